/*
 * Holds the company list screen's state and loads pages from the company data provider, ten items
 * per page. setLocationUuid must run before getCompanyList, since requests are skipped while no
 * location is set. Results and errors are published through LiveData that the activity and layouts
 * observe. Clicks become one-shot ViewEvent values.
 */
package com.bralanix.company.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bralanix.appkit.base.BaseActivityViewModel
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.appkit.model.Company
import com.bralanix.company.model.CompanyDataProviderImpl
import com.bralanix.company.model.ICompanyDataProvider

class CompanyListViewModel(application: Application) : BaseActivityViewModel(application) {

    private val companyDataProvider: ICompanyDataProvider by lazy { CompanyDataProviderImpl() }

    val companyList = MutableLiveData<List<Company>>()
    val emptyState = MutableLiveData<Boolean>()
    val errorState = MutableLiveData<Boolean>()
    val loadFinishedState = MutableLiveData<Boolean>()

    private var locationUuid: String? = null

    val companyClickEvent = MutableLiveData<ViewEvent<String>>()
    val helpClickEvent = MutableLiveData<ViewEvent<Boolean>>()

    override fun hasToolbar(): Boolean {
        return true
    }

    override fun hasLoading(): Boolean {
        return false
    }

    fun getCompanyList(page: Int) {
        // The disposable returned by the provider is registered with addDisposable.
        locationUuid?.let { uuid ->
            val callback = object : DataProviderCallback<List<Company>>(this) {
                override fun showError(errorMessage: String?) {
                    super.showError(errorMessage)

                    // On error, error, empty and finished all become true, so the skeleton hides
                    // and the empty state shows.
                    errorState.value = true
                    emptyState.value = true
                    loadFinishedState.value = true
                }

                override fun onSuccess(result: List<Company>?) {
                    super.onSuccess(result)

                    // Only page 1 decides emptiness. A null result gives false, because
                    // null?.isEmpty() is not true. An empty later page never sets the empty state.
                    if (page == 1) {
                        emptyState.value = result?.isEmpty() == true
                    }
                    loadFinishedState.value = true
                    // Holds only this page's result; earlier pages are replaced, not appended.
                    companyList.value = result
                }
            }
            addDisposable(companyDataProvider.getCompanyList(uuid, page, 10, callback))
        }
    }

    fun selectCompany(companyUuid: String?) {
        companyUuid?.let { companyClickEvent.value = ViewEvent(it) }
    }

    fun showHelp() {
        helpClickEvent.value = ViewEvent(true)
    }

    fun setLocationUuid(uuid: String?) {
        locationUuid = uuid
        // Resets the empty flag for the new location.
        emptyState.value = false
    }
}
