/*
 * Builds a themed dialog that asks the user to confirm changing the account email from the active
 * user's current address to a given one. Builder.create inflates the layout, puts both addresses
 * into the description, and wires one view to run the callback and then dismiss, and the other to
 * only dismiss. The caller shows the returned dialog, as ShowDialog.showChangeEmailDialog does.
 */
package com.app.login.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.app.login.R
import com.bralanix.appkit.ActiveUserManager

class ChangeEmailDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    class Builder {
        fun create(context: Context?, email: String, confirm: () -> Unit): ChangeEmailDialog {
            val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val themeResId = R.style.DialogTheme
            val dialog = ChangeEmailDialog(context, themeResId)
            val view = inflater.inflate(R.layout.dialog_change_email, null)
            dialog.addContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

            // btnLeft is bound to tv_confirm and btnRight to tv_cancel, and the click handlers
            // below follow those ids rather than the variable names.
            val btnLeft = view.findViewById<AppCompatTextView>(R.id.tv_confirm)
            val btnRight = view.findViewById<AppCompatTextView>(R.id.tv_cancel)
            val tvDescribe = view.findViewById<TextView>(R.id.tv_describe)

            // From the current address to the new one.
            tvDescribe.text = context.getString(R.string.login_change_email_describe, ActiveUserManager.getUser()?.email ?: "", email)

            btnLeft.setOnClickListener {
                onConfirmClick(confirm, dialog, it)
            }
            btnRight.setOnClickListener {
                onCancelClick(dialog, it)
            }
            dialog.setContentView(view)
            return dialog
        }

        /**
         * confirm runs before dismiss, so if the callback throws, the dialog is not dismissed.
         */
        private fun onConfirmClick(confirm: () -> Unit, dialog: ChangeEmailDialog, v: View) {
            confirm()
            dialog.dismiss()
        }

        private fun onCancelClick(dialog: ChangeEmailDialog, v: View) {
            dialog.dismiss()
        }
    }
}
