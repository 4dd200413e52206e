package com.bralanix.setting.compaylist.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bralanix.appkit.R as AppKitR
import com.bralanix.appkit.model.UserCompany
import com.bralanix.appkit.widget.OnSwitchCompanyDialogConfirmListener
import com.bralanix.setting.R
import com.bralanix.setting.databinding.DialogUserSwitchCompanyBinding
import com.bralanix.widgets.dialog.BaseAppDialogFragment

/**
 * Lets a user who belongs to several companies pick the one to work in (opened by TabActivity and
 * SettingModuleService). Confirm hands the picked company's uuid to the listener; with none picked
 * it only closes.
 */
class UserSwitchCompanyDialogFragment : BaseAppDialogFragment<DialogUserSwitchCompanyBinding>() {

    private var listener: OnSwitchCompanyDialogConfirmListener? = null
    private val adapter = UserSwitchCompanyAdapter()

    override fun hasNoTitle(): Boolean = true

    override fun getLayoutResId(): Int = R.layout.dialog_user_switch_company

    fun setListener(listener: OnSwitchCompanyDialogConfirmListener?) {
        this.listener = listener
    }

    override fun initViews() {
        isCancelable = false
        val padding = resources.getDimensionPixelSize(AppKitR.dimen.dialog_horizontal_margin)
        setWindowPadding(padding, 0, padding, 0)
        setDialogGravity(Gravity.CENTER)

        val companies = arguments?.getParcelableArrayList<UserCompany>("bundle_data") ?: arrayListOf()
        // The company already marked as selected is what confirm gives back if the user taps no row.
        adapter.selectedUuid = companies.firstOrNull { it.hasSelect }?.companyUuid
        adapter.setCompanies(companies)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        arguments?.getString("bundle_corner_icon")?.takeIf { it.isNotEmpty() }?.let {
            binding.ivCornerIcon.visibility = View.VISIBLE
            Glide.with(this).load(it).into(binding.ivCornerIcon)
        }

        binding.tvConfirm.setOnClickListener {
            adapter.selectedUuid?.let { uuid -> listener?.onConfirm(uuid) }
            dismiss()
        }
    }

    companion object {
        fun newInstance(companies: ArrayList<UserCompany>, cornerIcon: String? = null): UserSwitchCompanyDialogFragment {
            val f = UserSwitchCompanyDialogFragment()
            f.arguments = Bundle().apply {
                putParcelableArrayList("bundle_data", companies)
                putString("bundle_corner_icon", cornerIcon)
            }
            return f
        }
    }
}
