/*
 * Builds a themed dialog with a single confirm view that opens the "/login/check" route and then
 * dismisses itself. create inflates the layout, wires that view, and returns the dialog without
 * showing it; ShowDialog.showUnavailableDialog sets the cancel flags and shows it.
 */
package com.app.login.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.app.login.R
import com.bralanix.appkit.router.navigateView

class UnavailableDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    class Builder {
        fun create(context: Context?): UnavailableDialog {
            val inflater =
                context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val themeResId = R.style.DialogTheme
            // The context is asserted non-null here with !!, because the Dialog constructor takes
            // a non-null Context.
            val dialog = UnavailableDialog(context!!, themeResId)
            val view = inflater.inflate(R.layout.dialog_unavailable, null)
            dialog.addContentView(
                view,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
            val btnLeft = view.findViewById<AppCompatTextView>(R.id.tv_confirm)
            btnLeft.setOnClickListener {
                onCheckClick(dialog, it)
            }
            dialog.setContentView(view)
            return dialog
        }

        private fun onCheckClick(dialog: UnavailableDialog, v: View) {
            // navigateView is called on the tapped view while the dialog is still showing, and
            // dismiss follows after it.
            v.navigateView("/login/check")
            dialog.dismiss()
        }
    }
}
