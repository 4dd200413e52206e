/*
 * Runs the account management screen. It shows binding rows (email, mobile, WeChat) and password
 * rows in two lists, fed by the view model's live item lists. A tap goes back through the view
 * model as a one-shot event, and onViewEvent routes it to an unbind dialog, a bind flow or the
 * password page. bindViewModel triggers a refresh and subscribes to click, delete-deny,
 * delete-success and list changes, plus WeChat authorization messages from RxViewModel. Deleting
 * the account needs a confirmation dialog; on success, local data is cleared and the user is sent
 * to quick login or the login page.
 */
package com.bralanix.setting.account

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.bralanix.appkit.base.BaseDataBindingActivity
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.ext.clickWithDelay
import com.bralanix.appkit.ext.getStringExtraOrDefault
import com.bralanix.appkit.ext.showToast
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.rx.RxMessage
import com.bralanix.appkit.rx.RxViewModel
import com.bralanix.appkit.utils.AnalyticsUtil
import com.bralanix.appkit.utils.BindType
import com.bralanix.appkit.utils.QuickLoginClient
import com.bralanix.appkit.utils.UserQuiteLoginUtils
import com.bralanix.appkit.utils.WeChatUtils
import com.bralanix.appkit.utils.WechatState
import com.bralanix.appkit.utils.showDoubleButtonDialog
import com.bralanix.appkit.utils.showSingleConfirmButtonDialog
import com.bralanix.serviceapi.bean.LoginRequestBean
import com.bralanix.serviceapi.bean.PinCodeSourceType
import com.bralanix.setting.BR
import com.bralanix.setting.R
import com.bralanix.setting.databinding.ActivitySettingAccountManageBinding
import com.bralanix.setting.model.AccountManagerItemClickType
import com.bralanix.setting.model.DeleteDenyBean
import com.bralanix.setting.model.SettingsItemData
import com.bralanix.widgets.recyclerview.AbstractAdapter
import kotlinx.coroutines.launch

/**
 * 账号管理界面
 */
@Route(path = "/setting/account")
class AccountManagementActivity :
    BaseDataBindingActivity<ActivitySettingAccountManageBinding, AccountManagementViewModel>() {

    /**
     * Created lazily with this activity as owner; its only use is the "wxLoginCode" category
     * subscription in bindViewModel.
     */
    private val rxViewModel: RxViewModel by lazy { createViewModel(this, RxViewModel::class.java) }

    /**
     * Built on first access and seeded with a mutable copy of whatever settings list the view
     * model holds at that moment, or null if it has none yet; later lists arrive through
     * onBindingsChanged.
     */
    private val bindingsManageAdapter: AbstractAdapter<SettingsItemData> by lazy {
        object : AbstractAdapter<SettingsItemData>(
            viewModel.getSettingsItems().value?.toMutableList(),
            BR.listData,
            { R.layout.adapter_setting_item_v2 }
        ) {
            override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
                super.onBindViewHolder(viewHolder, position)
                // The item is bound again after the base bind, and executePendingBindings applies
                // it at once, so a recycled row shows the new item's data in this frame.
                val viewHolderItem = viewHolder as DataBindingViewHolder
                val item = getItems()?.get(position)
                viewHolderItem.binding.setVariable(getVariableId(), item)
                viewHolderItem.binding.executePendingBindings()

                // A fresh listener is set on every bind and replaces the one from the row's
                // previous position; it posts the captured item to the view model, which delivers
                // it back to onViewEvent.
                viewHolderItem.binding.root.clickWithDelay {
                    viewModel.postItemClick(item)
                }

                // 最后一项不显示分割线
                val itemCount = viewModel.getSettingsItems().value?.size ?: 0
                // Visibility is set both ways because rows are recycled. The count comes from the
                // view model's list, not the adapter's: with 3 items, position 2 hides the divider
                // and positions 0 and 1 show it; with an empty or null list the count is 0 and no
                // row hides it.
                viewHolderItem.binding.root.findViewById<View>(R.id.divider).visibility =
                    if (itemCount > 0 && position == itemCount - 1) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * Same setup as the bindings adapter, seeded from the account items, but without divider
     * handling.
     */
    private val passwordManageAdapter: AbstractAdapter<SettingsItemData> by lazy {
        object : AbstractAdapter<SettingsItemData>(
            viewModel.getAccountItems().value?.toMutableList(),
            BR.listData,
            { R.layout.adapter_setting_item_v2 }
        ) {
            override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
                super.onBindViewHolder(viewHolder, position)
                val viewHolderItem = viewHolder as DataBindingViewHolder
                val item = getItems()?.get(position)
                viewHolderItem.binding.setVariable(getVariableId(), item)
                viewHolderItem.binding.executePendingBindings()

                viewHolderItem.binding.root.clickWithDelay {
                    viewModel.postItemClick(item)
                }
            }
        }
    }

    override val layoutId: Int = R.layout.activity_setting_account_manage

    override fun initView() {
    }

    override fun bindViewModel() {
        super.bindViewModel()

        toolBar?.setCenterText(getString(R.string.account_manage_text))
        toolBar?.setShowBottomLine(true)

        // The refresh is requested before the observers below attach; LiveData still hands each
        // observer the latest value when it starts observing.
        viewModel.refreshAccountItems()

        // Click events come wrapped in ViewEvent so each tap is acted on once, even if the value
        // is delivered again.
        viewModel.getItemClickEvents().observe(this, this::onViewEvent)
        viewModel.getDeleteDeny().observe(this, this::onDeleteDenyBean)
        viewModel.getDeleteSuccess().observe(this, this::onDeleteSuccess)

        viewModel.getSettingsItems().observe(this, this::onBindingsChanged)
        viewModel.getAccountItems().observe(this, this::onPasswordItemsChanged)

        // Only the "wxLoginCode" category reaches onWxLoginMessage, which then tells success from
        // failure by message.what.
        rxViewModel.getCategoryProcessor("wxLoginCode")
            .subscribe(this::onWxLoginMessage)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Every path to deletion starts here and must pass the confirmation dialog in
        // onDeleteClick.
        binding.delete.clickWithDelay(listener = this::onDeleteClick)

        binding.rvBindingsManage.apply {
            layoutManager = LinearLayoutManager(this@AccountManagementActivity)
            adapter = bindingsManageAdapter
        }

        binding.rvPasswordManage.apply {
            layoutManager = LinearLayoutManager(this@AccountManagementActivity)
            adapter = passwordManageAdapter
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Without an intent there is nothing to reload, so the user info stays as it is.
        intent ?: return
        viewModel.reloadUserInfo()
        // A toast appears only when the extra holds non-empty text, so plain relaunches show
        // nothing.
        val toastMsg = intent.getStringExtraOrDefault("account_management_result_toast")
        if (toastMsg.isNotEmpty()) toastMsg.showToast()
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, so returning from a bind or password page counts as another
        // screen view.
        AnalyticsUtil.trackEvent("screen_view", screenName = "account_management")
    }

    private fun onWxLoginMessage(message: RxMessage) {
        when (message.what) {
            "wxLoginCode" -> {
                // arg2String must name a WechatState constant. Only a bind-state result calls
                // bindWechat with the code from arg1String; other states are ignored here.
                val state = WechatState.valueOf(message.arg2String)
                if (state.isBind()) {
                    viewModel.bindWechat(message.arg1String)
                }
            }

            "wxLoginFail" -> {
                getString(R.string.authorization_failed).showToast()
            }
        }
    }

    private fun onViewEvent(event: ViewEvent<SettingsItemData>) {
        // Returns early when the event was already handled, so a redelivered click does not open a
        // second dialog or page.
        val item = event.contentIfNotHandled ?: return
        when (item.type) {
            AccountManagerItemClickType.EMAIL -> {
                AnalyticsUtil.trackEvent(
                    feature = "account_management",
                    objectName = "email_bound",
                    screenName = "account_management"
                ) {
                    // "1" is sent when isDefaultRightText is true, the same test that makes
                    // handleEmailClick offer unbinding rather than binding.
                    addProperty("status", if (item.isDefaultRightText()) "1" else "0")
                }
                handleEmailClick(item)
            }

            AccountManagerItemClickType.MOBILE -> {
                AnalyticsUtil.trackEvent(
                    feature = "account_management",
                    objectName = "mobile_bound",
                    screenName = "account_management"
                ) {
                    addProperty("status", if (item.isDefaultRightText()) "1" else "0")
                }
                handleMobileClick(item)
            }

            AccountManagerItemClickType.WECHAT -> {
                AnalyticsUtil.trackEvent(
                    feature = "account_management",
                    objectName = "wechat_bound",
                    screenName = "account_management"
                ) {
                    addProperty("status", if (item.isDefaultRightText()) "1" else "0")
                }
                handleWechatClick(item)
            }

            AccountManagerItemClickType.PASSWORD -> {
                AnalyticsUtil.trackEvent(
                    feature = "account_management",
                    objectName = "password_setting",
                    screenName = "account_management"
                ) {
                    addProperty(
                        "status",
                        if (item.rightText == Utils.getApp().getString(R.string.account_manage_password_set)) "1" else "0"
                    )
                }
                Navigator.navigate(ActivityUtils.getTopActivity(), "/setting/password")
            }

            else -> {}
        }
    }

    /**
     * Loading is hidden only when deletion is refused; the refusal message from the bean is shown
     * with a single confirm button.
     */
    private fun onDeleteDenyBean(denyBean: DeleteDenyBean) {
        if (denyBean.isDeleteDenied) {
            hideLoading()
            showSingleConfirmButtonDialog(
                getString(R.string.account_manage_delete_deny_title),
                denyBean.message,
                getString(R.string.account_manage_confirm)
            )
        }
    }

    private fun onDeleteSuccess(deleted: Boolean) {
        if (deleted) {
            hideLoading()
            // Local data is cleared before the coroutine starts, so the next screen begins without
            // the deleted account's state.
            UserQuiteLoginUtils.clearLocalData(this)
            lifecycleScope.launch {
                val prefetchResult = QuickLoginClient.prefetchMobileNumber()
                // If the mobile number can be prefetched, quick login opens with the
                // delete-account tip; otherwise the login page receives account_delete_success =
                // true.
                if (prefetchResult.isSuccess) {
                    QuickLoginClient.quickLogin(showDeleteAccountTip = true)
                } else {
                    val data = Bundle().apply {
                        putBoolean("account_delete_success", true)
                    }
                    Navigator.navigate(this@AccountManagementActivity, "/login/main", data)
                }
            }
        }
    }

    private fun onBindingsChanged(items: List<SettingsItemData>) {
        // setItems replaces the adapter's data with the new list from the view model.
        bindingsManageAdapter.setItems(items)
    }

    private fun onPasswordItemsChanged(items: List<SettingsItemData>) {
        passwordManageAdapter.setItems(items)
    }

    private fun onDeleteClick(view: View?) {
        AnalyticsUtil.trackEvent(
            feature = "account_management",
            objectName = "delete_account",
            screenName = "account_management"
        )
        // deleteAccount runs only from the confirm button; its outcome comes back through
        // getDeleteDeny or getDeleteSuccess.
        showDoubleButtonDialog(
            title = getString(R.string.account_manage_delete_confirm_title),
            content = getString(R.string.account_manage_delete_confirm_tip),
            leftText = getString(R.string.account_manage_back),
            rightText = getString(R.string.account_manage_confirm),
            rightClick = {
                viewModel.deleteAccount()
            }
        )
    }

    private fun handleEmailClick(item: SettingsItemData) {
        // The default right text marks the email as bound, so a tap offers unbinding. Otherwise
        // the bind page opens in email mode, with isBindMobile false and the setting-bind-email
        // source.
        if (item.isDefaultRightText()) {
            showDoubleButtonDialog(
                getString(R.string.account_manage_unbound_email_title),
                getString(R.string.account_manage_unbound_email_content),
                getString(R.string.account_manage_unbound_quit),
                getString(R.string.account_manage_unbound_confirm),
                rightClick = {
                    viewModel.unbindEmail()
                }
            )
        } else {
            Navigator.navigate(ActivityUtils.getTopActivity(), "/login/bindMobile", bundle = Bundle().apply {
                putSerializable("login", LoginRequestBean().apply {
                    isBindMobile = false
                    sourceType = PinCodeSourceType.SETTING_BIND_EMAIL
                })
            })
        }
    }

    private fun handleMobileClick(item: SettingsItemData) {
        // Same rule as email: a bound mobile offers unbinding, and an unbound one starts a bind
        // flow.
        if (item.isDefaultRightText()) {
            showDoubleButtonDialog(
                getString(R.string.account_manage_unbound_mobile_title),
                getString(R.string.account_manage_unbound_mobile_content),
                getString(R.string.account_manage_unbound_quit),
                getString(R.string.account_manage_unbound_confirm),
                rightClick = {
                    viewModel.unbindMobile()
                }
            )
        } else {
            // 使用统一的快速登录客户端来处理绑定手机号
            lifecycleScope.launch {
                // Runs in lifecycleScope, so the prefetch is cancelled if the activity is
                // destroyed. On success the quick-bind flow with SETTING_BIND is used; on failure
                // the bind page opens in mobile mode.
                val prefetchResult = QuickLoginClient.prefetchMobileNumber()
                if (prefetchResult.isSuccess) {
                    // 如果预取成功，启动快速绑定流程
                    QuickLoginClient.quickBind(BindType.SETTING_BIND)
                } else {
                    // 预取失败，走普通绑定流程
                    Navigator.navigate(this@AccountManagementActivity, "/login/bindMobile", Bundle().apply {
                        putSerializable("login", LoginRequestBean().apply {
                            isBindMobile = true
                            sourceType = PinCodeSourceType.SETTING_BIND_MOBILE
                        })
                    })
                }
            }
        }
    }

    private fun handleWechatClick(item: SettingsItemData) {
        if (item.isDefaultRightText()) {
            showDoubleButtonDialog(
                getString(R.string.account_manage_unbound_wechat_title),
                getString(R.string.account_manage_unbound_wechat_content),
                getString(R.string.account_manage_unbound_quit),
                getString(R.string.account_manage_unbound_confirm),
                rightClick = {
                    viewModel.unbindWechat()
                }
            )
        } else {
            // Starts WeChat authorization tagged with the BIND state; the result comes back as an
            // Rx message that onWxLoginMessage turns into bindWechat.
            WeChatUtils.sendAuthRequest(this, WechatState.BIND)
        }
    }
}
