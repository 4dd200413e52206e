/*
 * Builds a centred dialog that shows styled message text with a single positive button. The
 * singleton Builder keeps one listener for all dialogs, along with a reference to the latest
 * dialog's button so that setMessageRes can relabel it after create. The dismiss listener clears
 * that reference only when no newer dialog has replaced it.
 */
package com.bralanix.widgets.dialog

import android.app.Dialog
import android.content.Context
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bralanix.widgets.R

class MessageDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
  object Builder {
    private var listener: MessageDialogListener? = null
    /**
     * Holds only the button of the most recently created dialog, until that dialog is dismissed.
     * setMessageRes changes that one alone and does nothing before create or after dismissal.
     */
    private var messageView : TextView? = null

    fun create(context: Context?, builder : SpannableStringBuilder?): MessageDialog {
      val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

      // context!! throws on null, so a non-null context is required.
      val dialog = MessageDialog(context!!, R.style.CenterDialog)
      val contentView = inflater.inflate(R.layout.dialog_layout_message, null)
      dialog.addContentView(contentView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

      messageView = contentView.findViewById<TextView>(R.id.tv_positive)

      val msg : TextView = contentView.findViewById(R.id.tv_message)
      // A null builder leaves the message empty.
      msg.text = builder

      messageView?.setOnClickListener { view -> onConfirmClick(dialog, view) }
      val shownView = messageView
      // Comparing identity keeps a newer button: if dialog A and then B are created and A is
      // dismissed, B's button is still held.
      dialog.setOnDismissListener { if (messageView === shownView) messageView = null }
      dialog.setContentView(contentView)
      return dialog
    }

    private fun onConfirmClick(dialog: MessageDialog, view: View) {
      // The dialog is dismissed before the listener is notified.
      dialog.dismiss()
      listener?.onConfirm(view)
    }

    fun setMessageRes(res: Int) {
      messageView?.setText(res)
    }

    fun setListener(listener: MessageDialogListener) {
      this.listener = listener
    }

    interface MessageDialogListener {
      fun onConfirm(view : View)
    }

  }
}
