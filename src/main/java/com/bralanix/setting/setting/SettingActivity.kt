/*
 * Shows the settings screen: a list of rows built by SettingViewModel, a logout button behind a
 * confirmation dialog, and an update dialog. initView asks the view model to load the rows and
 * then observes its click and update events. onCreate builds the RecyclerView adapter, whose row
 * clicks go back through viewModel.postItemClick. Clicks are routed by comparing the row's left
 * text with localized strings, so the labels in the view model and the strings here must stay the
 * same resources. A success message on the shared Rx authorization channel reloads the rows as
 * authorized.
 */
package com.bralanix.setting.setting

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bralanix.appkit.ActiveUserManager
import com.bralanix.appkit.base.BaseDataBindingActivity
import com.bralanix.appkit.ext.clickWithDelay
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.rx.RxViewModel
import com.bralanix.appkit.utils.AnalyticsUtil
import com.bralanix.appkit.utils.UserQuiteLoginUtils
import com.bralanix.foundation.DataManager
import com.bralanix.serviceapi.bean.KeycardRequestBean
import com.bralanix.serviceapi.bean.convertMembershipsToJson
import com.bralanix.setting.BR
import com.bralanix.setting.R
import com.bralanix.setting.databinding.ActivitySettingBinding
import com.bralanix.setting.model.SettingsItemData
import com.bralanix.widgets.dialog.SelectDialog
import com.bralanix.widgets.dialog.ShowDialog
import com.bralanix.widgets.recyclerview.AbstractAdapter
import com.bralanix.widgets.upgrade.UpdateFragment

@Route(path = "/setting/main")
class SettingActivity : BaseDataBindingActivity<ActivitySettingBinding, SettingViewModel>() {

    override val layoutId: Int
        get() = R.layout.activity_setting

    /**
     * Hands the view model to the layout's data binding after the base class has done its own
     * binding setup.
     */
    override fun bindViewModel() {
        super.bindViewModel()
        binding.viewModel = viewModel
    }

    /**
     * Scoped to this activity, and in this file used only to listen on the authorization result
     * channel.
     */
    private val rxViewModel by lazy {
        ViewModelProviders.of(this)[RxViewModel::class.java]
    }


    @SuppressLint("CheckResult")
    override fun initView() {
        binding.mbLogout.clickWithDelay {
            AnalyticsUtil.trackEvent(
                feature = "settings",
                objectName = "log_out",
                screenName = "setting"
            )
            // Cancel does nothing; only confirm starts the logout.
            val selectDialogListener = object : SelectDialog.Builder.SelectDialogListener {
                override fun onCancel(view: View) {
                }

                override fun onConfirm(view: View) {
                    //退出登录
                    UserQuiteLoginUtils.quiteLogin(this@SettingActivity)
                }
            }
            ShowDialog.showSelectDialog(
                this,
                getString(R.string.me_setting_logout_confirm), selectDialogListener
            )
        }
        toolBar?.setCenterText(getString(R.string.me_setting))
        // The version label and code are computed once here and reused by the reload that the
        // authorization channel triggers below.
        val versionText = getString(R.string.me_setting_version) + "  " + DataManager.instance.versionName
        val verCode = DataManager.instance.versionCode
        viewModel.loadSettings(
            versionText,
            verCode,
            ActiveUserManager.isVerificationSucceeded()
        )

        // The returned Disposable is not stored, which the CheckResult suppression on initView
        // covers. On a success message the rows are rebuilt with isAuthorized forced true, which
        // marks the authorization row as done and hides its arrow.
        rxViewModel.getCategoryProcessor("rx_authorize_result")
            .subscribe { message ->

                if (message.what == "rx_authorize_success") {
                    viewModel.loadSettings(versionText, verCode, true)
                }
            }

        viewModel.itemClickEvent.observe(this, Observer { event ->
            val item = event?.getContentIfNotHandled()
            item?.let {
                // Rows are matched by their displayed left text, so a row whose text matches none
                // of these strings is ignored.
                when (it.leftText) {
                    getString(R.string.me_setting_guideline) -> {
                        Navigator.navigate(this, "/setting/guide")
                    }

                    getString(R.string.profile_authorize) -> {
                        // isShowRightIcon is set from !isAuthorized in
                        // SettingViewModel.loadSettings, so a user who is already verified can tap
                        // this row without anything happening.
                        if (it.isShowRightIcon) {
                            AnalyticsUtil.trackEvent(
                                feature = "profile_authorize",
                                objectName = "identity_verification",
                                screenName = "setting",
                                function = {
                                    addProperty(
                                        "membership",
                                        convertMembershipsToJson(ActiveUserManager.getUser())
                                    )
                                }
                            )
                            // The keycard request travels in the bundle as a Serializable under
                            // the bundle_keycard_bean key, which the ID-card input screen reads.
                            val bundle = Bundle()
                            val requestBean =
                                KeycardRequestBean()
                            requestBean.isAddToBusinessFlowActivityStack = true
                            bundle.putSerializable(
                                "bundle_keycard_bean",
                                requestBean
                            )
                            Navigator.navigate(
                                this,
                                "/keyCardV2/inputIdCard",
                                bundle
                            )
                        }
                    }

                    getString(R.string.account_manage_text) -> {
                        AnalyticsUtil.trackEvent(
                            feature = "account_management",
                            objectName = "account_management",
                            screenName = "setting"
                        )
                        Navigator.navigate(this, "/setting/account")
                    }

                    getString(R.string.me_setting_privacy) -> {
                        Navigator.navigate(this, "/privacy/list")
                    }

                    getString(R.string.me_setting_language) -> {
                        Navigator.navigate(this, "/setting/language")
                    }

                    // This row exists only when SettingViewModel.loadCompanyList received a
                    // non-empty company list.
                    getString(R.string.company_removed_switch_company) -> {
                        AnalyticsUtil.trackEvent(
                            feature = "switch_company",
                            objectName = "switch_company",
                            screenName = "setting",
                            function = {
                                addProperty(
                                    "membership",
                                    convertMembershipsToJson(ActiveUserManager.getUser())
                                )
                            }
                        )
                        Navigator.navigate(this, "/setting/companyList")
                    }

                }
            }

        })

        viewModel.updateEvent.observe(this, Observer { event ->
            val model = event?.getContentIfNotHandled()
            model?.let {
                // The current time in milliseconds serves as the request code, so each dialog that
                // is shown gets a new value.
                val requestCode = System.currentTimeMillis().toString()
                val appName = DataManager.instance.packageName

                // A null hasForceUpdate is treated as a non-forced update. The empty string fills
                // the slot between the update content and the app name.
                UpdateFragment.show(
                    this, it.hasForceUpdate ?: false, it.downloadUrl,
                    requestCode, it.updateContent, "", appName, object :
                        UpdateFragment.UpdateListener {
                        override fun onConfirm() {
                            // This re-arms SettingViewModel.postUpdateEvent so that it can emit
                            // again. Choosing later leaves it disarmed.
                            viewModel.setUpdateChecked(true)
                        }

                        override fun onLater() {
                        }
                    }
                )
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // toMutableList copies the row list as it stands when onCreate runs. If nothing has been
        // published yet, the value is null and the adapter starts with null items.
        val mAdapter = object : AbstractAdapter<SettingsItemData>(
            viewModel.settingsItemsLiveData.value?.toMutableList(),
            BR.listData, { R.layout.adapter_setting_item_v2 }
        ) {
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                // The cast relies on AbstractAdapter creating DataBindingViewHolder instances.
                val dataBindingViewHolder = holder as DataBindingViewHolder
                val item = getItems()?.get(position)
                dataBindingViewHolder.binding.setVariable(getVariableId(), item)
                dataBindingViewHolder.binding.executePendingBindings()
                // A click on the whole row sends the item to the view model, which drops null
                // items. The item then comes back through itemClickEvent in initView.
                dataBindingViewHolder.binding.root.setOnClickListener {
                    viewModel.postItemClick(item)
                }
            }
        }
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = mAdapter
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view on every resume, not only when the screen is first created.
        AnalyticsUtil.trackEvent(
            "screen_view",
            screenName = "setting"
        )
    }
}
