/*
 * Holds one location's descriptive, address, opening-hours, coordinate and configuration fields as
 * a mutable data class, and implements Java Serializable so the whole object can be written out
 * with standard Java serialization.
 */
package com.bralanix.serviceapi.bean

import com.bralanix.serviceapi.bean.building.BuildingConfigTypeBean
import java.io.Serializable

/**
 * Every property except disAvailableForMx is nullable with no default, so callers must pass each
 * one. Coordinates, distance and times are kept as strings. Java serialization succeeds only if
 * each buildingConfigTypes element is itself serializable.
 */
data class LocationBean(
    var id: String?,
    var name: String?,
    var description: String?,
    var avatarUrl: String?,
    var uuid: String?,
    var cityName: String?,
    var address1: String?,
    var address2: String?,
    var wifiName: String?,
    var distance: String?,
    var zip: String?,
    var cityId: String?,
    var cityUuid: String?,
    var address: String?,
    var wifiPassword: String?,
    var timezone: String?,
    var printerId: String?,
    var printerPin: String?,
    var latitude: String?,
    var openTime: String?,
    var closeTime: String?,
    var longitude: String?,
    var isReserve: Boolean?,
    var isResident: Boolean?,
    var printAccount: String?,
    var printPassword: String?,
    var mainBarLocation: String?,
    var buildingConfigTypes: List<BuildingConfigTypeBean>?,
    var disAvailableForMx: Boolean = false
) : Serializable
