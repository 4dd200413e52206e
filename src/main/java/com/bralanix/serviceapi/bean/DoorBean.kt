/*
 * Holds a door's id, name, type and open permission, and is Serializable for Java serialization.
 */
package com.bralanix.serviceapi.bean

import java.io.Serializable

data class DoorBean(
    var doorId: String?,
    var doorName: String?,
    var doorType: String?,
    var canOpen: Boolean?,
    var isAnim: Boolean? = false
) : Serializable
