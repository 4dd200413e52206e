/*
 * Carries a latitude and longitude as nullable strings, extending BaseModel and marked
 * Serializable.
 */
package com.bralanix.serviceapi.bean

import java.io.Serializable

data class OpenDoorRequestBean(
    val latitude: String?,
    val longitude: String?
) : BaseModel(), Serializable
