/*
 * Builds the password-reset options from the active user and passes row taps back to the activity
 * as ViewEvent LiveData. An option is listed only when the matching mobile or email is non-null.
 * When there is no user, the list is empty.
 */
package com.bralanix.setting.password

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import com.bralanix.appkit.ActiveUserManager
import com.bralanix.appkit.base.BaseActivityViewModel
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.setting.R
import com.bralanix.setting.model.AccountManagerItemClickType
import com.bralanix.setting.model.SettingsItemData

class PasswordSettingViewModel(application: Application) : BaseActivityViewModel(application) {

    override fun hasLoading() = true
    override fun hasToolbar() = true

    private val mutableSettingItems = MutableLiveData<List<SettingsItemData>>()
    val settingItems: LiveData<List<SettingsItemData>> = mutableSettingItems


    private val itemClickEventSource = MutableLiveData<ViewEvent<SettingsItemData>>()
    val itemClickEvent: LiveData<ViewEvent<SettingsItemData>> = itemClickEventSource

    fun postItemClick(item: SettingsItemData?) {
        // A null item posts nothing. Each tap is wrapped in a new ViewEvent. setValue requires the
        // main thread.
        item?.run { itemClickEventSource.setValue(ViewEvent(this)) }
    }

    fun loadSettingItems() {
        val items = ArrayList<SettingsItemData>()
        val user = ActiveUserManager.getUser()
        user?.let {
            it.mobile?.run {
                // Only null is checked, so an empty mobile string still adds the mobile option.
                items.add(SettingsItemData(Utils.getApp().getString(R.string.password_setting_by_mobile), "", R.drawable.setting_item_icon, true, null, AccountManagerItemClickType.MOBILE))
            }
            it.email?.run {
                items.add(SettingsItemData(Utils.getApp().getString(R.string.password_setting_by_email), "", R.drawable.setting_item_icon, true, null, AccountManagerItemClickType.EMAIL))
            }
        }
        // A list is always published, even an empty one, so settingItems.value is non-null after
        // this runs.
        mutableSettingItems.setValue(items)
    }
}
