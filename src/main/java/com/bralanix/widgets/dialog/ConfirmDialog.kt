/*
 * Builds a centred confirm dialog with a message, a confirm button and an optional cancel button.
 * Builder is a singleton object, so the listener it holds is shared by every dialog it creates and
 * stays set until replaced. Each button dismisses its own dialog first and then notifies that
 * shared listener.
 */
package com.bralanix.widgets.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bralanix.widgets.R

class ConfirmDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

  object Builder {
    private var listener: ConfirmDialogListener? = null

    fun create(context: Context?, contentStr: String, confirmBtnStr: String, cancelBtnStr: String? = null): ConfirmDialog {
      // context must be non-null, because casting the null result to LayoutInflater throws.
      val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

      val dialog = ConfirmDialog(context, R.style.CenterDialog)
      val contentView = inflater.inflate(R.layout.dialog_layout_confirm, null)
      dialog.addContentView(contentView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

      val msg : TextView = contentView.findViewById(R.id.tv_message)
      msg.text = contentStr

      var btnText : TextView = contentView.findViewById<TextView>(R.id.tv_confirm).apply {
        text = confirmBtnStr
        setOnClickListener { view -> onConfirmClick(dialog, view) }
      }

      btnText = contentView.findViewById<TextView>(R.id.tv_cancel).apply {
        // Cancel starts hidden and is shown and wired only when cancelBtnStr is given, so null
        // leaves a single confirm button.
        visibility = View.GONE

        if (cancelBtnStr != null) {
          text = cancelBtnStr
          setOnClickListener { view -> onCancelClick(dialog, view) }
          visibility = View.VISIBLE
        }
      }

      dialog.setContentView(contentView)
      return dialog
    }

    private fun onConfirmClick(dialog: ConfirmDialog, view: View) {
      dialog.dismiss()

      listener?.onConfirm(view)
    }

    private fun onCancelClick(dialog: ConfirmDialog, view: View) {
      dialog.dismiss()

      listener?.onCancel(view)
    }

    fun setListener(confirmDialogListener: ConfirmDialogListener?) {
      listener = confirmDialogListener
    }

    interface ConfirmDialogListener {
      fun onConfirm(view: View)
      fun onCancel(view: View)
    }
  }
}
