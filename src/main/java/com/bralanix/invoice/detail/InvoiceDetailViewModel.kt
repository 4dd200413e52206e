/*
 * Backs the invoice detail screen with back, toolbar and loading enabled; postInvoiceAddress puts
 * the invoice's pdfUrl into address, or null when no invoice is given.
 */
package com.bralanix.invoice.detail

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bralanix.appkit.base.BaseActivityViewModel
import com.bralanix.invoice.model.Invoice

class InvoiceDetailViewModel(app : Application): BaseActivityViewModel(app){
    companion object {
        private const val canGoBack = true
        private const val showMenu = true
    }
    override fun isBackEnabled(): Boolean {
        return canGoBack
    }

    override fun hasToolbar(): Boolean {
        return showMenu
    }

    override fun hasLoading(): Boolean = true

    /**
     * Holds the pdfUrl, not the Invoice address field.
     */
    val address = MutableLiveData<String>()

    fun postInvoiceAddress(invoice: Invoice?) {
        address.value = invoice?.pdfUrl
    }
}
