/*
 * Shows a cancelable dialog anchored to the bottom, with an optional message, an optional meeting
 * description, a list of HotDeskReservation rows and a confirm button. show() sets up
 * WWCustomDialogFragmentDSLBuilder.Builder with the layout and a setCustomView callback, then
 * build() creates and displays the fragment. The callback receives the root view and fragment and
 * wires the window, views, list and button.
 */
package com.bralanix.widgets.dialog.hotdeskDialog

import android.app.Dialog
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bralanix.widgets.BR
import com.bralanix.widgets.R
import com.bralanix.widgets.dialog.WWCustomDialogFragmentDSLBuilder
import com.bralanix.widgets.recyclerview.DBListViewAdapter

class HotDeskReservationDialog {
    fun show(activity: FragmentActivity, message: String?, btnStringResId: Int, lists: ArrayList<HotDeskReservation>?, isShowMeetingDesc:Boolean,listener: RoomTypeFreeDialogListener?) {
        val builder = WWCustomDialogFragmentDSLBuilder
                .Builder(activity)
        builder.layoutId = R.layout.dlg_layout_hot_desk_reservation

        // Both the cancel and dismiss listeners of the underlying dialog call
        // dialogFragment.dismiss(), so the fragment is also removed when the user taps outside or
        // presses back.
        builder.setCustomView = { rootView, dialogFragment ->
            dialogFragment.dialog?.window?.setGravity(Gravity.BOTTOM)
            dialogFragment.dialog?.setCanceledOnTouchOutside(true)
            dialogFragment.dialog?.setCancelable(true)
            dialogFragment.dialog?.window?.setWindowAnimations(R.style.BottomDialogAnimation)
            dialogFragment.dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialogFragment.dialog?.setOnCancelListener { dialogFragment.dismiss()}
            dialogFragment.dialog?.setOnDismissListener { dialogFragment.dismiss() }
            val listView = rootView.findViewById(R.id.lv) as ListView
            val tvMessage = rootView.findViewById(R.id.tv_message) as TextView
            val message_line = rootView.findViewById(R.id.v_line) as View
            val tvMeetingDesc = rootView.findViewById(R.id.cancel_policy) as TextView
            if (TextUtils.isEmpty(message)) {
                // A null or empty message hides both the text and its divider line.
                tvMessage.visibility = View.GONE
                message_line.visibility = View.GONE
            } else {
                tvMessage.visibility = View.VISIBLE
                message_line.visibility = View.VISIBLE
            }
            tvMessage.text=(message)
            if(isShowMeetingDesc) {
                tvMeetingDesc.visibility= View.VISIBLE
            }else {
                tvMeetingDesc.visibility=View.GONE
            }
            val adapter = DBListViewAdapter(R.layout.dlg_adapter_hot_desk_reservation, BR.item, lists)
            listView.adapter= adapter


            val btnConfirm = rootView.findViewById(R.id.tv_confirm) as View
            btnConfirm.setOnClickListener { if (listener != null) listener.onConfirmClick(dialogFragment.dialog) }

            val tvConfirm = rootView.findViewById(R.id.tv_confirm) as TextView
            tvConfirm.setText(btnStringResId)

        }
        // Building shows the dialog immediately; the returned object is discarded.
        builder.build()
    }

    /**
     * Called with the fragment's dialog, which may be null, when the confirm button is tapped;
     * with a null listener the button does nothing.
     */
    interface RoomTypeFreeDialogListener {
        fun onConfirmClick(dialog: Dialog?)
    }

}
