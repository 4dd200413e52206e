/*
 * Serializable pair of a nullable type string and its data string.
 */
package com.bralanix.serviceapi.bean

import java.io.Serializable

data class BrokerBean(
    var type: String?,
    var data: String?
): Serializable
