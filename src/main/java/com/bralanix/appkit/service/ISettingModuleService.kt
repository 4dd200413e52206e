/*
 * ARouter provider contract with one method: showing a company-switch dialog from a
 * FragmentActivity, given a UserCompany list, current company and confirm listener.
 */
package com.bralanix.appkit.service

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider
import com.bralanix.appkit.model.UserCompany
import com.bralanix.appkit.widget.OnSwitchCompanyDialogConfirmListener

interface ISettingModuleService : IProvider {
    fun showSwitchCompanyDialog(
        activity: FragmentActivity,
        list: ArrayList<UserCompany>,
        currentCompany: String,
        confirmListener: OnSwitchCompanyDialogConfirmListener
    )
}
