/*
 * Value holder for a reservation dialog entry with an Int title, a text description and an Int
 * type, compared field by field.
 */
package com.app.book.model

class MeetingReservationDialogModel {
    val title: Int? = null
    val desc: String? = null
    val type: Int? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MeetingReservationDialogModel) return false

        if (title != other.title) return false
        if (desc != other.desc) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        // The Int fields feed the hash directly, with null counted as 0, so a null title and a
        // title of 0 hash alike.
        var result = title ?: 0
        result = 31 * result + (desc?.hashCode() ?: 0)
        result = 31 * result + (type ?: 0)
        return result
    }

    override fun toString(): String {
        return "MeetingReservationDialogModel(title=$title, desc=$desc, type=$type)"
    }


}
