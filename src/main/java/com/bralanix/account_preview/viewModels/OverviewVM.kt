/*
 * Drives the account overview screen. It restores the last company and location from preferences,
 * fetches the member's companies and locations, picks a selection, and loads that company's
 * balance and credits into LiveData. The selection is held both in the uuid fields here and in
 * Preferences, and each selection path updates the selected flags on the row list along with them.
 * handleIntent and loadFromPreferences need to run before loadMembers: the member query needs a
 * non-null stored user UUID, and restoreSelection compares rows against the restored uuids.
 */
package com.bralanix.account_preview.viewModels

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.bralanix.accountBase.BaseApp
import com.bralanix.accountBase.events.Action
import com.bralanix.accountBase.events.SingleLiveEvent
import com.bralanix.accountBase.events.UserAwareAction
import com.bralanix.accountBase.util.GraphqlParamBuilder
import com.bralanix.accountBase.util.Preferences
import com.bralanix.accountBase.util.TruncateUtil
import com.bralanix.accountBase.viewModels.BaseVM
import com.bralanix.account_preview.R
import com.bralanix.account_preview.model.AccountData
import com.bralanix.account_preview.model.AccountLocationModel
import com.bralanix.appkit.ActiveUserManager
import com.bralanix.appkit.dataprovider.credits.CreditsServiceImpl
import com.bralanix.foundation.DataManager
import com.bralanix.serviceapi.Network
import com.bralanix.serviceapi.ResCode
import com.bralanix.serviceapi.bean.MemberCredits
import com.bralanix.serviceapi.bean.feature.AccountBalance
import com.bralanix.serviceapi.bean.feature.MemberQueryResponse
import com.bralanix.serviceapi.service.IFeatureService
import com.bralanix.serviceapi.service.Services
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class OverviewVM(private val preferences: Preferences) : BaseVM(preferences) {
    val accountData: MutableLiveData<AccountData> = MutableLiveData()
    val locationLiveData: MutableLiveData<AccountLocationModel?> = MutableLiveData()
    val creditsLiveData: MutableLiveData<String> = MutableLiveData()
    /**
     * Flattened company and location rows from the last member query; replaced wholesale on each
     * successful load and empty until then.
     */
    private var locations: List<AccountLocationModel> = ArrayList()
    val locationsEvent: SingleLiveEvent<Action<List<AccountLocationModel>>> = SingleLiveEvent()
    /**
     * These start as empty strings rather than null, and selectByUuid only switches company and
     * reloads credits while companyUuid is non-null.
     */
    var companyUuid: String? = ""
        private set
    var locationUuid: String? = ""
        private set
    var companyName: String? = ""
        private set
    var shortCode: String? = ""
        private set
    var userUuid: String? = ""
        private set
	/**
	 * Both services are created on first use, so building the view model makes no service lookups.
	 */
	private val creditsServiceLazy = lazy { CreditsServiceImpl() }
	private val creditsService: CreditsServiceImpl by creditsServiceLazy
    private val featureServiceLazy = lazy { Services.getService("feature") as IFeatureService }
    private val featureService: IFeatureService by featureServiceLazy

    fun isLoggedIn(): Boolean {
        return preferences.showRuleDot
    }

    @SuppressLint("CheckResult")
    fun loadCredits(companyUuid: String?) {
        // Fires the balance and credits requests together. Only the balance request's completion
        // or error clears the loading flag, and a null companyUuid throws at the !! right after
        // loading is raised.
        loadingEvent.setValue(Action(true))
        featureService.getAccountBalance(companyUuid!!)
                .subscribe({ response: ResCode<AccountBalance> ->
                    accountData.setValue(AccountData(response.data.allBalance, response.data.lastModifiedDate))
                }, errorHandler()) { loadingEvent.setValue(Action(false)) }
        creditsService.getCredits(companyUuid) { membersCredits: MemberCredits ->
            creditsLiveData.setValue(TruncateUtil.formatAmount(membersCredits.creditsRest, true))
        }
    }

    /**
     * Returns a fresh callback for each subscription. It clears loading and toasts a network
     * message whose detail depends on the exception type, with a message-text check for host
     * lookup failures that arrive as other exception types.
     */
    private fun errorHandler(): (Throwable) -> Unit {
        return { throwable: Throwable ->
            loadingEvent.setValue(Action(false))
            val errorMessage: String = when (throwable) {
                is SocketTimeoutException -> {
                    BaseApp.appContext.getString(R.string.account_preview_net_error, "time out")
                }
                is ConnectException -> {
                    BaseApp.appContext.getString(R.string.account_preview_net_error, " interruption")
                }
                is UnknownHostException -> {
                    BaseApp.appContext.getString(R.string.account_preview_net_error, "unknown host")
                }
                else -> if (!TextUtils.isEmpty(throwable.message) && throwable.message!!.contains("No address associated with hostname")) {
                    BaseApp.appContext.getString(R.string.account_preview_net_error, "unknown host")
                } else {
                    BaseApp.appContext.getString(R.string.account_preview_net_error, "unknown error")
                }
            }
            toastEvent.setValue(UserAwareAction(errorMessage))
        }
    }

    @SuppressLint("CheckResult")
    fun loadMembers() {
        // preferences.UUID is written by handleIntent, and a null value throws at the !! below.
        val uuid = preferences.UUID
        loadingEvent.setValue(Action(true))
        val params = GraphqlParamBuilder.buildMemberQueryParams(uuid!!)
        featureService.queryMembers(params).subscribe({ response: MemberQueryResponse? ->
            if (response?.data != null) {
                locations = AccountLocationModel.fromMemberData(response.data)
                restoreSelection(toastEvent)
            } else {
                postError(toastEvent)
            }
        }, errorHandler()) { loadingEvent.setValue(Action(false)) }
    }

    private fun postError(data: MutableLiveData<UserAwareAction<String>>?) {
        val action = UserAwareAction(BaseApp.appContext.getString(R.string.account_preview_load_failed))
        data?.setValue(action)
    }

    /**
     * There are three cases: the stored pair is not found, it is found under a different company
     * than the current one, or it is found as is. Example: with rows [company A, location A1,
     * company B] and no match, index 1 picks A1. A list with fewer than two rows instead clears
     * the stored company and location, opens the picker and shows the load-failed message.
     */
    private fun restoreSelection(data: MutableLiveData<UserAwareAction<String>>) {
        val selected = AccountLocationModel.findByUuid(locations, locationUuid, companyUuid)
        if (selected == null) {
            if (locations.size >= 2) {
                locations[1].let { selectLocation(it) }
                loadCredits(companyUuid)
            } else {
                preferences.companyUuid = ""
                preferences.setLocation("")
                locationsEvent.setValue(Action(locations))
                postError(data)
            }
        } else if (!TextUtils.isEmpty(selected.companyUuid) && selected.companyUuid != companyUuid) {
            // selectLocation must run before loadCredits because it is what moves companyUuid to
            // the row's company.
            selectLocation(selected)
            loadCredits(companyUuid)
        } else {
            // Same company: the fields already match, so only the LiveData and the row flags are
            // refreshed, without rewriting preferences.
            locationLiveData.setValue(selected)
            loadCredits(companyUuid)
            AccountLocationModel.markSelected(locations, locationUuid, companyUuid)
        }
    }

    private fun selectLocation(selected: AccountLocationModel) {
        // These fields are assigned before markSelected, which reads locationUuid and companyUuid
        // to set the flag on every row.
        locationUuid = selected.locationUuid
        companyUuid = selected.companyUuid
        companyName = selected.companyName
        shortCode = selected.shortCode
        locationLiveData.setValue(selected)
        saveSelection(selected)
        AccountLocationModel.markSelected(locations, locationUuid, companyUuid)
    }

    private fun saveSelection(selected: AccountLocationModel?) {
		// A null row saves nothing; a null locationUuid leaves the stored location as it was,
		// while the company fields are still overwritten.
		selected?.let {
			preferences.companyName = it.companyName
			preferences.companyUuid = it.companyUuid
			preferences.companyShortCode = it.shortCode
			preferences.setLocationName(it.locationName)
			it.locationUuid?.let { locationUuid -> preferences.setLocation(locationUuid) }
		}
    }

    @Suppress("UNUSED_PARAMETER")
    fun onLocationsClicked(view: View?) {
        locationsEvent.setValue(Action(locations))
    }

    fun handleIntent(intent: Intent) {
        val user = ActiveUserManager.getUser()
        val userUuid = user?.uuid
        val uuid = preferences.UUID
        // A stored UUID that differs from the active user's, including when only one is null,
        // wipes the stored values before the new UUID is written.
        if (uuid != userUuid) {
            preferences.clearStoredValues()
        }
        if (!TextUtils.isEmpty(userUuid)) {
            preferences.UUID = userUuid
        }
        val lang = DataManager.instance.getLanguage()
        // "en" is tested first, so a tag containing both markers maps to English; any other
        // language leaves the stored setting unchanged.
        if (lang.contains("en")) {
            preferences.setLanguage("en")
        } else if (lang.contains("cn") || lang.contains("zh")) {
            preferences.setLanguage("zh")
        }
        val token = Network.getToken()
        if (token.isNotEmpty()) {
            preferences.setCat(token)
        }
    }

    fun clearRuleDot() {
        preferences.showRuleDot = false
    }

    fun selectByUuid(locationUuid: String?, companyUuid: String?) {
        // An unmatched pair posts null to locationLiveData and clears every selected flag, but the
        // given locationUuid is still recorded.
        val selected = AccountLocationModel.findByUuid(locations, locationUuid, companyUuid)
        locationLiveData.setValue(selected)
        saveSelection(selected)
        AccountLocationModel.markSelected(locations, locationUuid, companyUuid)
        this.locationUuid = locationUuid
        // Credits reload only on an actual company change, and never while companyUuid is null.
        if (this.companyUuid != null && this.companyUuid != companyUuid) {
            this.companyUuid = companyUuid
            preferences.companyUuid = companyUuid
            loadCredits(this.companyUuid)
        }
    }

    fun loadFromPreferences() {
        // These values may be null, and a null companyUuid blocks company switching in
        // selectByUuid until a selection sets it.
        companyUuid = preferences.companyUuid
        locationUuid = preferences.location
        companyName = preferences.companyName
        shortCode = preferences.companyShortCode
        val user = ActiveUserManager.getUser()
        user?.id
        userUuid = user?.uuid
    }
}
