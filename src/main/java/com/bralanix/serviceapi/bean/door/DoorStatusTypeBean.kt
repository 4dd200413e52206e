/*
 * One open type with its message, held in DoorStatusBean's list.
 */
package com.bralanix.serviceapi.bean.door

import java.io.Serializable

data class DoorStatusTypeBean(
    var openType: String?,
    var msg: String?
) : Serializable
