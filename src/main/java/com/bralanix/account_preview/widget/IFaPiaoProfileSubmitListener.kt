/*
 * Callback for the invoice confirm button, receiving the still-open dialog and the invoice's uuid.
 */
package com.bralanix.account_preview.widget

import android.app.Dialog

interface IFaPiaoProfileSubmitListener {
    fun onSubmit(dialog:Dialog,invoiceUuid:String)
}
