/*
 * Holds an optional type tag, payload and proxy, each defaulting to null.
 */
package com.app.message.model.rx

data class NotificationRxModel(
    var type: String? = null,
    var model: Any? = null,
    var proxy: Any? = null
)
