/*
 * Holds the editable copy of a Company for the profile screen. loadCompany stores the original and
 * fills one LiveData per field, and edits then change those LiveData. isDirty compares the
 * LiveData against the original to drive saveEnabled and the back confirmation. save sends the
 * current values through the company data provider and publishes the returned Company on
 * companyEvent. loadCompany must run before isDirty, save or showProgress, because companyDetail
 * is lateinit and reading it earlier throws UninitializedPropertyAccessException.
 */
package com.bralanix.company.edit

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.bralanix.appkit.base.BaseActivityViewModel
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.appkit.model.Company
import com.bralanix.appkit.model.CompanyService
import com.bralanix.company.model.CompanyDataProviderImpl
import com.bralanix.company.model.ICompanyDataProvider
import java.io.File

class EditCompanyProfileViewModel(app: Application) : BaseActivityViewModel(app) {
    private val companyDataProvider: ICompanyDataProvider by lazy {
        CompanyDataProviderImpl()
    }
    /**
     * This is the Company as loaded, and it is never replaced by edits. It stays the baseline for
     * isDirty and for the logo-changed flag passed in save.
     */
    private lateinit var companyDetail: Company
    val shortName = MutableLiveData<String>()
    val address = MutableLiveData<String>()
    val logo = MutableLiveData<String>()
    val visibleByCommunity = MutableLiveData<Boolean>()
    val industry = MutableLiveData<String>()
    val services = MutableLiveData<ArrayList<CompanyService>>()
    val hasServices = MutableLiveData<Boolean>()
    val description = MutableLiveData<String>()
    val website = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    val phone = MutableLiveData<String>()
    val saveEnabled = MutableLiveData<Boolean>()
    val backConfirmEvent = MutableLiveData<ViewEvent<Boolean>>()

    val companyEvent = MutableLiveData<ViewEvent<Company>>()
    val refreshEvent = MutableLiveData<ViewEvent<Boolean>>()

    override fun hasToolbar(): Boolean = true
    override fun hasLoading(): Boolean = true

    override fun showProgress() {
        // While there are unsaved changes, a showProgress call asks the screen for a discard
        // confirmation instead of running the base behaviour.
        if (isDirty) {
            backConfirmEvent.setValue(ViewEvent(true))
        } else {
            super.showProgress()
        }
    }

    private val isDirty: Boolean
        private get() {
            // Only logo, visibility, services, description, website, email and phone count as
            // edits; shortName, address and industry are never compared. TextUtils.equals treats
            // two nulls as equal.
            if (!TextUtils.equals(companyDetail.logo, logo.value)
                    || companyDetail.visibleByCommunity != visibleByCommunity.value
                    || !servicesMatch(companyDetail.services, services.value)
                    || !TextUtils.equals(companyDetail.description, description.value)
                    || !TextUtils.equals(companyDetail.website, website.value)
                    || !TextUtils.equals(companyDetail.email, email.value)
                    || !TextUtils.equals(companyDetail.phone, phone.value)) {
                return true
            } else if (companyDetail.visibleByCommunity != visibleByCommunity.value) {
                return true
            }
            return false
        }

    private fun servicesMatch(before: List<CompanyService>?, after: List<CompanyService>?): Boolean {
        val beforeItems = ArrayList<CompanyService>()
        if (before != null) beforeItems.addAll(before)
        val afterItems = ArrayList<CompanyService>()
        if (after != null) afterItems.addAll(after)
        // Compares the lists as multisets by CompanyService equality, with null treated as empty.
        // For example, before [A, A, B] and after [A, B, B] have equal size, but removing A, A, B
        // from the after copy leaves [B], so they do not match.
        if (beforeItems.size != afterItems.size) return false
        for (item in beforeItems) afterItems.remove(item)
        return afterItems.isEmpty()
    }

    private fun updateSaveEnabled() {
        saveEnabled.value = isDirty
    }

    fun recheckChanges() {
        updateSaveEnabled()
    }

    fun updateLogo(path: String) {
        val file = File(path)
        // A path that does not name an existing regular file leaves the logo and the save state
        // unchanged.
        if (file.exists() && file.isFile) {
            logo.value = path
            updateSaveEnabled()
        }
    }

    fun save() {
        // The fourth argument flags a logo change, with null and empty counting as the same.
        // Spaces are stripped from website, email and phone, but not from description.
        this.companyDataProvider.saveCompanyProfile(companyDetail.id, visibleByCommunity.value
                ?: false, logo.value, (logo.value ?: "") != (companyDetail.logo
                ?: ""), description.value, website.value?.replace(" ", ""),
                email.value?.replace(" ", ""), phone.value?.replace(" ", ""),
                object : DataProviderCallback<Company>(this){
                    override fun onSuccess(data: Company?) {
                        super.onSuccess(data)
                        // A null Company sets progressEvent instead of publishing companyEvent, so
                        // the screen stays open.
                        data?.let {
                            companyEvent.value = ViewEvent(data)
                        } ?: run {
                            progressEvent?.value = ViewEvent(true)
                        }
                    }
                })
    }

    fun onVisibilityChanged(isChecked: Boolean) {
        visibleByCommunity.value = isChecked
        updateSaveEnabled()
    }

    fun loadCompany(companyDetail: Company) {
        this.companyDetail = companyDetail
        shortName.value = companyDetail.shortName
        address.value = companyDetail.location?.address ?: ""
        logo.value = companyDetail.logo
        visibleByCommunity.value = companyDetail.visibleByCommunity
        industry.value = companyDetail.industry
        services.value = companyDetail.services
        // hasServices is true only for a non-null, non-empty list.
        hasServices.value = services.value?.isEmpty()?.not() ?: false
        description.value = companyDetail.description
        website.value = companyDetail.website
        email.value = companyDetail.email
        phone.value = companyDetail.phone
        // This runs last, so saveEnabled starts as false right after loading, because every
        // compared field still equals the original.
        updateSaveEnabled()
    }

    fun requestRefresh() {
        refreshEvent.value = ViewEvent(true)
    }
}
