/*
 * Backs the account management screen by building the password row and the linked-account rows
 * (mobile, email, WeChat) from the active user. It exposes those rows, click events and
 * delete-account outcomes as read-only LiveData. Bind, unbind and delete actions go through a
 * lazily created ISettingDataProvider, and each returned value is passed to addDisposable.
 * Successful bind and unbind calls show a toast and call reloadUserInfo, whose success handler
 * calls refreshAccountItems. That rebuilds the rows from ActiveUserManager after each change.
 */
package com.bralanix.setting.account

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.bralanix.appkit.ActiveUserManager
import com.bralanix.appkit.base.BaseActivityViewModel
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.appkit.ext.showToast
import com.bralanix.appkit.utils.WeChatUtils
import com.bralanix.serviceapi.bean.UserBean
import com.bralanix.serviceapi.bean.WechatBindRequestBean
import com.bralanix.serviceapi.model.ErrorCode
import com.bralanix.setting.R
import com.bralanix.setting.model.AccountManagerItemClickType
import com.bralanix.setting.model.DeleteDenyBean
import com.bralanix.setting.model.ISettingDataProvider
import com.bralanix.setting.model.SettingDataProviderImpl
import com.bralanix.setting.model.SettingsItemData

class AccountManagementViewModel(application: Application) : BaseActivityViewModel(application) {

    /**
     * Each private MutableLiveData is paired with the same object typed as LiveData, which the
     * getters return, so observers get a read-only type while only this class writes.
     */
    private val itemClickEvents = MutableLiveData<ViewEvent<SettingsItemData>>()
    private val itemClickEventsView: LiveData<ViewEvent<SettingsItemData>> = itemClickEvents

    private val accountItems = MutableLiveData<List<SettingsItemData>>()
    private val accountItemsView: LiveData<List<SettingsItemData>> = accountItems

    private val settingsItems = MutableLiveData<List<SettingsItemData>>()
    private val settingsItemsView: LiveData<List<SettingsItemData>> = settingsItems

    private val deleteSuccess = MutableLiveData<Boolean>()
    private val deleteSuccessView: LiveData<Boolean> = deleteSuccess

    private val deleteDeny = MutableLiveData<DeleteDenyBean>()
    private val deleteDenyView: LiveData<DeleteDenyBean> = deleteDeny

    override fun hasToolbar(): Boolean {
        return true
    }

    override fun hasLoading(): Boolean {
        return false
    }

    /**
     * Created on the first request rather than at construction.
     */
    private val dataProvider: ISettingDataProvider by lazy {
        SettingDataProviderImpl()
    }

    /**
     * One instance serves both unbindMobile and unbindEmail, so their success and error handling
     * are identical, while WeChat unbinding builds its own callback.
     */
    private val unbindCallback = object : DataProviderCallback<Any>(this) {
        override fun onSuccess(data: Any) {
            super.onSuccess(data)
            Utils.getApp().getString(R.string.unbind_success).showToast()
            reloadUserInfo()
        }

        override fun showError(errorMsg: String?) {
            errorMsg?.showToast()
        }

        override fun onError(errorMsg: String?, errorCode: Int) {
            super.onError(errorMsg, errorCode)
            // Toasts are shown on the main thread; error 1627 uses its own toast style.
            ThreadUtils.getMainHandler().post { showErrorToast(errorCode, errorMsg)   }
        }

        private fun showErrorToast(errorCode: Int, errorMsg: String?) {
            if(errorCode == 1627) {
                if (null != errorMsg) {
                    errorMsg.showToast()
                }
            }
            else {
                errorMsg?.showToast()
            }
        }
    }

    fun getSettingsItems() = settingsItemsView

    fun getDeleteDeny() = deleteDenyView

    fun getDeleteSuccess() = deleteSuccessView

    fun getItemClickEvents() = itemClickEventsView

    fun getAccountItems() = accountItemsView

    /**
     * Null clicks are dropped, and setValue must run on the main thread, so callers must invoke
     * this from it.
     */
    fun postItemClick(data: SettingsItemData?) {
        if (data != null) {
            itemClickEvents.setValue(ViewEvent(data))
        }
    }

    /**
     * Does nothing when there is no active user. The password row goes to settingsItems and the
     * linked-account rows to accountItems in the order mobile, email, WeChat. Each call replaces
     * both lists entirely rather than updating single rows.
     */
    fun refreshAccountItems() {
        ActiveUserManager.getUser()?.let {

            settingsItems.setValue(listOf(
                SettingsItemData(
                    leftText = Utils.getApp().getString(R.string.account_manage_password_setting),
                    rightText =
                        if (it.hasPassword == true) {
                            Utils.getApp().getString(R.string.account_manage_password_modify)
                        } else
                            Utils.getApp().getString(R.string.account_manage_password_create),
                    rightIcon = R.drawable.ic_settings_item,
                    isShowRightIcon = true,
                    leftSubtitle = null,
                    type = AccountManagerItemClickType.PASSWORD
                )
            ))

            val linkedItems: MutableList<SettingsItemData> = mutableListOf()

            linkedItems.add(
                SettingsItemData(
                    leftText = Utils.getApp().getString(R.string.account_manage_mobile),
                    rightText = if (it.mobile == null)
                        Utils.getApp().getString(R.string.account_manage_go_bind) else Utils.getApp().getString(R.string.account_manage_bound),
                    rightIcon = R.drawable.ic_settings_item,
                    isShowRightIcon = true,
                    leftSubtitle = if (it.mobile == null) null else "+" + it.countryCode + "-" + it.mobile,
                    type = AccountManagerItemClickType.MOBILE
                )
            )

            linkedItems.add(
                SettingsItemData(
                    leftText = Utils.getApp().getString(R.string.account_manage_email),
                    rightText = if (it.email == null)
                        Utils.getApp().getString(R.string.account_manage_go_bind) else Utils.getApp().getString(R.string.account_manage_bound),
                    rightIcon = R.drawable.ic_settings_item,
                    isShowRightIcon = true,
                    leftSubtitle = it.email,
                    type = AccountManagerItemClickType.EMAIL
                )
            )

            linkedItems.add(
                SettingsItemData(
                    leftText = Utils.getApp().getString(R.string.account_manage_wechat),
                    rightText = if (it.isWechatBound())
                        Utils.getApp().getString(R.string.account_manage_bound) else Utils.getApp().getString(R.string.account_manage_go_bind),
                    rightIcon = R.drawable.ic_settings_item,
                    isShowRightIcon = true,
                    leftSubtitle = null,
                    type = AccountManagerItemClickType.WECHAT
                )
            )

            accountItems.setValue(linkedItems)
        }

    }

    /**
     * The request pairs the app id from WeChatUtils with the code passed in. On success the user
     * is reloaded so the WeChat row shows its new state.
     */
    fun bindWechat(weChatCode: String) {
        val bean = WechatBindRequestBean(WeChatUtils.getAppIdConfig(), weChatCode)
        val callback = object : DataProviderCallback<Any>(this) {
            override fun onSuccess(data: Any) {
                super.onSuccess(data)
                Utils.getApp().getString(R.string.bind_success).showToast()
                reloadUserInfo()
            }

            override fun showError(errorMsg: String?) {
                errorMsg?.showToast()
            }
        }
        addDisposable(this.dataProvider.bindWechat(bean, callback))
    }

    fun deleteAccount() {
        val callback = object : DataProviderCallback<Any>(this) {
            override fun onSuccess(data: Any) {
                super.onSuccess(data)
                // Only success writes deleteSuccess, and it is only ever set to true here.
                deleteSuccess.setValue(true)
            }

            // Only the denied-account code produces a DeleteDenyBean. It uses the server message
            // when present and otherwise the default tip string. Other codes go only to
            // super.onError.
            override fun onError(errorMsg: String?, errorCode: Int) {
                super.onError(errorMsg, errorCode)
                if (errorCode == ErrorCode.ERROR_USER_DELETE_ACCOUNT_DENIED.code)
                    deleteDeny.setValue(DeleteDenyBean(
                        true,
                        errorMsg ?: Utils.getApp().getString(
                            R.string.account_manage_delete_deny_tip
                        )
                    ))
            }

            // Left empty, so the denial reaches the view through deleteDeny rather than through
            // this hook.
            override fun showError(errorMsg: String?) {
            }
        }
        addDisposable(this.dataProvider.deleteUserAccount(callback))
    }

    fun unbindWechat() {
        val callback = object : DataProviderCallback<Any>(this) {
            override fun onSuccess(data: Any) {
                super.onSuccess(data)
                Utils.getApp().getString(R.string.unbind_success).showToast()
                reloadUserInfo()
            }

            override fun showError(errorMsg: String?) {
                errorMsg?.showToast()
            }
        }
        addDisposable(this.dataProvider.unboundWechat(callback = callback))
    }

    fun unbindMobile() {
        addDisposable(this.dataProvider.unboundMobile(callback = unbindCallback))
    }

    fun unbindEmail() {
        addDisposable(this.dataProvider.unboundEmail(callback = unbindCallback))
    }

    /**
     * Requests fresh user info, and refreshAccountItems runs only in the success handler, so after
     * a failure the rows keep their previous content.
     */
    fun reloadUserInfo() {
        addDisposable(
            this.dataProvider.updateUserInfo(object : DataProviderCallback<UserBean>(this) {
                override fun onSuccess(data: UserBean) {
                    super.onSuccess(data)
                    refreshAccountItems()
                }
            })
        )
    }

}
