/*
 * Serializable status for one location: a display flag plus a list of open types.
 */
package com.bralanix.serviceapi.bean.door

import java.io.Serializable

data class DoorStatusBean(
    var locationUUid: String?,
    var locationName: String?,
    var display: Boolean?,
    var openTypes: ArrayList<DoorStatusTypeBean>?
) : Serializable
