/*
 * Serializable data class wrapping a single nullable tid value.
 */
package com.app.message.model

import java.io.Serializable

data class MessageGroupResult(
    val tid: String?
) : Serializable
