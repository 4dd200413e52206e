/*
 * Holds a dialog's title, description and numeric type and compares and hashes them by value.
 */
package com.bralanix.bookroom.model

class RoomReservationDialogModel {

    /**
     * These properties have no constructor parameter and no setter, and the shown code never
     * assigns them, so they start as null.
     */
    val desc: String? = null
    val title: String? = null
    val type: Int? = null

    /**
     * Title, desc and type decide equality, and hashCode mixes the same three, counting nulls as
     * 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoomReservationDialogModel) return false
        if (title != other.title) return false
        if (desc != other.desc) return false
        if (type != other.type) return false
        return true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (desc?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RoomReservationDialogModel(title=$title, desc=$desc, type=$type)"
    }

}
