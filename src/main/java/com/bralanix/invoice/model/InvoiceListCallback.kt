/*
 * Adapts the service callback to a DataProviderCallback, passing errors to ServiceErrorHandler and
 * mapping beans to Invoice.
 */
package com.bralanix.invoice.model

import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.appkit.dataprovider.ServiceErrorHandler
import com.bralanix.serviceapi.ServiceCallback
import com.bralanix.serviceapi.bean.InvoiceBean

class InvoiceListCallback(private val callback: DataProviderCallback<ArrayList<Invoice>>) : ServiceCallback<ArrayList<InvoiceBean>> {
    override fun onError(code: Int, msg: String?, data: Any?) {
        ServiceErrorHandler.handleError(callback, code, msg, data)
    }

    override fun onSuccess(t: ArrayList<InvoiceBean>?) {
        val invoices = ArrayList<Invoice>()
        t?.forEach {
            // Null bean fields fall back to 0 or an empty string, so a bean with only month 5
            // becomes Invoice(0, 5, "", "").
            val invoice = Invoice(it.year ?: 0, it.month ?: 0, it.address ?: "", it.pdfUrl ?: "")
            invoices.add(invoice)
        }
        // A null service list still yields an empty list here, never null.
        callback.onSuccess(invoices)
    }
}
