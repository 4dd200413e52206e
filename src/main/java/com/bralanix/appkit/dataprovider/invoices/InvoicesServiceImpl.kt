/*
 * Provides thin wrappers over the "invoice" service: each method looks the service up on every
 * call, issues one request and hands the outcome to the caller's ServiceCallback. The preview and
 * the two map-bodied requests go through RubyObserver. The paged list uses ServiceObserver with an
 * InvoiceBean callback.
 */
package com.bralanix.appkit.dataprovider.invoices

import com.bralanix.serviceapi.RubyObserver
import com.bralanix.serviceapi.ServiceCallback
import com.bralanix.serviceapi.ServiceObserver
import com.bralanix.serviceapi.bean.invoice.InvoiceBean
import com.bralanix.serviceapi.service.IInvoiceService
import com.bralanix.serviceapi.service.Services

internal class InvoicesServiceImpl {
    fun getInvoice(
        invoiceUuid: String?,
        callback: ServiceCallback<Any>
    ) {
        val service = Services.getService("invoice") as IInvoiceService
        // A null invoiceUuid is sent as an empty string rather than skipped.
        service
            .getInvoicePdfPreview(invoiceUuid ?: "")
            .subscribe(RubyObserver(callback))
    }

    fun createInvoice(body: Map<String, Any>, callback: ServiceCallback<Any>){
        val service = Services.getService("invoice") as IInvoiceService

        // toMutableMap copies the read-only body into a new mutable map before it is sent.
        service
            .createPaymentToken(body.toMutableMap())
            .subscribe(RubyObserver(callback))
    }
    fun updateInvoice(body: Map<String, Any>, callback: ServiceCallback<Any>){
        val service = Services.getService("invoice") as IInvoiceService

        service
            .getBillingPaySchemaUrl(body.toMutableMap())
            .subscribe(RubyObserver(callback))
    }
    fun getInvoiceInfo(
        page:Int,pageSize:Int,
        companyUuid:String,locationUuid:String,
        startDate:String?,endDate:String?,
        invoiceStatus:String?,invoiceType:String?,
        callback: ServiceCallback<InvoiceBean>
    ){
        val service = Services.getService("invoice") as IInvoiceService

        // Null date, status and type filters are each sent as empty strings; page and pageSize
        // pass through unchecked.
        service.listInvoices(page,pageSize,companyUuid, locationUuid, startDate ?: "", endDate ?: "",invoiceStatus ?: "",invoiceType ?: "")
            .subscribe(ServiceObserver(callback))
    }
}
