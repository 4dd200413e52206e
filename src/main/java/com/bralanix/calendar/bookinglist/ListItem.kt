/*
 * Base for booking list rows, which report their view type through getItemType.
 */
package com.bralanix.calendar.bookinglist

abstract class ListItem {

    abstract fun getItemType(): Int

}
