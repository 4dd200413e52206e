package com.bralanix.invoice.itemview

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import com.bralanix.invoice.R
import com.bralanix.invoice.model.Invoice
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class InvoiceItemViewModel(
    app: Application,
    private val invoiceItem: Invoice
) : AndroidViewModel(app){

    val date = ObservableField<String>()
    val address = ObservableField<String>()

    init {
        // Invoice months count from 1 and Calendar months from 0, so month 3 is set as 2. The day
        // is set to 1 first, so a shorter month doesn't roll over; time keeps the current values.
        Calendar.getInstance().apply {
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.YEAR,invoiceItem.year)
            set(Calendar.MONTH,invoiceItem.month -1)
            val time = getTime()
            // The pattern comes from a string resource and is applied with the device's default
            // locale.
            app.getString(R.string.invoice_list_format_date)?.let {
                date.set(SimpleDateFormat(it, Locale.getDefault()).format(time))
            }
        }

        address.set(invoiceItem.address)
    }

}
