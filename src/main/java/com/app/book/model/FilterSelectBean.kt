/*
 * Serializable pair of a flag and a type, posted as an RxBus payload.
 */
package com.app.book.model

import java.io.Serializable

data class FilterSelectBean (var bool: Boolean?,var type :String?):Serializable
