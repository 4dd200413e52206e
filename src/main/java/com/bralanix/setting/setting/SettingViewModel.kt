/*
 * Builds the rows of the settings screen and runs two background requests through the data
 * provider: the user's companies, which may add a switch-company row, and the app update check.
 * loadSettings clears and refills the shared settingsItems list, publishes it, and then starts the
 * company request. That request's callback edits the same list and publishes it again. Clicks and
 * update notices reach the activity as ViewEvents. The update notice is gated by updateChecked,
 * which postUpdateEvent clears and setUpdateChecked sets again.
 */
package com.bralanix.setting.setting

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import com.bralanix.appkit.base.BaseActivityViewModel
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.appkit.ext.FalseAny
import com.bralanix.appkit.ext.TrueAny
import com.bralanix.appkit.model.UserCompany
import com.bralanix.appkit.utils.AppUtil
import com.bralanix.setting.R
import com.bralanix.setting.model.ISettingDataProvider
import com.bralanix.setting.model.SettingDataProviderImpl
import com.bralanix.setting.model.SettingsItemData
import com.bralanix.setting.model.UpdateModel

class SettingViewModel(application: Application) : BaseActivityViewModel(application) {

    /**
     * Created on first use, which is the first request issued by loadSettings or loadCompanyList.
     */
    private val dataProvider: ISettingDataProvider by lazy {
        SettingDataProviderImpl()
    }

    override fun hasToolbar() = true

    override fun hasLoading() = false

    //是否需要更新
    private var updateModel: UpdateModel? = null
    val updateEvent: MutableLiveData<ViewEvent<UpdateModel>> = MutableLiveData()

    val itemClickEvent: MutableLiveData<ViewEvent<SettingsItemData>> = MutableLiveData()

    val userInfo: MutableLiveData<String> = MutableLiveData()

    //是否有可下载的新版本
    val authorizedLiveData = MutableLiveData<Boolean>()

    //各行数据
    val settingsItemsLiveData: MutableLiveData<List<SettingsItemData>> = MutableLiveData()

    /**
     * Starts true, so the first postUpdateEvent that finds a stored model emits.
     */
    private var updateChecked = true

    fun postItemClick(item: SettingsItemData?) {
        if (null != item) {
            itemClickEvent.value = ViewEvent(item)
        }
    }

    /**
     * Emits at most once per arming. It needs updateChecked to be true and a model to be stored,
     * and it clears updateChecked before posting. With no stored model, nothing changes.
     */
    fun postUpdateEvent() {
        if (updateChecked) {
            updateModel?.let {
                setUpdateChecked(false)
                updateEvent.value = ViewEvent(it)
            }
        }
    }

    fun setUpdateChecked(isShowed: Boolean) {
        updateChecked = isShowed
    }

    fun setUpdateModel(model: UpdateModel?) {
        updateModel = model
    }

    /**
     * Backing list for settingsItemsLiveData. The same instance is published every time, so later
     * in-place edits are visible through any reference already handed out.
     */
    val settingsItems = mutableListOf<SettingsItemData>()

    fun loadSettings(versionText: String, verCode: Int?, isAuthorized: Boolean) {
        // Clearing first makes each reload start from the five fixed rows, so a company row from
        // an earlier load is not kept twice.
        settingsItems.clear()

        settingsItems.add(
            SettingsItemData(
                Utils.getApp().getString(R.string.account_manage_text),
                "", R.drawable.setting_item_icon, true
            )
        )

        // An authorized user sees the done text with no arrow. Otherwise the row shows the ongoing
        // text with an arrow, and the activity requires that arrow before it opens verification.
        val authorizedResult = if (isAuthorized) {
            TrueAny(Utils.getApp().getString(R.string.profile_authorize_done))
        } else {
            FalseAny
        }
        val authorizeStatusText = when (authorizedResult) {
            is FalseAny -> Utils.getApp().getString(R.string.profile_authorize_ongoing)
            is TrueAny<*> -> {
                (authorizedResult as TrueAny<String>).value
            }
        }
        settingsItems.add(
            SettingsItemData(
                Utils.getApp().getString(R.string.profile_authorize),
                authorizeStatusText, R.drawable.setting_item_icon, !isAuthorized
            )
        )
        settingsItems.add(
            SettingsItemData(
                Utils.getApp().getString(R.string.me_setting_guideline),
                "", R.drawable.setting_item_icon, true
            )
        )
        settingsItems.add(
            SettingsItemData(
                Utils.getApp().getString(R.string.me_setting_privacy),
                "", R.drawable.setting_item_icon, true
            )
        )
        settingsItems.add(
            SettingsItemData(
                Utils.getApp().getString(R.string.me_setting_language),
                "", R.drawable.setting_item_icon, true
            )
        )

        settingsItemsLiveData.value = settingsItems

        userInfo.value = versionText

        loadCompanyList()

        // Builds from the Google Play Store skip the update check, so no update model is stored
        // and authorizedLiveData is left unset.
        if (AppUtil.isGooglePlayStore(requireApp())) {
            return
        }

        //检查新版本
        addDisposable(
            dataProvider.checkUpdateApp(object : DataProviderCallback<UpdateModel>(this) {
                override fun onSuccess(data: UpdateModel?) {
                    super.onSuccess(data)
                    data?.let {
                        setUpdateModel(it)
                        // True only when both version codes are present, the local one is lower
                        // and there is a download URL. For example, local 12 and remote 15 with a
                        // URL gives true, while remote 12 or a missing remote code gives false.
                        // The model is stored even when it is not newer.
                        authorizedLiveData.value = verCode != null && it.versionCode != null && (verCode < (it.versionCode
                                ?: 0)) && !TextUtils.isEmpty(it.downloadUrl)
                    }
                }
            })
        )
    }

    fun loadCompanyList() {
        addDisposable(
            dataProvider.getUserCompanies(object :
                DataProviderCallback<List<UserCompany>>(this) {
                override fun onSuccess(data: List<UserCompany>?) {
                    super.onSuccess(data)
                    //有公司时在最后一项前插入切换公司
                    var index = settingsItems.size - 1
                    if (!data.isNullOrEmpty() && index > 0) {
                        settingsItems.add(
                            index, SettingsItemData(
                                Utils.getApp().getString(R.string.company_removed_switch_company),
                                "", R.drawable.setting_item_icon, true
                            )
                        )
                    }
                    // Publishes even when no row was added, for example when the company list is
                    // null or empty.
                    settingsItemsLiveData.value = settingsItems
                }
            })
        )
    }
}
