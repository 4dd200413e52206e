/*
 * Door-location record whose fields are all nullable and default to null, so it can be built with
 * no arguments.
 */
package com.bralanix.serviceapi.bean.keycard

import java.io.Serializable

data class LocationDoorInfoBean(
    var uuid: String? = null,
    var buildingCode: String? = null,
    var newBuildingCode: String? = null,
    var name: String? = null,
    var address: String? = null
) : Serializable
