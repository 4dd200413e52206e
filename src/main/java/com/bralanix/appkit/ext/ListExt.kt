/*
 * Size of a possibly null list, treating null as empty.
 */
package com.bralanix.appkit.ext

fun <T> List<T>?.sizeOrZero(): Int {
    return this?.size ?: 0
}
