/*
 * Shows two booking dialogs. The cancel dialog chooses a generic or member title, subtitle and
 * button texts from isMember, and runs confirm only when the confirm button is pressed. The member
 * confirm dialog fills a MemberRoomConfirmView with four label and value rows plus the cancel
 * policy. It shows that view in a popup that back presses and outside taps cannot close, and on
 * confirm it closes the popup before calling the caller's listener.
 */
package com.bralanix.bookroom.widget

import android.content.Context
import android.view.View
import com.bralanix.bookroom.R
import com.bralanix.bookroom.model.MemberConfirmItem
import com.bralanix.wewidgets.PopupDialog
import com.bralanix.widgets.dialog.DialogUtil
import com.bralanix.widgets.dialog.SelectDialog

object ShowDialog {


    /**
     * 取消预定提示框
     */
    fun showCancelReservationDialog(context: Context, isMember: Boolean, confirm: () -> Unit) {
        context.run {
            var title = context.getString(R.string.bookroom_cancel_reservation)
            // Stays null for non-members, who get only the generic title.
            var subTitle: String? = null
            if (isMember) {
                title = context.getString(R.string.space_go_book_room_cancel_reservation_title)
                subTitle =
                    context.getString(R.string.space_go_book_room_cancel_reservation_sub_title)
            }
            // Builder is reached as a single instance rather than constructed, so the button texts
            // and listener below are set on it after createDialog has already returned the dialog.
            SelectDialog.Builder.apply {
                val dialog = createDialog(context, title, subTitle)
                if (isMember) {
                    setConfirmText(R.string.space_go_book_room_cancel_reservation)
                    setCancelText(R.string.space_go_book_room_cancel_reservation_dismiss)
                }
                setSelectDialogListener(object : SelectDialog.Builder.SelectDialogListener {
                    override fun onConfirm(view: View) {
                        confirm.invoke()
                    }

                    // Cancel does nothing extra, and confirm is never called on this path.
                    override fun onCancel(view: View) {
                    }

                })
                // Outside taps and the back button also close the dialog without running confirm.
                dialog.setCanceledOnTouchOutside(true)
                dialog.setCancelable(true)
                DialogUtil.setupDialog(context, dialog)
                dialog.show()
            }
        }
    }

    /**
     * 会员信息确认
     */
    fun showGoMemberConfirmDialog(
        context: Context,
        locationName: String,
        dateTime: String,
        price: String,
        roomCancelPolicy: String,
        listener: MemberRoomConfirmView.MemberRoomConfirmListener
    ) {
        var ref: PopupDialog? = null
        val view = MemberRoomConfirmView(context)
        // Rows appear in the order they are added: location, schedule, payment method, total.
        val listData = mutableListOf<MemberConfirmItem>()
        listData.add(
            MemberConfirmItem(
                context.getString(R.string.space_go_book_room_meeting_location),
                locationName
            )
        )
        listData.add(
            MemberConfirmItem(
                context.getString(R.string.space_go_book_room_meeting_schedule),
                dateTime
            )
        )
        // The payment method is always the fixed WeChat Pay label and icon, whatever the booking.
        listData.add(
            MemberConfirmItem(
                context.getString(R.string.space_go_book_room_payment_method),
                context.getString(R.string.space_go_book_room_wechat_pay),
                R.drawable.ic_go_wechat
            )
        )
        listData.add(
            MemberConfirmItem(
                context.getString(R.string.space_go_book_room_total_cost),
                price,
                style = 1
            )
        )
        view.setData(listData)
        view.setCancelPolicy(roomCancelPolicy)
        ref =
            PopupDialog.Builder(context).apply {
                setContentView(view)
                setCancelable(false)
                setMatchParentWidth(true)
            }.build()
        ref.show()

        // The caller's listener is not handed to the view; this wrapper is, and it is registered
        // after show, so the popup is dismissed before listener.onConfirm runs.
        view.setMemberRoomConfirmListener(object :
            MemberRoomConfirmView.MemberRoomConfirmListener {
            override fun onConfirm() {
                // A failing dismiss is swallowed so that the caller's onConfirm still runs.
                try {
                    ref.dismiss()
                } catch (e: Exception) {

                }
                listener.onConfirm()
            }
        })
    }
}
