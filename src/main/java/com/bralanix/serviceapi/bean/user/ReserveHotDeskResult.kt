/*
 * Holds one mutable, non-null uuid, which alone decides equality and hashing.
 */
package com.bralanix.serviceapi.bean.user

data class ReserveHotDeskResult(var uuid: String)
