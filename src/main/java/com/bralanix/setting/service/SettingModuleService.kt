/*
 * Registered at the "/setting/service" route as ISettingModuleService, this lets other modules
 * open the company-switch dialog. showSwitchCompanyDialog creates the dialog from the list and
 * corner icon, attaches the confirm listener, and shows it on the activity's
 * supportFragmentManager.
 */
package com.bralanix.setting.service

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.bralanix.appkit.model.UserCompany
import com.bralanix.appkit.service.ISettingModuleService
import com.bralanix.appkit.widget.OnSwitchCompanyDialogConfirmListener
import com.bralanix.setting.compaylist.dialog.UserSwitchCompanyDialogFragment

@Route(path = "/setting/service")
class SettingModuleService : ISettingModuleService {
  /**
   * Nothing needs to be set up at initialization.
   */
  override fun init(context: Context?) {
  }

  override fun showSwitchCompanyDialog(
    activity: FragmentActivity,
    list: ArrayList<UserCompany>,
    cornerIcon: String,
    dialogConfirmListener: OnSwitchCompanyDialogConfirmListener
  ) {
    val newInstance = UserSwitchCompanyDialogFragment.newInstance(list, cornerIcon)
    newInstance.setListener(dialogConfirmListener)
    val fragmentManager = activity.supportFragmentManager
    // The dialog is shown under the fragment tag "UserSwitchCompany".
    newInstance.show(fragmentManager, "UserSwitchCompany")
  }
}
