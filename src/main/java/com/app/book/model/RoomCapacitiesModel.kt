/*
 * Capacity option with an id, a free-form description and a clicked flag, compared on all three.
 */
package com.app.book.model

class RoomCapacitiesModel(private val id: String? = null, val description: Any? = null,val isClicked:Boolean=false ) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoomCapacitiesModel) return false

        if (id != other.id) return false
        if (description != other.description) return false
        // Because the clicked flag takes part, the same option before and after a click compares
        // unequal and hashes differently.
        if (isClicked != other.isClicked) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + if (isClicked) 1 else 0
        return result
    }

    override fun toString(): String {
        return "RoomCapacitiesModel(id=$id, description=$description, isClick=$isClicked)"
    }


}
