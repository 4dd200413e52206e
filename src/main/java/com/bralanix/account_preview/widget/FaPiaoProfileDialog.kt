/*
 * Shows a confirmation dialog with three label/value rows (start date, amount and invoice title)
 * for one invoice, through the appkit showBottomListDoubleButtonDialog extension. The cancel
 * button closes the dialog. The confirm button passes the dialog and the invoice uuid to the
 * caller's listener.
 */
package com.bralanix.account_preview.widget

import androidx.appcompat.app.AppCompatActivity
import com.bralanix.account_preview.R
import com.bralanix.appkit.model.DialogLisItem
import com.bralanix.appkit.utils.showBottomListDoubleButtonDialog

class FaPiaoProfileDialog {

    fun createFaPiaoProfileDialog(activity: AppCompatActivity, startedOn: String, amount: String, fapiaoTitle: String,invoiceUuid:String,confirmClickListener: IFaPiaoProfileSubmitListener) {
        val inputDefaultInfoList = arrayListOf<DialogLisItem>()
        inputDefaultInfoList.add(DialogLisItem(activity.getString(R.string.invoice_popup_date), startedOn))
        inputDefaultInfoList.add(DialogLisItem(activity.getString(R.string.invoice_popup_amount), amount))
        inputDefaultInfoList.add(DialogLisItem(activity.getString(R.string.invoice_popup_fapiao_title), fapiaoTitle))

        activity.showBottomListDoubleButtonDialog(
            activity.getString(R.string.invoice_popup_title),
            inputDefaultInfoList,
            activity.getString(R.string.invoice_popup_cancel),
            activity.getString(R.string.invoice_popup_confirm),
            leftClick = {
                it.dismiss()
            },
            rightClick = {
                confirmClickListener.onSubmit(it,invoiceUuid)
            },
            true)
    }
}
