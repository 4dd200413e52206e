/*
 * Builds, shows and returns ConfirmDialog instances made from layouts, so callers can dismiss them
 * later. The class extends Dialog, but neither method uses that instance; each creates its own
 * ConfirmDialog from the context it is given. Both inflate a layout, wire its clicks, add it at
 * full width and allow closing by touching outside. Only the quick login dialog also passes
 * through DialogUtil.setupDialog before it is shown.
 */
package com.bralanix.appkit

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.BarUtils
import com.bralanix.appkit.ext.inflateView
import com.bralanix.appkit.ext.setClickListener
import com.bralanix.widgets.R
import com.bralanix.widgets.dialog.ConfirmDialog
import com.bralanix.widgets.dialog.DialogUtil

/**
 * Show quick login dialogs.
 */
class QuickLoginDialogUtils(context: Context, themeResId: Int = 0) : Dialog(context, themeResId) {

    fun showDismissableLoginDialog(context: Context): ConfirmDialog {
        val dialog = ConfirmDialog(context, R.style.ConfirmDialogTheme)
        val view = context.inflateView(R.layout.dialog_dismissable_login, null).apply {
            // The close button only dismisses; no callback is invoked.
            setClickListener(R.id.btn_close, { dialog.dismiss() })
        }
        dialog.addContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
        return dialog
    }

    fun showQuickLoginDialog(context: Context, onOtherPhoneLoginClick: (ConfirmDialog) -> Unit,
                             onRegisterClick: (ConfirmDialog) -> Unit): ConfirmDialog {
        val dialog = ConfirmDialog(context, R.style.ConfirmDialogTheme)
        var view = context.inflateView(R.layout.dialog_quick_login, null).apply {
            setClickListener(R.id.tv_other_phone_login, {
                // The dialog is dismissed before the callback runs, so the callback receives an
                // already-closed dialog.
                dialog.dismiss()
                onOtherPhoneLoginClick(dialog)
            })
            setClickListener(R.id.tv_register, {
                dialog.dismiss()
                onRegisterClick(dialog)
            })
            // The layout must contain a ConstraintLayout with id cl_root; its bottom padding is
            // set to the status bar height.
            findViewById<ConstraintLayout>(R.id.cl_root).setPadding(0, 0, 0, BarUtils.getStatusBarHeight())
        }
        dialog.addContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        dialog.setCanceledOnTouchOutside(true)
        // Applied after the content view is added and before show().
        DialogUtil.setupDialog(context, dialog)
        dialog.show()
        return dialog
    }
}
