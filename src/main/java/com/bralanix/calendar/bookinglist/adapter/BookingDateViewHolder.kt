/*
 * Binds the date string of a type 1 header row into the item_booking_date layout.
 */
package com.bralanix.calendar.bookinglist.adapter

import android.view.ViewGroup
import com.bralanix.appkit.base.BaseViewHolder
import com.bralanix.calendar.R
import com.bralanix.calendar.databinding.ItemBookingDateBinding

class BookingDateViewHolder(parent: ViewGroup) : BaseViewHolder(R.layout.item_booking_date, parent) {
    private val binding = ItemBookingDateBinding.bind(itemView)

    /**
     * A null date leaves the text from the view's previous use.
     */
    fun bindDate(date: String?) {
        date?.let {
            binding.tvDate.text = date
        }
    }
}
