/*
 * Carries a type tag, a required payload and an optional proxy object as RxBus event data.
 */
package com.app.message.model.rx

data class MessageRxModel(
    var type: String?,
    var model: Any,
    var proxy: Any?
)
