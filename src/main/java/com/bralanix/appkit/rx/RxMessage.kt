/*
 * Carries a string key and up to two untyped arguments; the typed accessors return false, 0 or an
 * empty string when an argument is null or of another type.
 */
package com.bralanix.appkit.rx

data class RxMessage(val what: String, val arg1: Any? = null, val arg2: Any? = null) {

    val arg1Bool
        get() = arg1 as? Boolean ?: false

    val arg2Bool
        get() = arg2 as? Boolean ?: false

    val arg1Int
        get() = arg1 as? Int ?: 0

    val arg2Int
        get() = arg2 as? Int ?: 0

    val arg1String
        get() = arg1 as? String ?: ""

    val arg2String
        get() = arg2 as? String ?: ""
}
