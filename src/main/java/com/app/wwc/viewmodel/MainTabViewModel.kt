/*
 * Loads data for the main tab screen through two lazily created data providers and publishes the
 * results either as LiveData or as app-wide flags. Each fetch method builds a DataProviderCallback
 * bound to this view model, hands it to a provider call, and registers the returned disposable
 * with addDisposable. fetchNewestSurveyReminder and fetchCompanies post into LiveData.
 * initFeatureGating, selectCompany and syncActiveUserFlags write into FeatureGating, AppKitConst
 * and ActiveUserManager instead. fetchCompanies does nothing once AppKitConst is disabled, and
 * both it and selectCompany can disable it.
 */
package com.app.wwc.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.wwc.model.IMainTabDataProvider
import com.app.wwc.model.MainTabDataProviderImpl
import com.bralanix.appkit.ActiveUserManager
import com.bralanix.appkit.AppKitConst
import com.bralanix.appkit.base.BaseUpdatableActivityViewModel
import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.appkit.feature.FeatureGating
import com.bralanix.appkit.model.UserCompany
import com.bralanix.foundation.Preference
import com.bralanix.serviceapi.bean.SurveyRemindersBean
import com.bralanix.serviceapi.bean.feature.FeatureRequestRsp
import com.bralanix.setting.model.ISettingDataProvider
import com.bralanix.setting.model.SettingDataProviderImpl

class MainTabViewModel(
    app: Application
) : BaseUpdatableActivityViewModel(app) {
    /**
     * The provider is only constructed on the first access to dataProvider, and the same applies
     * to the setting provider below.
     */
    private val dataProviderLazy = lazy { MainTabDataProviderImpl() }
    private val dataProvider: IMainTabDataProvider by dataProviderLazy
    private val settingDataProviderLazy = lazy { SettingDataProviderImpl() }
    private val settingDataProvider: ISettingDataProvider by settingDataProviderLazy

    private val companiesData = MutableLiveData<ArrayList<UserCompany>>()
    val companies: LiveData<ArrayList<UserCompany>> = companiesData

    private val surveyRemindersData = MutableLiveData<SurveyRemindersBean>()
    val surveyReminders: LiveData<SurveyRemindersBean> = surveyRemindersData
    //region Get Reminders
    fun fetchNewestSurveyReminder() {
        val requestCallback = object :
            DataProviderCallback<ArrayList<SurveyRemindersBean>?>(this, true) {
            override fun onSuccess(result: ArrayList<SurveyRemindersBean>?) {
                super.onSuccess(result)
                // Picks the reminder with the largest createTime, so times 100, 300 and 200 give
                // the one at 300. A null or empty list gives null, which is still posted and
                // clears any earlier reminder.
                val reminder = result?.sortedByDescending {
                    it.createTime
                }?.firstOrNull()
                surveyRemindersData.value = reminder
            }
        }
        addDisposable(dataProvider.getSurveyReminders(requestCallback))
    }
    //endregion

    fun fetchCompanies() {
        // Returns at once after a previous fetch found a selected company or after selectCompany
        // succeeded, because both of those disable AppKitConst.
        if (!AppKitConst.isEnabled()) return

        val companiesCallback = object : DataProviderCallback<List<UserCompany>>(this, false) {
            override fun onSuccess(result: List<UserCompany>?) {
                super.onSuccess(result)
                // A null result leaves the current companies value untouched.
                if (result != null) {
                    val list = arrayListOf<UserCompany>()
                    result.forEach {
                        // Any company with hasSelect turns AppKitConst off, which stops later
                        // fetchCompanies calls, but every company is still copied into the list in
                        // its original order.
                        if (it.hasSelect) AppKitConst.setEnabled(false)
                        list.add(it)
                    }
                    companiesData.value = list
                }
            }
        }
        addDisposable(settingDataProvider.getUserCompanies(companiesCallback))
    }

    fun initFeatureGating(uuid: String?) {

        // A local property delegated to Preference under this key. Reading it goes through the
        // delegate, and so does assigning to it, with an empty map as the default.
        var features: HashMap<String, Boolean> by Preference(
            "preference_feature_flags", HashMap<String, Boolean>()
        )
        val featureFlags = HashMap<String, Boolean>()

        // The stored flags are applied before any request runs, so gating already has the last
        // known values while the lookup is pending.
        FeatureGating.setFeatureFlags(features)

        // Without a uuid the account overview is turned off and no request is made.
        if (uuid.isNullOrEmpty()) {
            featureFlags["module:/account_overview"] = false
            // HashMap equality compares contents. Because featureFlags holds only one key, any
            // other stored keys make the maps differ, and the stored map is then replaced.
            if (featureFlags != features) {
                FeatureGating.setFeatureFlags(featureFlags)
                features = featureFlags
            }
            return
        }

        // The uuid is placed directly inside the query text, which is sent as the "query" entry of
        // the map.
        val query = "{ member(uuid: \"$uuid\") { name }}"
        val map = HashMap<String, String>()
        map["query"] = query

        val callback = object : DataProviderCallback<FeatureRequestRsp>(this, true) {
            override fun onSuccess(result: FeatureRequestRsp?) {
                super.onSuccess(result)
                // The account overview is only enabled when the member lookup returns a name
                val name = result?.data?.member?.name
                // A null result or a missing member also leaves name null, so the flag becomes
                // false.
                featureFlags["module:/account_overview"] = !TextUtils.isEmpty(name)

                // FeatureGating and the stored preference are only rewritten when the new flags
                // differ from the stored ones.
                if (featureFlags != features) {
                    FeatureGating.setFeatureFlags(featureFlags)
                    features = featureFlags
                }
            }
        }
        addDisposable(dataProvider.getFeatureGatingList(map, callback))
    }

    fun selectCompany(companyUuid: String) {
        val selectCallback = object : DataProviderCallback<List<UserCompany>>(this, true) {
            override fun onSuccess(result: List<UserCompany>?) {
                super.onSuccess(result)
                // Any successful response disables AppKitConst, and the returned list itself is
                // ignored.
                AppKitConst.setEnabled(false)
            }
        }
        addDisposable(settingDataProvider.getCompanyList(companyUuid, selectCallback))
    }

    @SuppressLint("CheckResult")
    fun syncActiveUserFlags() {
        val activeUserFlagsCallback =
            object : DataProviderCallback<Map<String, Boolean>?>(this, true) {
                override fun onSuccess(result: Map<String, Boolean>?) {
                    super.onSuccess(result)
                    // The result is passed on as-is, including when it is null.
                    ActiveUserManager.savePrivileges(result)
                }
            }
        addDisposable(dataProvider.updatePrivileges(activeUserFlagsCallback))
    }
}
