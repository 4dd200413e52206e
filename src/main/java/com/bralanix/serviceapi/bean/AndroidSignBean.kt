/*
 * Pairs a nullable client type string with an optional CustomDataBean payload.
 */
package com.bralanix.serviceapi.bean

data class AndroidSignBean (
    var clientType: String?,
    var customData: CustomDataBean?
)
