/*
 * Binds the hint text of the type 3 row that MyBookingAdapter shows when its list is empty.
 */
package com.bralanix.calendar.bookinglist.adapter

import android.view.ViewGroup
import com.bralanix.appkit.base.BaseViewHolder
import com.bralanix.calendar.R
import com.bralanix.calendar.databinding.ItemBookingEmptyBinding

class BookingEmptyDateViewHolder(parent: ViewGroup) : BaseViewHolder(R.layout.item_booking_empty, parent) {
    private val binding = ItemBookingEmptyBinding.bind(itemView)

    /**
     * A null text leaves whatever the view showed before.
     */
    fun bindEmptyText(text: String?) {
        text?.let {
            binding.tvEmptyLayout.text = text
        }
    }
}
