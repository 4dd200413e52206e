/*
 * One market city with its country, timezone and location count; the fields are nullable but have
 * no defaults, so each must be passed.
 */
package com.bralanix.serviceapi.bean.location

import java.io.Serializable

data class CityItemBean(
    var country: String?,
    var locations_count: Int?,
    var name: String?,
    var uuid: String?,
    var id: String?,
    var timezone: String?
) : Serializable
