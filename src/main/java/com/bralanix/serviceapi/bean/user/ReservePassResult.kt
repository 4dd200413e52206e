/*
 * Holds one mutable, non-null uuid string, compared by value as a data class.
 */
package com.bralanix.serviceapi.bean.user

data class ReservePassResult(var uuid:String)
