/*
 * Loads one company by id through the data provider and copies its fields into LiveData values
 * that the profile screen observes. Click handlers for location, email, phone, website and follow
 * act on the stored Company, and some of them also log analytics events. start must run first: it
 * sets companyId and issues the load. Until the load succeeds or bindCompany is called, every
 * method that reads company fails, because company is lateinit.
 */
package com.bralanix.company.profile

import android.app.Application
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.bralanix.appkit.base.BaseActivityViewModel
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.appkit.model.Company
import com.bralanix.appkit.model.CompanyService
import com.bralanix.appkit.utils.AnalyticsUtil
import com.bralanix.appkit.utils.AppUtil
import com.bralanix.appkit.widget.textview.ExpandableTextView
import com.bralanix.company.R
import com.bralanix.company.model.CompanyDataProviderImpl
import com.bralanix.company.model.ICompanyDataProvider

class CompanyProfileViewModel(app: Application) : BaseActivityViewModel(app) {
    /**
     * Created on first access, which is the loadCompany call inside start.
     */
    private val companyDataProvider: ICompanyDataProvider by lazy { CompanyDataProviderImpl() }
    private lateinit var companyId: String
    /**
     * Set only by a successful load or by bindCompany, and then read by every click handler and by
     * toggleFollow.
     */
    private lateinit var company: Company
    private val editable = MutableLiveData<Boolean>()
    private val shortName = MutableLiveData<String>()
    private val industry = MutableLiveData<String>()
    private val logo = MutableLiveData<String>()
    private val address = MutableLiveData<String>()
    private val followerCountText = MutableLiveData<SpannableStringBuilder>()
    private val followed = MutableLiveData<Boolean>()
    private val description = MutableLiveData<String>()
    private val website = MutableLiveData<String>()
    private val contactAvailable = MutableLiveData<Boolean>()
    private val phone = MutableLiveData<String>()
    private val email = MutableLiveData<String>()
    private val services = MutableLiveData<List<CompanyService>>()
    private val hasServices = MutableLiveData<Boolean>()
    private val verified = MutableLiveData<Boolean>()
    private val locationEvent = MutableLiveData<ViewEvent<String>>()
    private val navigationEvent = MutableLiveData<ViewEvent<Bundle>>()
    private val companyEvent = MutableLiveData<ViewEvent<Company>>()

    // Logs a click when the description gets expanded.
    private val onDescriptionExpandChangeListener = object : ExpandableTextView.OnExpandStateChangeListener {
        override fun onCollapsedHeightMeasured(height: Int) = Unit

        // Only expanding logs an event; collapsing does nothing.
        override fun onExpandStateChanged(textView: TextView, isExpanded: Boolean) {
            if (isExpanded) {
                AnalyticsUtil.logTrackEvent(
                    "click", hashMapOf(
                        "feature" to "company_profile",
                        "object" to "more",
                        "screen_name" to "company_profile"
                    )
                )
            }
        }
    }

    override fun hasLoading(): Boolean = true

    override fun hasToolbar(): Boolean = true

    /**
     * Seeds "not followed", an empty service list and a zero-follower label, so the screen has
     * values before the network result arrives.
     */
    fun start(companyId: String) {
        this.companyId = companyId
        followed.value = false
        services.value = ArrayList()
        updateFollowerCount(0)
        loadCompany()
    }

    fun getAddress(): MutableLiveData<String> = address
    fun getDescription(): MutableLiveData<String> = description
    fun getCompanyEvent(): MutableLiveData<ViewEvent<Company>> = companyEvent

    fun getEditable(): MutableLiveData<Boolean> = editable

    fun getEmail(): MutableLiveData<String> = email

    fun getFollowerCountText(): MutableLiveData<SpannableStringBuilder> = followerCountText

    fun getIndustry(): MutableLiveData<String> = industry

    fun getLogo(): MutableLiveData<String> = logo

    fun getShortName(): MutableLiveData<String> = shortName

    fun getPhone(): MutableLiveData<String> = phone

    fun getServices(): MutableLiveData<List<CompanyService>> = services

    fun getLocationEvent(): MutableLiveData<ViewEvent<String>> = locationEvent

    fun getNavigationEvent(): MutableLiveData<ViewEvent<Bundle>> = navigationEvent

    fun getHasServices(): MutableLiveData<Boolean> = hasServices

    fun getWebsite(): MutableLiveData<String> = website
    fun getFollowed(): MutableLiveData<Boolean> = followed


    @Suppress("MemberVisibilityCanBePrivate")
    fun onLocationClick() {
        // Returns without logging or emitting when the company has no location or the location has
        // no id.
        val locationId = company.location?.id ?: return
        AnalyticsUtil.logTrackEvent(
            "click", hashMapOf(
                "feature" to "company_profile",
                "object" to "location",
                "screen_name" to "company_profile"
            )
        )
        getLocationEvent().value = ViewEvent(locationId)
    }

    private fun updateUi() {
        editable.value = company.editable
        shortName.value = company.shortName
        industry.value = company.industry
        logo.value = company.logo
        // orEmpty keeps the address non-null when the company has no location or no address.
        address.value = company.location?.address.orEmpty()
        updateFollowerCount(company.followerCount)
        followed.value = company.followed
        description.value = company.description
        website.value = company.website
        phone.value = company.phone
        email.value = company.email
        services.value = company.services
        // False for both a null and an empty service list.
        hasServices.value = company.services.isNullOrEmpty().not()
        // Needs both email and phone to be non-empty; either one alone leaves this false.
        contactAvailable.value = company.email.isNullOrEmpty().not() && company.phone.isNullOrEmpty().not()
        verified.value = company.isMyCompany()
    }

    private fun updateFollowerCount(count: Int) {
        // The plural form is chosen by count, and count is also the format argument. The styled
        // range is the first count.toString().length characters, so count 1250 styles indices 0 to
        // 4. That covers the number only when the plural string begins with it.
        val text = getApplication<Application>().resources.getQuantityString(R.plurals.company_follower, count, count)
        val styleFrom = 0
        followerCountText.value = createStyledText(text,
            styleFrom,
            styleFrom + count.toString().length)
    }

    /**
     * Replaces company and refreshes every LiveData, but does not change companyId, so
     * toggleFollow still uses the id passed to start.
     */
    fun bindCompany(company: Company) {
        this.company = company
        updateUi()
    }

    fun emailCompany(context: Context) {
        // apply runs even when email is null; trimming turns a whitespace-only value into an empty
        // one, and the check then skips it.
        company.email?.trim().apply {
            if (!this.isNullOrEmpty()) {
                AppUtil.sendEmail(context, this)
            }
        }
    }

    fun callCompany(context: Context) {
        company.phone?.trim().apply {
            if (!this.isNullOrEmpty()) {
                AppUtil.dialPhone(context, this)
            }
        }
    }

    fun openWebsite(context: Context) {
        company.website?.trim().apply {
            if (!this.isNullOrEmpty()) {
                AppUtil.openUrl(context, this)
            }
        }
    }

    fun requestCompanyDetail() {
        getCompanyEvent().value = ViewEvent(company)
    }

    private fun loadCompany() {
        // The request handle goes to addDisposable, and the callback is built with this view
        // model.
        addDisposable(
            companyDataProvider.getCompanyDetail(companyId, object : DataProviderCallback<Company>(this) {
                override fun onSuccess(result: Company?) {
                    super.onSuccess(result)
                    // A null result returns early, which leaves the previous company and the UI
                    // unchanged.
                    company = result ?: return
                    updateUi()
                }
            })
        )
    }

    fun toggleFollow() {
        // Only a follow is tracked. An unfollow, or a null state, sends no analytics.
        if (followed.value == false) {
            trackClick(enterAction = "follow")
        }
        // The same followCompany call serves both follow and unfollow. The Boolean result is not
        // read; the new state comes from flipping the current followed value.
        addDisposable(companyDataProvider.followCompany(companyId, object : DataProviderCallback<Boolean>(this) {
            override fun onSuccess(result: Boolean?) {
                super.onSuccess(result)
                // The flip happens on success, so a follower count of 10 with followed true
                // becomes 9 and false. This reads company, which must have been loaded or bound by
                // then.
                if (getFollowed().value == true) {
                    company.followerCount -= 1
                    getFollowed().value = false
                } else {
                    company.followerCount += 1
                    getFollowed().value = true
                }
                updateFollowerCount(company.followerCount)
            }
        }))
    }

    /**
     * Builds text whose range [start, end) is bold, colored and sized.
     */
    private fun createStyledText(
        text: String,
        start: Int = 0,
        end: Int = 0,
        color: Int = R.color.highlight_text,
        textSize: Int = 16
    ): SpannableStringBuilder {
        // The three spans share the range [start, end). With the default start and end of 0 the
        // range is empty, so no visible styling applies.
        val styledString = SpannableStringBuilder(text)
        // SPAN_EXCLUSIVE_INCLUSIVE extends the spans over text inserted at end, but not over text
        // inserted at start.
        styledString.setSpan(ForegroundColorSpan(ContextCompat.getColor(getApplication<Application>(), color)),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        // The true flag makes textSize a dip value, so the default gives 16dp digits.
        styledString.setSpan(AbsoluteSizeSpan(textSize, true), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        styledString.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        return styledString
    }

    /**
     * Uses the feature value "company", while the other events in this class send
     * "company_profile".
     */
    private fun trackClick(enterAction: String) {
        val action = "click"
        val params = hashMapOf(
            "feature" to "company",
            "object" to enterAction,
            "screen_name" to "company_profile"
        )
        AnalyticsUtil.logTrackEvent(action, params)
    }

}
