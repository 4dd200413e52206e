package com.bralanix.appkit.ext

/**
 * TrueAny carries a value and FalseAny carries none.
 */
sealed class BooleanExt<out T>
