/*
 * Shows agreement text from the "bundle_data" argument in a centered, scrollable dialog that does
 * not close on outside touches. Tapping the layer toggles a checkbox and swaps the confirm button
 * between enabled and disabled backgrounds. Confirm acts only while the box is checked: it records
 * "we_life_store_agreement" in WWKV, invokes onConfirm, then dismisses. Callers build it through
 * newInstance and should set onConfirm before the user can confirm.
 */
package com.bralanix.homepage.store

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.bralanix.appkit.ext.clickWithTrigger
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
        /**
         * A null content is stored as is, and initViews then leaves the content view's text
         * unchanged.
         */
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

    override fun hasNoTitle(): Boolean = true

    override fun getLayoutResId(): Int {
        return mLayoutId
    }

    override fun initViews() {
        setCanceledOnTouchOutside(false)
        val horizontalPadding = resources.getDimensionPixelSize(R.dimen.dp_24)
        setWindowPadding(horizontalPadding, 0, horizontalPadding, 0)
        setDialogGravity(Gravity.CENTER)
        arguments?.getString("bundle_data")?.let {
            binding.contentView.text = it
        }
        // The scrolling movement method lets long agreement text scroll inside the text view.
        binding.contentView.movementMethod = ScrollingMovementMethod.getInstance()

        // The whole layer acts as the checkbox's hit area, and the confirm background is redrawn
        // to match the new checked state. This is skipped when the fragment has no context.
        binding.layer.setOnClickListener {
            binding.checkBox.isChecked = !binding.checkBox.isChecked
            context?.let {
                binding.confirmView.background = if (binding.checkBox.isChecked) {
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

        // Taps while unchecked do nothing. The flag is persisted before the callback runs and the
        // dialog is dismissed.
        binding.confirmView.clickWithTrigger {
            if (binding.checkBox.isChecked) {
                WWKV.putBoolean("we_life_store_agreement", true)
                onConfirm?.invoke()
                dismiss()
            }
        }
    }
}
