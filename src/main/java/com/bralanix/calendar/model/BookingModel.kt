/*
 * Mutable booking record that the data provider fills field by field. Strings default to empty,
 * except the nullable refId and iconUrl.
 */
package com.bralanix.calendar.model

class BookingModel {

    var timestamp: Long = 0L
    var startTime: String = ""
    var endTime: String = ""
    var title: String = ""
    var content: String = ""
    var refId: String? = null
    var androidUrl: String = ""
    var iconUrl: String? = null
    var type: String = ""
    var status: String = ""
    var bookedForSelf: Boolean = false

}
