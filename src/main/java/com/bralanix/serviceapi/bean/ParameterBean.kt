/*
 * Holds one nullable, mutable refId, used as NotificationBean's parameter field.
 */
package com.bralanix.serviceapi.bean

data class ParameterBean(
    var refId: String?
)
