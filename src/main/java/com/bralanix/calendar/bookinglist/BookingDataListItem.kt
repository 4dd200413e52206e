/*
 * List row wrapping one booking, reported as item type 1, while date rows use 0.
 */
package com.bralanix.calendar.bookinglist

import com.bralanix.calendar.model.BookingDataModel

class BookingDataListItem(val bookingData: BookingDataModel) : ListItem() {

    override fun toString(): String = "BookingDataListItem: $bookingData"

    override fun getItemType(): Int = 1

}
