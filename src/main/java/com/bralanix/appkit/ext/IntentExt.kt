/*
 * Typed Intent extra readers with fallback defaults.
 */
package com.bralanix.appkit.ext

import android.content.Intent

/**
 * Dispatches on the runtime type of default; for example getExtraOrDefault("n", 5) calls
 * getIntExtra("n", 5). Any other default type, including a null default, throws
 * IllegalArgumentException.
 */
inline fun <reified T> Intent.getExtraOrDefault(key: String, default: T) = when (default) {
    is Long -> getLongExtra(key, default as? Long ?: 0L)
    is Float -> getFloatExtra(key, default as? Float ?: 0f)
    is Int -> getIntExtra(key, default as? Int ?: 0)
    is Boolean -> getBooleanExtra(key, default as? Boolean ?: false)
    is String -> getStringExtra(key) ?: default
    else -> throw IllegalArgumentException("The type you are requested is not supported currently")
} as T
/**
 * Returns the extra only when it is present and not blank. A missing, null, empty or
 * whitespace-only extra such as "  " yields default.
 */
fun Intent.getStringExtraOrDefault(key: String ,default:String=""):String{
    val result = with(hasExtra(key)){
        val extra = when(this){
            true -> getStringExtra(key)
            else -> null
        }

        val wrapper = extra?.run {
            if (isNotBlank()) {
                FalseAny
            } else {
                TrueAny(default)
            }
        }?.run {
            if (this is FalseAny) {
                extra
            } else {
                default
            }
        }?.let { NotNullAny(it) } ?: NullAny

        when (wrapper) {
            is NotNullAny -> wrapper.value
            else -> default

        }
    }

    return (result as? String) ?: default
}
