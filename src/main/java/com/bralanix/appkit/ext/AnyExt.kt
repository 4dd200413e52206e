/*
 * Converts any value to a string, giving an empty string for null.
 */
package com.bralanix.appkit.ext

fun Any?.toSafeString(): String {
    return when (val wrapper = this?.let { NotNullAny(this) } ?: NullAny) {
        is NotNullAny<*> -> this.toString()
        is NullAny -> String()
    }
}
