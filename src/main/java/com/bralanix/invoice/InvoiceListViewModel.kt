/*
 * Holds the invoice list screen's state. loadInvoices fetches invoices through a data provider
 * created on first use and fills invoiceList and emptyState. onItemClick turns a row position into
 * a one-time itemClickEvent. Back navigation, the toolbar and loading are all enabled.
 */
package com.bralanix.invoice

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.bralanix.appkit.base.BaseActivityViewModel
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.invoice.model.IInvoiceDataProvider
import com.bralanix.invoice.model.Invoice
import com.bralanix.invoice.model.InvoiceDataProviderImpl

open class InvoiceListViewModel(app: Application) : BaseActivityViewModel(app) {

    companion object {
        private const val canGoBack = true
        private const val showMenu = true
    }

    private val invoiceDataProvider: IInvoiceDataProvider by lazy {
        InvoiceDataProviderImpl()
    }

    override fun isBackEnabled(): Boolean {
        return canGoBack
    }

    override fun hasToolbar(): Boolean {
        return showMenu
    }

    override fun hasLoading(): Boolean = true

    val invoiceList = ObservableArrayList<Invoice>()
    val emptyState = ObservableBoolean()
    val itemClickEvent = MutableLiveData<ViewEvent<Invoice>>()

    fun onItemClick(position: Int) {
        // Throws if position is outside invoiceList.
        val invoice = invoiceList[position]
        itemClickEvent.value = ViewEvent(invoice)
    }

    fun loadInvoices() {
        toolbarTitle?.setValue(BaseApplication.getCurrentActivity()?.run { this.getString(R.string.invoice_title) })
        // Hides the empty state while the request runs, so an earlier empty result does not show
        // during a reload.
        emptyState.set(false)
        loadingEvent?.setValue(ViewEvent(true))

        invoiceDataProvider.getInvoiceList(object :
            DataProviderCallback<ArrayList<Invoice>>(this) {
            override fun onSuccess(t: ArrayList<Invoice>?) {
                super.onSuccess(t)
                // Clearing first makes a reload replace the list instead of appending to it. A
                // null result leaves the list empty and sets emptyState to true, while three
                // invoices set it to false.
                invoiceList.clear()
                t?.let {
                    invoiceList.addAll(t)
                }
                emptyState.set(invoiceList.isEmpty())
            }
        })
    }

}
