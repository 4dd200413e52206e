/*
 * Builds and runs a bottom-anchored confirmation dialog for booking a room against a company
 * account. createRoomReservationDialog inflates the layout through the dialog builder and stores
 * the dialog and its views in fields. It fills in price, company and cancel-policy text from the
 * given bean. The setters, show and dismiss later act only on those stored references, so they do
 * nothing until the builder's setCustomView callback has run. Company-row and confirm taps go out
 * through RoomTypeFreeDialogListener, and confirm and cancel taps are logged through
 * AnalyticsUtil.
 */
package com.bralanix.appkit.widget.roomreservation

import android.app.Dialog
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import com.bralanix.appkit.R
import com.bralanix.appkit.ext.setVisible
import com.bralanix.appkit.utils.AnalyticsUtil
import com.bralanix.serviceapi.bean.bookroom.CompanyAccountBean
import com.bralanix.widgets.dialog.WWCustomDialogFragmentDSLBuilder

class RoomReservationDialog {

    private var scrollView: ScrollView? = null
    private var totalPriceView: AppCompatTextView? = null
    private var companyNameView: AppCompatTextView? = null
    private var priceView: AppCompatTextView? = null
    private var messageView: TextView? = null
    private var messageLayout: LinearLayout? = null
    private var confirmButton: TextView? = null
    private var dialog: Dialog? = null
    private var cancelPolicyView: AppCompatTextView? = null
    /**
     * Last company bound here; handed back to onCompanySelect when the account row is tapped.
     */
    private var selectedCompany: CompanyAccountBean? = null

    /**
     * A null company is ignored entirely; an empty fullName still updates selectedCompany but
     * leaves the previously shown name on screen.
     */
    fun bindCompany(company: CompanyAccountBean?) {
        company?.let {
            selectedCompany = it
            val name = company.fullName ?: ""
            if (!TextUtils.isEmpty(name)) companyNameView?.text = name
        }
    }

    /**
     * A null policy keeps the current text, while an empty string clears it.
     */
    fun setCancelPolicy(policy: String?) {
        policy?.let {
            cancelPolicyView?.text = it
        }
    }

    /**
     * A null or empty price keeps the old text; unlike the create path, no currency symbol is
     * prefixed here.
     */
    fun setPrice(price: String?) {
        if (!TextUtils.isEmpty(price)) {
            priceView?.text = price
        }
    }

    fun createRoomReservationDialog(
        act: FragmentActivity,
        message: String?,
        listCompany: ArrayList<CompanyAccountBean>,
        cancelPolicy: String?,
        isShowMeetingDesc: Boolean,
        btnContent: String?,
        extra: String?,
        bean: CompanyAccountBean?,
        listener: RoomTypeFreeDialogListener?
    ) {
        WWCustomDialogFragmentDSLBuilder.Builder(act).apply {
            layoutId = R.layout.dlg_layout_room_reservation
            // Runs with the inflated view and the dialog fragment; every view field is assigned
            // only inside this block.
            setCustomView = { view, f ->
                dialog = f.dialog
                f.dialog?.window?.setGravity(Gravity.BOTTOM)
                f.dialog?.setCanceledOnTouchOutside(true)
                f.dialog?.setCancelable(true)
                f.dialog?.window?.setWindowAnimations(R.style.a)
                f.dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
                f.dialog?.setOnCancelListener {
                    f.dismiss()
                }
                f.dialog?.setOnDismissListener {
                    f.dismiss()
                }
                messageView = view.findViewById(R.id.tv_message)
                messageLayout = view.findViewById(R.id.room_reservation_layout_message)
                scrollView = view.findViewById(R.id.dlg_scroller)

                cancelPolicyView = view.findViewById(R.id.cancel_policy)
                cancelPolicyView?.text = cancelPolicy
                cancelPolicyView?.setVisible(isShowMeetingDesc)

                showMessage(message)
                totalPriceView = view.findViewById(R.id.room_reservation_txt_cost)
                priceView = view.findViewById(R.id.room_reservation_txt_price)
                totalPriceView = view.findViewById(R.id.room_reservation_txt_cost)
                totalPriceView?.getPaint()?.setFakeBoldText(true)
                companyNameView = view.findViewById(R.id.room_reservation_txt_name)
                val selectAccountView = view.findViewById<LinearLayout>(R.id.room_reservation_layout_name)
                formatCost(bean?.costAmount ?: "0")
                    .also { costStr ->
                        bean?.currency?.apply {
                            // apply returns its non-null receiver, so the run branch below is
                            // taken only when the bean or its currency is null; that branch shows
                            // the bare formatted cost, which is "0" formatted when costAmount is
                            // missing, and the other total label.
                            val cost = "${currencySymbol(this)}$costStr"
                            priceView?.text = cost
                            totalPriceView?.text = act.getString(R.string.h)
                        } ?: kotlin.run {
                            priceView?.text = costStr
                            totalPriceView?.text = act.getString(R.string.x)
                        }
                    }
                bean?.let {
                    // A bean with a null fullName blanks the name view rather than keeping its
                    // layout text.
                    companyNameView?.text = bean.fullName ?: ""
                    selectedCompany = bean
                }
                if (listCompany.size > 1) {
                    // With two or more companies the name gets a trailing drawable and the row
                    // becomes tappable; with zero or one company the drawable is cleared and no
                    // click listener is set.
                    companyNameView?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null, null, act.resources.getDrawable(R.drawable.l), null
                    )
                    selectAccountView.setOnClickListener {
                        // Passes selectedCompany, which bindCompany may have changed since the
                        // dialog was created.
                        listener!!.onCompanySelect(selectedCompany)
                    }
                } else {
                    companyNameView?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        null
                    )
                }
                confirmButton = view.findViewById(R.id.tv_confirm)

                confirmButton?.setOnClickListener {
                    // The confirm click is logged only when a listener was supplied.
                    if (listener != null) {
                        listener.onConfirm()
                        trackClick("confirm")
                    }
                }


                confirmButton?.text = btnContent
                confirmButton?.isEnabled = bean?.allowBooking ?: true
                updateConfirmButton(
                    bean?.allowBooking ?: true,
                    btnContent == act.getString(R.string.i)
                )

                f.dialog?.setOnCancelListener {
                    // A dialog keeps a single cancel listener, so this one replaces the earlier
                    // one and a cancel now logs "cancel".
                    trackClick("cancel")
                }
            }

        }.build()

    }


    /**
     * Both dismiss and show use the dialog captured in setCustomView, so they are no-ops before it
     * runs.
     */
    fun dismiss() {
        dialog?.dismiss()
    }

    /**
     * Sends a "click" event with fixed feature and screen_name values; only the object varies,
     * being "confirm" or "cancel" in this class.
     */
    fun trackClick(objectName: String) {
        val map = HashMap<String, String>()
        map["feature"] = "book_rooms"
        map["object"] = objectName
        map["screen_name"] = "confirm_pop_up"
        AnalyticsUtil.logTrackEvent("click", map)
    }

    /**
     * allowBooking matters only when the button shows the R.string.i text. Example: allowBooking
     * false with that text gives drawable g and a disabled button. Any other text always enables
     * the button with drawable h, overriding the isEnabled set before this call.
     */
    fun updateConfirmButton(
        isAllowBooking: Boolean,
        isDefaultText: Boolean
    ) {
        if (isDefaultText) {
            if (isAllowBooking) {
                confirmButton?.setBackgroundResource(R.drawable.h)
            } else {
                confirmButton?.setBackgroundResource(R.drawable.g)
            }
            confirmButton?.isEnabled = isAllowBooking
        } else {
            confirmButton?.isEnabled = true
            confirmButton?.setBackgroundResource(R.drawable.h)
        }
    }

    fun show() {
        dialog?.show()
    }

    /**
     * Null or empty hides the whole message block. The scroll is posted so it runs after the
     * current layout work, once the new text is measured.
     */
    fun showMessage(message: String?) {
        if (TextUtils.isEmpty(message)) {
            messageLayout?.visibility = View.GONE
        } else {
            messageLayout?.visibility = View.VISIBLE
            messageView?.text = message
        }
        scrollView?.post { scrollToBottom(this@RoomReservationDialog) }
    }

    /**
     * Empty text is ignored, and updateConfirmButton is not re-run, so the existing background and
     * enabled state stay.
     */
    fun setConfirmButtonText(confirmDialogBtnText: String) {
        if (!TextUtils.isEmpty(confirmDialogBtnText)) {
            confirmButton?.text = confirmDialogBtnText
        }
    }

    interface RoomTypeFreeDialogListener {
        fun onCompanySelect(bean: CompanyAccountBean?)
        fun onConfirm()
    }

    companion object {
        /**
         * Takes the dialog as a parameter because the companion has no instance of its own; it
         * reads the private scrollView and scrolls it to the bottom.
         */
        private fun scrollToBottom(dialog: RoomReservationDialog) {
            dialog.scrollView?.fullScroll(View.FOCUS_DOWN)
        }
    }
}
