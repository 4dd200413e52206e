/*
 * Serializable set of room search criteria, starting from a capacity range of 0 to 100, empty
 * amenity lists and an all-day availability window.
 */
package com.app.book.model

import java.io.Serializable
import java.util.ArrayList

class RoomFilterModel : Serializable {
    companion object {

        const val DEFAULT_AVAILABLE_START_TIME = "00:00"
        const val DEFAULT_AVAILABLE_END_TIME = "24:00"
    }

    var locationUuid: String? = null

    var capacityGteq: Int = 0
    var capacityIteq: Int = 100
    var amenities: ArrayList<String>?
    var amenitiesName: ArrayList<String>?
    var duration: Int? = null
    var start: String? = null
    var date: String? = null

    var availableStart: String = DEFAULT_AVAILABLE_START_TIME
    var availableEnd: String = DEFAULT_AVAILABLE_END_TIME

    var id: String? = null


    init {
        // The amenity lists start empty, so callers can add to them without a null check, although
        // the vars can still be set to null.
        amenities = ArrayList()
        amenitiesName = ArrayList()
    }

}
