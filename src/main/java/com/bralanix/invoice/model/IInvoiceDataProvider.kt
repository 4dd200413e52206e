package com.bralanix.invoice.model

import com.bralanix.appkit.dataprovider.DataProviderCallback

/**
 * Loads the member's monthly invoices.
 */
interface IInvoiceDataProvider {
    fun getInvoiceList(callback: DataProviderCallback<ArrayList<Invoice>>)
}
