/*
 * Mutable data class pairing two nullable strings, data and skip.
 */
package com.bralanix.serviceapi.bean

data class CustomDataBean(var data: String?, var skip: String?)
