/*
 * One logged pair of strings and the time it was stored, in epoch milliseconds.
 */
package com.bralanix.serviceapi.log

data class NetworkLogItem(
    val request: String,
    val response: String,
    val timestamp: Long,
)
