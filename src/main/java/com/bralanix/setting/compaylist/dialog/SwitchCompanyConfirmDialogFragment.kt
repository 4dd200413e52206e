/*
 * Confirm dialog for switching company. newInstance stores the uuid under "bundle_data", and
 * initViews reads it back. Confirm hands the uuid to the listener without dismissing the dialog,
 * while cancel dismisses it.
 */
package com.bralanix.setting.compaylist.dialog

import android.os.Bundle
import android.view.Gravity
import com.bralanix.appkit.R as AppKitR
import com.bralanix.appkit.widget.OnSwitchCompanyDialogConfirmListener
import com.bralanix.setting.R
import com.bralanix.setting.databinding.DialogSwitchCompanyConfirmBinding
import com.bralanix.widgets.dialog.BaseAppDialogFragment

class SwitchCompanyConfirmDialogFragment :
    BaseAppDialogFragment<DialogSwitchCompanyConfirmBinding>() {
    /**
     * The caller sets the listener after newInstance. It is a plain field, not part of the
     * arguments.
     */
    var listener: OnSwitchCompanyDialogConfirmListener? = null
    private var companyUuid: String? = null

    override fun hasNoTitle(): Boolean = true

    override fun getLayoutResId(): Int = R.layout.dialog_switch_company_confirm

    override fun initViews() {
        // 设置对话框参数
        val padding = resources.getDimensionPixelSize(AppKitR.dimen.dialog_horizontal_margin)
        setWindowPadding(padding, 0, padding, 0)
        setDialogGravity(Gravity.CENTER)

        // 获取参数
        arguments?.getString("bundle_data")?.let {
            this.companyUuid = it
        }

        // 设置点击事件
        binding.tvConfirm?.setOnClickListener { view ->
            companyUuid?.let { uuid ->
                listener?.onConfirm(uuid)
            }
        }

        binding.tvCancel?.setOnClickListener { view ->
            dismiss()
        }
    }

    companion object {
        fun newInstance(companyUuid: String?): SwitchCompanyConfirmDialogFragment {
            val f = SwitchCompanyConfirmDialogFragment()
            val args = Bundle()
            // The key must match the one read in initViews.
            args.putString("bundle_data", companyUuid)
            f.arguments = args
            return f
        }
    }
}
