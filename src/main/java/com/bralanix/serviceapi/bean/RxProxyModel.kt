/*
 * Holds a type string, an untyped model and an optional proxy that defaults to null.
 */
package com.bralanix.serviceapi.bean

data class RxProxyModel(var type: String?, var model: Any?, var proxy: Any? = null)
