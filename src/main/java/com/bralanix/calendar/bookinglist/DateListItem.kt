/*
 * List row holding a date string, reported as item type 0.
 */
package com.bralanix.calendar.bookinglist

class DateListItem(val date: String) : ListItem() {

    override fun toString(): String = "DateListItem: $date"

    override fun getItemType(): Int = 0

}
