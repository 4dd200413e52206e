/*
 * Describes one transit link by station, line, exit, colour and type, all nullable.
 */
package com.bralanix.serviceapi.bean.vr

data class Transportation(
    val color: String?,
    val exit: String?,
    val line: String?,
    val station: String?,
    val type: String?,
    val uuid: String?
)
