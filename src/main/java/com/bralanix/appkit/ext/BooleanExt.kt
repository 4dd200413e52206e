/*
 * Gives an expression-style if/else: isTrue wraps the block's result in TrueAny or returns
 * FalseAny, and otherwise unwraps that result or runs its fallback.
 */
package com.bralanix.appkit.ext

sealed class BooleanExt<out T>

inline fun <T> Boolean.isTrue(block: () -> T): BooleanExt<T> = if (this) TrueAny(block()) else FalseAny

inline fun <T> BooleanExt<T>.otherwise(block: () -> T): T = when (this) {
    is TrueAny -> value
    FalseAny -> block()
}

/** Runs onTrue or onFalse by the receiver's value. */
inline fun Boolean.nonExhaustiveWhen(onTrue: () -> Unit, onFalse: () -> Unit) = if (this) onTrue() else onFalse()
