/*
 * Turns a list of door-support models into rows of a single layout, filled in one of three ways
 * chosen by each model's item type: a default card, a key card or facial recognition. Each bind
 * first resets the shared views the row types show differently, because rows are reused. Row taps
 * go out through Navigator routes for activation, the face door list and a FAQ web page, while the
 * face switch reports to faceConfirmListener. The adapter keeps the latest verify status from
 * setUserStatus for the activate button, and it takes its Context when attached to a RecyclerView,
 * which must happen before any bind.
 */
package com.bralanix.keycard.support

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bralanix.appkit.ext.FalseAny
import com.bralanix.appkit.ext.TrueAny
import com.bralanix.appkit.ext.setVisible
import com.bralanix.appkit.model.KeyCardStatus
import com.bralanix.appkit.router.Navigator
import com.bralanix.keycard.R
import com.bralanix.keycard.databinding.KeyCardItemDoorSupportBinding
import com.bralanix.keycard.model.DoorSupportItemModel
import com.bralanix.keycard.utils.getFaqUrl
import com.bralanix.keycard.widget.OpenFaceHintPopupWindow
import com.bralanix.serviceapi.bean.keycard.KeyCardVerifyUserStatusBean
import com.bralanix.widgets.switchbutton.SwitchButton

class DoorSupportListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The rows in display order; setItems replaces them all and getItemCount reads their size.
     */
    private val items = mutableListOf<DoorSupportItemModel>()
    /**
     * Called with the switch's checked state and the row's face status when the face switch is
     * tapped.
     */
    var faceConfirmListener: ((isConfirm: Boolean, verifyStatus: String?) -> Unit)? = null
    private var popupWindow: OpenFaceHintPopupWindow? = null
    /**
     * Latest verify status from setUserStatus; when it is null, the activate button does nothing.
     */
    private var userStatus: KeyCardVerifyUserStatusBean? = null
    /**
     * Set in onAttachedToRecyclerView; any bind or navigation before that throws, since the
     * lateinit property has no value yet.
     */
    lateinit var mContext: Context

    /**
     * Opens the FAQ URL from getFaqUrl in the web route, passed under "url".
     */
    private fun openWebView() {
        val faqUrl = mContext.getFaqUrl()
        val bundle = Bundle()
        bundle.putString("url", faqUrl)
        Navigator.navigate(mContext, "/web/view", bundle)
    }

    /**
     * Fills a key-card row; only a status equal to KeyCardStatus.ACTIVE's string counts as
     * activated and shows the card number and the door-more layout.
     */
    private fun bindActiveCard(binding: KeyCardItemDoorSupportBinding, model: DoorSupportItemModel) {
        with(binding) {
            ivCard.setImageResource(R.drawable.keycard_ic_key_card)
            tvCardName.text = mContext.getString(R.string.keycard_key_card)
            tvOpenDoorList.text = mContext.getString(R.string.keycard_card_door_list)
            ivDoorListMore.setVisible(false)
            model.keyCardStatus?.also { status ->
                val hasProcessedStatus = when {
                    status == KeyCardStatus.ACTIVE.toString() -> {
                        doorMoreLayout.setVisible(true)
                        tvCardStatus.visibility = View.VISIBLE
                        tvCardStatus.text = mContext.getString(R.string.keycard_activated)
                        tvDoorDesc.text = mContext.getString(R.string.keycard_card_number_prefix) + model.cardNumber
                        true
                    }
                    else -> false
                }
                // The boolean becomes TrueAny or FalseAny for the when; the FalseAny branch runs
                // for any non-null status other than ACTIVE.
                when (if (hasProcessedStatus) TrueAny(Unit) else FalseAny) {
                    is FalseAny -> {
                        // A card that isn't activated hides the door list and status text and
                        // shows the activate button, which opens activation with the stored verify
                        // status.
                        doorMoreLayout.setVisible(false)
                        btnToActive.setVisible(true)
                        tvCardStatus.setVisible(false)
                        btnToActive.setOnClickListener(::onActivateClick)
                    }
                    is TrueAny<*> -> {
                        // active status is already shown above
                    }
                }
            }
        }
    }

    private fun onActivateClick(view: View) {
        userStatus?.let { openActivation(it) }
    }

    /**
     * Fills the facial-recognition row; the switch and status text change with the face status,
     * and the click listeners are set whatever the status.
     */
    private fun bindFaceStatus(binding: KeyCardItemDoorSupportBinding, faceStatus: String?) {
        with(binding) {
            ivCard.setImageResource(R.drawable.keycard_ic_face)
            tvCardName.text = mContext.getString(R.string.keycard_face_recognition)
            tvDoorDesc.text = mContext.getString(R.string.keycard_face_door_desc)
            tvOpenDoorList.text = mContext.getString(R.string.keycard_supported_doors)
            ivDoorListMore.setVisible(true)
            doorMoreLayout.setVisible(true)
            // INIT, ACTIVE_FAILED and CANCEL show an unchecked switch; only ACTIVE_FAILED and INIT
            // also show a hint popup, so CANCEL shows none.
            faceStatus?.also { status ->
                when (status) {
                    "INIT",
                    "ACTIVE_FAILED",
                    "CANCEL" -> {
                        switchChoose.visibility = View.VISIBLE
                        switchChoose.setChecked(false)
                        tvCardStatus.visibility = View.GONE
                        if (faceStatus == "ACTIVE_FAILED") {
                            showHintPopup(switchChoose, mContext.getString(R.string.keycard_activation_failed))
                        } else if (faceStatus == "INIT") {
                            showHintPopup(switchChoose, mContext.getString(R.string.keycard_face_available))
                        }
                    }
                    "ACTIVE_SUCCESS" -> {
                        switchChoose.visibility = View.VISIBLE
                        tvCardStatus.visibility = View.GONE
                        switchChoose.setChecked(true)
                    }
                    "ACTIVE_WAITING" -> {
                        // While activation is pending, the switch is hidden and an "activating"
                        // text shows instead.
                        switchChoose.visibility = View.GONE
                        tvCardStatus.visibility = View.VISIBLE
                        tvCardStatus.text = mContext.getString(R.string.keycard_activating)
                        switchChoose.setChecked(false)
                    }
                }
            }
            switchChoose.isClickable = true
            switchChoose.setEnableClick(true)
            // The listener captures this row's face status, so a tap reports the status from the
            // last bind.
            switchChoose.setOnClickListener { onSwitchChanged(faceStatus, switchChoose) }
            tvDoorProblem.setOnClickListener(::onProblemClick)
            tvOpenDoorList.setOnClickListener(::onOpenDoorListClick)
        }
    }

    /**
     * Passes the switch's checked state at click time as isConfirm.
     */
    private fun onSwitchChanged(faceStatus: String?, switch: SwitchButton) {
        faceConfirmListener?.invoke(switch.isChecked, faceStatus)
    }

    private fun onProblemClick(view: View) {
        openWebView()
    }

    private fun onOpenDoorListClick(view: View) {
        openFaceDoorList(true)
    }

    /**
     * Fills the default-card row: always shown as activated, without the door-more layout, and its
     * door-list link opens the face door list with the flag false.
     */
    private fun bindInactiveCard(binding: KeyCardItemDoorSupportBinding) {
        with(binding) {
            ivCard.setImageResource(R.drawable.keycard_ic_default_card)
            tvCardName.text = mContext.getString(R.string.keycard_default_card)
            tvCardStatus.visibility = View.VISIBLE
            tvCardStatus.text = mContext.getString(R.string.keycard_activated)
            tvOpenDoorList.text = mContext.getString(R.string.keycard_supported_doors)
            ivDoorListMore.setVisible(true)
            tvOpenDoorList.setOnClickListener(::onFaceDoorListClick)
            doorMoreLayout.setVisible(false)
        }
    }

    private fun onFaceDoorListClick(view: View) {
        openFaceDoorList(false)
    }

    /**
     * Opens the activation route with the verify bean under "cardStatus", the same key the list
     * activity reads.
     */
    private fun openActivation(verifyBean: KeyCardVerifyUserStatusBean) {
        val bundle = Bundle()
        bundle.putParcelable("cardStatus", verifyBean)
        Navigator.navigate(mContext, "/keyCardV2/activation", bundle)
    }

    /**
     * The flag under "bundle_flag" is true from the face row and false from the default-card row.
     */
    private fun openFaceDoorList(isFromActiveCard: Boolean) {
        val bundle = Bundle()
        bundle.putBoolean("bundle_flag", isFromActiveCard)
        Navigator.navigate(mContext, "/keyCardV2/faceDoorList", bundle)
    }

    /**
     * Waits 200 ms after posting to the anchor before showing the hint.
     */
    private fun showHintPopup(anchor: View, text: String?) {
        anchor.postDelayed({
            showPopupWindow(text, anchor)
        }, 200)
    }

    /**
     * Makes a new popup for each hint and shows it below the anchor, unless the hosting
     * FragmentActivity is finishing; a non-FragmentActivity context counts as not finishing.
     */
    private fun showPopupWindow(text: String?, anchor: View) {
        popupWindow = OpenFaceHintPopupWindow(mContext, text)
        val isFinishing = (mContext as? FragmentActivity)?.isFinishing ?: false
        if (popupWindow?.isShowing != true && !isFinishing) {
            popupWindow?.showAsDropDown(anchor)
        }
    }

    fun setItems(newItems: List<DoorSupportItemModel>) {
        items.clear()
        items.addAll(newItems)
        // Replaces all rows, so the whole list is reported as changed, whatever its new length.
        notifyDataSetChanged()
    }

    /**
     * Stores the status without a notify, so visible rows aren't rebound.
     */
    fun setUserStatus(verifyBean: KeyCardVerifyUserStatusBean) {
        userStatus = verifyBean
    }

    override fun getItemCount(): Int = items.size

    /**
     * Takes the Context from the RecyclerView, so strings, resources and navigation use that
     * view's context.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mContext = recyclerView.context
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binds only in-range positions held by a DoorSupportItemViewHolder; any other holder is
        // left untouched.
        if (position < items.size && holder is DoorSupportItemViewHolder) {
            val binding = holder.binding
            val model = items[position]
            // Reset on every bind, because only a non-activated key card shows this button and a
            // reused row may still show it.
            binding.btnToActive.setVisible(false)
            // Type 1 is the default card, 2 the key card and 3 facial recognition; other types
            // leave the row's views as they were apart from the two resets.
            when (model.itemType) {
                1 -> bindInactiveCard(binding)
                2 -> bindActiveCard(binding, model)
                3 -> bindFaceStatus(binding, model.faceStatus)
            }
            // The door-problem link shows only on the facial-recognition row.
            binding.tvDoorProblem.setVisible(model.itemType == 3)
        }
    }

    /**
     * The view type is ignored, because every row uses the same holder and layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DoorSupportItemViewHolder(parent)
    }

}
