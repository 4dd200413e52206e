/*
 * Shows the user's companies in a list, lets them switch to another one through a confirm dialog,
 * and links to joining a further company. initView builds the adapter from whatever list the view
 * model's LiveData holds at that moment. onResume asks the view model to reload the companies.
 * Tapping a row that is not the selected one opens SwitchCompanyConfirmDialogFragment, and its
 * confirm callback calls viewModel.switchCompany with the chosen uuid.
 */
package com.bralanix.setting.compaylist

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bralanix.appkit.ActiveUserManager
import com.bralanix.appkit.base.BaseUpdatableActivity
import com.bralanix.appkit.ext.clickWithDelay
import com.bralanix.appkit.utils.AnalyticsUtil
import com.bralanix.appkit.model.UserCompany
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.widget.OnSwitchCompanyDialogConfirmListener
import com.bralanix.serviceapi.bean.convertMembershipsToJson
import com.bralanix.setting.BR
import com.bralanix.setting.R
import com.bralanix.setting.compaylist.dialog.SwitchCompanyConfirmDialogFragment
import com.bralanix.setting.databinding.ActivityCompanyListSettingBinding
import com.bralanix.widgets.recyclerview.AbstractAdapter

@Route(path = "/setting/companyList")
class CompanyListSettingActivity :
    BaseUpdatableActivity<ActivityCompanyListSettingBinding, CompanyListSettingViewModel>() {

    override val layoutId: Int
        get() = R.layout.activity_company_list_setting

    override fun initView() {
        super.initView()
        toolBar?.setCenterText(getString(R.string.company_removed_switch_company))
        toolBar?.setShowBottomLine(true)

        val companies = viewModel.getCompanies()

        // The adapter gets a mutable copy of the current LiveData value, which is null if nothing
        // has loaded yet. BR.listData is the binding variable, and every row uses
        // item_company_setting.
        val mAdapter = object : AbstractAdapter<UserCompany>(
            companies.value?.toMutableList(),
            BR.listData,
            { R.layout.item_company_setting }
        ) {
            override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
                super.onBindViewHolder(viewHolder, position)
                val holder = viewHolder as DataBindingViewHolder
                val list = getItems()
                val company = list?.get(position)

                // The divider is hidden on the last item only
                val divider = holder.binding.root.findViewById<View>(R.id.view_line)
                // With three items, position 2 hides its divider and positions 0 and 1 show
                // theirs. A null list keeps the divider visible.
                val isLastItem = list != null && position == list.size - 1
                divider.visibility = if (isLastItem) View.GONE else View.VISIBLE

                // executePendingBindings applies the new company in this bind pass rather than on
                // the next frame, so a recycled row never shows the previous company.
                holder.binding.setVariable(getVariableId(), company)
                holder.binding.executePendingBindings()
                holder.binding.root.clickWithDelay {
                    // A tap on the already selected company does nothing. A null company does not
                    // count as selected, so it opens the dialog with a null uuid.
                    if (!(company?.hasSelect == true)) {
                        showSwitchConfirmDialog(company?.companyUuid)
                    }
                }
            }
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter

        // Navigates to the invite route, then records an analytics event that carries the active
        // user's memberships as JSON.
        binding.addToCompany.clickWithDelay {
            Navigator.navigate(this, "/login/invite")
            AnalyticsUtil.trackEvent(
                feature = "switch_company",
                objectName = "join_a_company",
                screenName = "switch_company"
            ) {
                addProperty("membership", convertMembershipsToJson(ActiveUserManager.getUser()))
            }
        }
    }

    override fun bindViewModel() {
        super.bindViewModel()
        binding.viewModel = viewModel
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the list is fetched again each time the screen returns to
        // the foreground.
        viewModel.loadCompanies()
    }

    private fun showSwitchConfirmDialog(companyUuid: String?) {
        // Skips the dialog while the activity is finishing, so no fragment transaction starts on a
        // closing activity.
        if (isFinishing) return
        val f = SwitchCompanyConfirmDialogFragment.newInstance(companyUuid)
        f.listener = object : OnSwitchCompanyDialogConfirmListener {
            override fun onConfirm(uuid: String) {
                // An empty uuid dismisses the dialog without switching. The dialog does not close
                // itself on confirm, so this listener dismisses it.
                if (uuid.isNotEmpty()) {
                    viewModel.switchCompany(uuid)
                }
                f.dialog?.dismiss()
            }
        }
        f.show(supportFragmentManager, "switchCompanyConfirm")
    }
}
