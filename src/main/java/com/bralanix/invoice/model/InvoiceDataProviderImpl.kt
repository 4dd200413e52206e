/*
 * Gets the invoice list from the invoice service and routes the result through
 * InvoiceListCallback, which turns service beans into Invoice objects.
 */
package com.bralanix.invoice.model

import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.serviceapi.ServiceObserver
import com.bralanix.serviceapi.service.IInvoiceService
import com.bralanix.serviceapi.service.Services

class InvoiceDataProviderImpl : IInvoiceDataProvider {
    /**
     * Looked up once per instance; the cast throws if the service registered as invoice has
     * another type.
     */
    private val invoiceService = Services.getService("invoice") as IInvoiceService

    override fun getInvoiceList(callback: DataProviderCallback<ArrayList<Invoice>>) {
        invoiceService.getInvoiceList(null).subscribe(ServiceObserver(
            InvoiceListCallback(callback)))
    }
}
