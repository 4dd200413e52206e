/*
 * Holds room-list filter criteria as nullable fields and is Serializable so it can be passed
 * whole; paging starts at page 1 with size 10.
 */
package com.bralanix.serviceapi.bean.bookroom

import java.io.Serializable

/**
 *  房间列表筛选
 */
class RoomFilterBean : Serializable {
    var capacityIteq: Int? = null

    var capacityGteq: Int? = null
    var amenities: List<String>? = null
    var latitude: String? = null
    var longitude: String? = null
    var locationIds: ArrayList<String>? = null
    var date: String? = null
    var start: String? = null
    var duration: String? = null
    var minDuration: String? = null
    var cityId: String? = null
    var page: Int? = 1
    var size: Int? = 10

}
