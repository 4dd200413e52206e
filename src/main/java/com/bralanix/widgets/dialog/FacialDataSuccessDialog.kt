/*
 * Builds a centred success dialog from its own layout, using ConfirmDialog as the window class,
 * with one confirm view wired to the singleton Builder. The listener is shared by every dialog
 * this Builder creates and stays set until replaced.
 */
package com.bralanix.widgets.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bralanix.widgets.R

class FacialDataSuccessDialog {
  object Builder {
    private var listener: DialogListener? = null

    fun create(context: Context?): ConfirmDialog {
      val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

      val dialog = ConfirmDialog(context, R.style.CenterDialog)
      val contentView = inflater.inflate(R.layout.dialog_face_data_success, null)
      dialog.addContentView(contentView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

      // No handler is attached anywhere else in this layout, so this confirm view is the only
      // control that reports to the listener.
      contentView.findViewById<TextView>(R.id.keycard_face_data_success_confirm).setOnClickListener { view -> onConfirmClick(dialog, view) }
      return dialog
    }

    private fun onConfirmClick(dialog: ConfirmDialog, view: View) {
      // The listener runs before dismiss, and it is the one setListener stored most recently,
      // whichever dialog was tapped.
      listener?.onConfirm(view)
      dialog.dismiss()
    }

    fun setListener(listener: DialogListener?) {
      this@Builder.listener = listener
    }
  }

  interface DialogListener {
    fun onConfirm(view: View)
  }
}
