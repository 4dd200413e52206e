/*
 * Shows the NFC guide dialog from the dialog_nfc_guide layout and reports its taps through
 * DialogListener. Set the listener before each create call, because create reads it only then.
 * Tapping open-door notifies the listener and then dismisses the dialog. Tapping the guide only
 * notifies and leaves the dialog open. Cancelling the dialog reaches onDialogCancel.
 */
package com.bralanix.door.widget

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bralanix.door.R

class NfcGuideDialog(context: Context, theme: Int) : Dialog(context, theme) {

    /**
     * Builder is a single shared object; a listener set here is handed to the next dialog created
     * and is then cleared from the builder.
     */
    object Builder {

        private var listener: DialogListener? = null

        fun setListener(listener: DialogListener?): Builder {
            this.listener = listener;
            return this
        }

        fun create(activity: Activity?): NfcGuideDialog {
            // The listener is copied into a local so the click lambdas keep this dialog's listener
            // after the builder field is reset or set again.
            val listener = this.listener
            this.listener = null
            val inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialog = NfcGuideDialog(activity, R.style.Dialog)
            //这里实现逻辑，比如setContentView，设置，点击事件之类,下面这一步，我的理解就是把准备操作的对象传进去
            val contentView = inflater.inflate(R.layout.dialog_nfc_guide, null)
            // The layout was inflated with no parent, so its root takes its size from these
            // params: full width, and height wrapping its content.
            dialog.addContentView(contentView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            contentView.findViewById<TextView>(R.id.open_the_door).setOnClickListener {
                listener?.onOpenDoorClicked(it)
                dialog.dismiss()
            }
            contentView.findViewById<TextView>(R.id.guide_lines).setOnClickListener {
                listener?.onGuideClicked(it)
            }
            dialog.setOnCancelListener {
                listener?.onDialogCancel(it)
            }
            return dialog
        }
    }

    interface  DialogListener {
        fun onOpenDoorClicked(view: View)
        fun onGuideClicked(view: View)
        fun onDialogCancel(di: DialogInterface)
    }

}
