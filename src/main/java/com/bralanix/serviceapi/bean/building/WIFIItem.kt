/*
 * Serializable Wi-Fi credentials, every field nullable, which a DataItem can carry in extInfo.
 */
package com.bralanix.serviceapi.bean.building

import java.io.Serializable

data class WIFIItem(
    val password: String?,
    val username: String?,
    val ssid: String?,
    val wifiType: String?
) : Serializable
