/*
 * Shows the ways the active user can reset a password and, when one is tapped, opens the
 * "/login/code" route with a LoginRequestBean filled from that user's mobile or email.
 * PasswordSettingViewModel builds the items and turns taps into ViewEvent values. The activity
 * asks for the items in bindViewModel and reacts to the click events it observes there. onCreate
 * builds the list adapter from whatever settingItems holds at that moment.
 */
package com.bralanix.setting.password

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bralanix.appkit.ActiveUserManager
import com.bralanix.appkit.base.BaseDataBindingActivity
import com.bralanix.appkit.ext.trackEvent
import com.bralanix.appkit.router.Navigator
import com.bralanix.serviceapi.bean.LoginRequestBean
import com.bralanix.serviceapi.bean.PinCodeSourceType
import com.bralanix.setting.BR
import com.bralanix.setting.R
import com.bralanix.setting.databinding.ActivitySetttingPasswordBinding
import com.bralanix.setting.model.AccountManagerItemClickType
import com.bralanix.setting.model.SettingsItemData
import com.bralanix.widgets.recyclerview.AbstractAdapter

/**
 * 修改密码页面
 * 1.通过手机号修改密码
 * 2.通过邮箱修改密码
 */
@Route(path = "/setting/password")
class PasswordSettingActivity : BaseDataBindingActivity<ActivitySetttingPasswordBinding, PasswordSettingViewModel>() {

    override val layoutId: Int
        get() = R.layout.activity_settting_password

    /**
     * Calls loadSettingItems, which fills settingItems with setValue, so the items are ready as
     * soon as this call returns.
     */
    override fun bindViewModel() {
        super.bindViewModel()
        toolBar?.setCenterText(getString(R.string.password_setting_page_title))
        toolBar?.setShowBottomLine(true)
        viewModel.loadSettingItems()

        // Only content that getContentIfNotHandled returns is acted on, so a stored ViewEvent does
        // not start navigation a second time through this path.
        viewModel.itemClickEvent.observe(this, Observer {
            it.getContentIfNotHandled()?.let {
                // getUser may return null. In that case the bean's contact fields stay null, but
                // navigation still takes place.
                val user = ActiveUserManager.getUser()
                val bundle = Bundle()
                val bean = LoginRequestBean()
                when(it.type){
                    AccountManagerItemClickType.MOBILE -> {
                        trackEvent(eventType = "password_setting",
                                eventName = "mobile_verify",
                                eventExtra = "password_setting")
                        // Both branches store the bean under the key "login" and open
                        // "/login/code". Only sourceType tells the target screen whether this is
                        // the mobile flow or the email flow.
                        bean.mobile = user?.mobile
                        bean.countryCode = user?.countryCode
                        bean.sourceType = PinCodeSourceType.PASSWORD_SET_BY_MOBILE
                        bundle.putSerializable("login", bean)
                        Navigator.navigate(this, "/login/code", bundle)
                    }

                    AccountManagerItemClickType.EMAIL -> {
                        trackEvent(eventType = "password_setting",
                                eventName = "email_verify",
                                eventExtra = "password_setting")
                        // The email flow sets only email. countryCode and mobile keep whatever
                        // defaults LoginRequestBean has.
                        bean.email = user?.email
                        bean.sourceType = PinCodeSourceType.PASSWORD_SET_BY_EMAIL
                        bundle.putSerializable("login", bean)
                        Navigator.navigate(this, "/login/code", bundle)
                    }

                    else -> {
                    }
                }

            }
        })
    }

    override fun initView() {
    }

    override fun onResume() {
        super.onResume()
        // Recorded on every resume, so coming back from the code screen logs another screen view.
        trackEvent("screen_view", eventExtra = "password_setting")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The item list is copied once from settingItems.value and is not observed afterwards. If
        // the value is null at this point, the adapter gets null.
        val adapter = object : AbstractAdapter<SettingsItemData>(viewModel.settingItems.value?.toMutableList(), BR.listData, { R.layout.adapter_setting_item_v2 }) {
            override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
                super.onBindViewHolder(viewHolder, position)
                // This cast assumes AbstractAdapter has created a DataBindingViewHolder for this
                // position.
                val dbHolder = viewHolder as DataBindingViewHolder
                val item = getItems()?.get(position)
                dbHolder.binding.setVariable(getVariableId(), item)
                dbHolder.binding.executePendingBindings()
                // The listener is set again on every bind, so a recycled row always reports the
                // item it currently shows.
                dbHolder.binding.root.setOnClickListener { onItemClick(item, it) }
            }

            private fun onItemClick(item: SettingsItemData?, view: View) {
                // A null item is passed on, and postItemClick then ignores it.
                viewModel.postItemClick(item)
            }
        }

        binding.rvPassword.apply {
            layoutManager = LinearLayoutManager(this@PasswordSettingActivity)
            this.adapter = adapter
        }
    }
}
