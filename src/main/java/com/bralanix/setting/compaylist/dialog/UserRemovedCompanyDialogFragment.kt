/*
 * Non-cancelable notice that the user was removed from a company, showing the company as
 * name(code). The company arrives as a Parcelable under "bundle_data". Get support opens the
 * support mini app and closes the dialog. Confirm passes the company's uuid to the listener set
 * through setListener, then closes the dialog.
 */
package com.bralanix.setting.compaylist.dialog

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import com.bralanix.appkit.R as AppKitR
import com.bralanix.appkit.model.UserCompany
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.widget.OnSwitchCompanyDialogConfirmListener
import com.bralanix.setting.R
import com.bralanix.setting.databinding.DialogUserRemovedCompanyBinding
import com.bralanix.widgets.dialog.BaseAppDialogFragment
import com.ww.tars.core.WebConsts

/**
 * 用户被公司移除的提示弹窗
 * 功能：展示公司移除信息 + 支持联系支持 + 确认切换公司
 */
class UserRemovedCompanyDialogFragment :
    BaseAppDialogFragment<DialogUserRemovedCompanyBinding>() {

    override fun hasNoTitle(): Boolean = true

    // 布局资源ID
    override fun getLayoutResId(): Int = R.layout.dialog_user_removed_company
    // 切换公司回调监听
    private var listener: OnSwitchCompanyDialogConfirmListener? = null

    /**
     * The listener is kept only as a field and is not stored in the arguments.
     */
    fun setListener(listener: OnSwitchCompanyDialogConfirmListener?) {
        this.listener = listener
    }
    // 存储公司信息（从参数中获取）
    private var company: UserCompany? = null

    /**
     * 初始化视图
     */
    override fun initViews() {
        // Back presses and outside touches cannot close the dialog, so only the two buttons
        // dismiss it.
        isCancelable = false
        // 设置对话框样式
        val padding = resources.getDimensionPixelSize(AppKitR.dimen.dialog_horizontal_margin)
        setWindowPadding(padding, 0, padding, 0)
        setDialogGravity(Gravity.CENTER)

        // 从参数中获取公司信息
        arguments?.getParcelable<UserCompany>("bundle_data")?.let { companyData ->
            company = companyData
            // 格式化公司信息（名称(编号)）
            val companyInfo = "${companyData.companyName}(${companyData.companyCode})"
            // 设置提示文本
            binding.tvContent.text = getString(R.string.user_removed_company_content, companyInfo)
        }

        // 点击联系支持
        binding.tvGetSupport.setOnClickListener {
            context?.let { ctx ->
                // 打开支持小程序
                val bundle = Bundle().apply {
                    // The bundle names the "miniapp-support" app for the playground route.
                    putString(WebConsts.bundleNameKey, "miniapp-support")
                }
                Navigator.navigate(ctx, "/miniapp2/playground", bundle, Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // Dismisses even when context is null and no navigation happened.
            dismiss() // 关闭弹窗
        }

        // 点击确认按钮
        binding.tvConfirm.setOnClickListener {
            // 回传选中的公司ID给外部回调
            company?.companyUuid?.let { companyUuid ->
                listener?.onConfirm(companyUuid)
            }
            // Runs even when the uuid or listener is null, so confirm always closes the dialog.
            dismiss() // 关闭弹窗
        }
    }

    companion object {
        /**
         * 创建弹窗实例并传入数据
         * @param company 需要展示的公司信息（已序列化）
         * @return UserRemovedCompanyDialogFragment 实例
         */
        fun newInstance(company: UserCompany): UserRemovedCompanyDialogFragment {
            val f = UserRemovedCompanyDialogFragment()
            val args = Bundle().apply {
                putParcelable("bundle_data", company)
            }
            f.arguments = args
            return f
        }
    }
}
