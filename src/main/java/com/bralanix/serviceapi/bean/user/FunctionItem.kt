/*
 * Wraps one immutable code string, which alone decides equality and hashing.
 */
package com.bralanix.serviceapi.bean.user

data class FunctionItem(val code:String)
