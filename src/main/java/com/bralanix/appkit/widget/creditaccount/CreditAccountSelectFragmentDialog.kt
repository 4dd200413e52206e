/*
 * Shows the credit-account picker as a bottom dialog built with WWCustomDialogFragmentDSLBuilder.
 * show sets the layout, then in setCustomView configures the window, links each way of closing to
 * the listener, attaches a CreditAccountItemAdapter for the given list and styles the title row.
 * Cancel, dismiss and the back arrow all go through one guard flag, so onDismissed fires at most
 * once for each setup. build() comes last, after layoutId and setCustomView are set.
 */
package com.bralanix.appkit.widget.creditaccount

import android.view.Gravity

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bralanix.appkit.R
import com.bralanix.appkit.model.CreditAccountModel
import com.bralanix.widgets.dialog.WWCustomDialogFragmentDSLBuilder

/**
 * Has no state of its own; each show call builds a new dialog with its own adapter and guard flag.
 */
class CreditAccountSelectFragmentDialog {

    /**
     * showBackImage and dialogTitle may be null, and then the layout's own title row stays as it
     * is.
     */
    fun show(
        activity: FragmentActivity,
        companyList: List<CreditAccountModel>,
        showBackImage: Boolean?,
        dialogTitle: String?,
        listener: ICreditAccountSelectListener
    ) {
        WWCustomDialogFragmentDSLBuilder.Builder(activity).apply {

            layoutId = R.layout.dialog_credit_account_select
            // Every call on fragment.dialog uses a safe call, so if the fragment has no dialog yet
            // the window settings and close listeners are all skipped.
            setCustomView = { view, fragment ->
                fragment.dialog?.window?.setGravity(Gravity.BOTTOM)
                fragment.dialog?.setCanceledOnTouchOutside(true)
                fragment.dialog?.setCancelable(true)
                fragment.dialog?.window?.setWindowAnimations(R.style.CreditAccountDialogAnimation)
                fragment.dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
                // Cancel and dismiss both report onDismissed. A cancel also dismisses the dialog,
                // so the listener is told only once per close.
                var dismissNotified = false
                fun notifyDismissed() {
                    if (!dismissNotified) {
                        dismissNotified = true
                        listener.onDismissed()
                    }
                }
                fragment.dialog?.setOnCancelListener {
                    // Cancelling, by back press or a touch outside, reports the close first and
                    // then dismisses the fragment.
                    notifyDismissed()
                    fragment.dismiss()
                }
                fragment.dialog?.setOnDismissListener {
                    notifyDismissed()
                    fragment.dismiss()
                }

                val mRecyclerView = view.findViewById<RecyclerView>(R.id.credit_account_recycler_view)
                mRecyclerView.layoutManager =
                    LinearLayoutManager(activity)

                val adapter = CreditAccountItemAdapter(companyList)
                adapter.setDialogAndListener(fragment, listener)

                mRecyclerView.adapter = adapter
                val dialogTitleText = view.findViewById<AppCompatTextView>(R.id.credit_account_txt_title)
                dialogTitleText.paint.isFakeBoldText = true
                if (showBackImage != null) {
                    // true adds a back arrow at the start of the title and makes the title close
                    // the dialog; false clears any drawables on the title.
                    when (showBackImage) {
                        true -> {
                            dialogTitleText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                activity.resources.getDrawable(R.drawable.ic_credit_account_back),
                                null,
                                null,
                                null
                            )
                            //点击关闭Dialog
                            dialogTitleText.setOnClickListener {
                                // Example: a tap on the back arrow sets the flag here, so if
                                // closing the dialog then reaches the dismiss listener, that
                                // listener reports nothing more.
                                notifyDismissed()
                                fragment.dismiss()
                            }
                        }
                        false -> {
                            dialogTitleText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                null,
                                null,
                                null,
                                null
                            )
                        }
                    }
                }
                if (dialogTitle != null) {
                    // An empty title keeps the layout's default text, just as null does.
                    when (dialogTitle.isNotEmpty()) {
                        true -> {
                            dialogTitleText.text = dialogTitle
                        }
                        false -> {
                            //什么也不做
                        }
                    }
                }
            }
            // Called after layoutId and setCustomView are set, so the builder has both when it
            // creates the dialog.
            build()
        }
    }

}
