/*
 * Wraps a list row as a view type number plus any payload, with value equality over both fields.
 * For example, itemType 1 with null data hashes to 31*1+0 = 31.
 */
package com.bralanix.calendar.model

class BookingItemModel(val itemType: Int = 0, val data: Any? = null) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookingItemModel) return false

        if (itemType != other.itemType) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        var result = itemType
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BookingItemModel(itemType=$itemType, data=$data)"
    }

}
