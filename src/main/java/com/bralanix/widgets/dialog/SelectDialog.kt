/*
 * Builds a centered confirm/cancel dialog from a layout, and shows the title and message views
 * only when their text is non-empty. The Builder is a singleton object, so every SelectDialog it
 * creates shares the one listener set through setListener. That listener is read only when a
 * button is clicked, so setting it after create, as showSelectDialog does, still takes effect.
 * Both buttons dismiss the dialog before passing the click on to the listener.
 */
package com.bralanix.widgets.dialog

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bralanix.widgets.R

/**
 * 选择执行dialog 可以自己设置文字内容
 */
class SelectDialog(context: Context, theme: Int) : Dialog(context, theme) {
    object Builder {
        private var cancelView: TextView? = null
        private var confirmView: TextView? = null
        /**
         * There is only one listener, held by the object, so a later setListener call replaces it
         * for dialogs already on screen as well.
         */
        private var listener: SelectDialogListener? = null

        private fun onCancelClick(dialog: SelectDialog, view: View) {
            dialog.dismiss()
            listener?.onCancel(view)
        }

        private fun onConfirmClick(dialog: SelectDialog, view: View) {
            dialog.dismiss()
            listener?.onConfirm(view)
        }

        fun setListener(listener: SelectDialogListener) {
            Builder.listener = listener
        }

        fun create(
            context: Context?,
            title: String?,
            content: String? = null
        ): SelectDialog {
            val inflater = context?.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater

            val dialog = SelectDialog(context!!, R.style.CenterDialog)

            val layout = inflater.inflate(R.layout.dialog_layout_select, null)

            dialog.addContentView(layout, ViewGroup.LayoutParams(-1, -2))

            val titleView: TextView = layout.findViewById(R.id.tv_title)
            val contentView: TextView = layout.findViewById(R.id.tv_message)
            val confirmView = layout.findViewById<View>(R.id.tv_positive) as TextView
            val cancelView = layout.findViewById<View>(R.id.tv_negative) as TextView

            if (TextUtils.isEmpty(title)) {
                titleView.visibility = View.GONE
            } else {
                titleView.text = title
                titleView.visibility = View.VISIBLE
            }
            // content defaults to null, so a caller that passes only a title gets the message view
            // hidden, as showSelectDialog does; TextUtils.isEmpty treats null and "" the same way.
            if (TextUtils.isEmpty(content)) {
                contentView.visibility = View.GONE
            } else {
                contentView.text = content
                contentView.visibility = View.VISIBLE
            }

            confirmView?.setOnClickListener { view ->
                onConfirmClick(dialog, view)
            }

            cancelView?.setOnClickListener { view ->
                onCancelClick(dialog, view)
            }

            dialog.setContentView(layout)
            return dialog
        }

        interface SelectDialogListener {
            fun onConfirm(view: View)
            fun onCancel(view: View)
        }
    }
}
