package com.bralanix.homepage.store

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.bralanix.appkit.ext.singleClick
import com.bralanix.foundation.WWKV
import com.bralanix.homepage.R
import com.bralanix.homepage.databinding.HomePageDialogWeLifeAgreementBinding
import com.bralanix.widgets.dialog.BaseAppDialogFragment

/**
 * Welife 协议弹框
 */
class WeLifeAgreementDialog : BaseAppDialogFragment<HomePageDialogWeLifeAgreementBinding>() {

    private var mLayoutId = R.layout.home_page_dialog_we_life_agreement

    private var cancelable = true

    var onConfirm: (() -> Unit)? = null

    companion object {
        fun newInstance(content: String?): WeLifeAgreementDialog {
            val fragment = WeLifeAgreementDialog()
            val bundle = Bundle()
            bundle.putString("bundle_data", content)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun isCancelable(): Boolean {
        return cancelable
    }

    override fun getLayoutId(): Int {
        return mLayoutId
    }

    override fun initView() {
        // Only the back key can cancel, through isCancelable. Outside touches never dismiss.
        setTouchOutsideCancelable(false)
        val horizontalPadding = resources.getDimensionPixelSize(R.dimen.dp_24)
        // Gives 24dp of side margin on each side and none vertically.
        setWindowPadding(horizontalPadding, 0, horizontalPadding, 0)
        setGravity(Gravity.CENTER)
        // With no content argument, the layout's own text stays.
        arguments?.getString("bundle_data")?.let {
            binding.tvContent.text = it
        }
        // Lets long agreement text scroll inside the TextView.
        binding.tvContent.movementMethod = ScrollingMovementMethod.getInstance()

        binding.layer.setOnClickListener {
            binding.ivCheck.isChecked = !binding.ivCheck.isChecked
            // The context can be null once the fragment is detached. In that case the check state
            // still flips but the button look does not change.
            context?.let {
                binding.tvConfirm.background = if (binding.ivCheck.isChecked) {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.button_bg_primary_enable
                    )
                } else {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.button_bg_primary_disable
                    )
                }
            }
        }

        // Confirm does nothing until the box is checked. Acceptance is saved before onConfirm
        // runs, so the callback already sees the flag.
        binding.tvConfirm.singleClick {
            if (binding.ivCheck.isChecked) {
                WWKV.put("we_life_store_agreement", true)
                onConfirm?.invoke()
                dismiss()
            }
        }
    }
}
