/*
 * Singleton false branch of BooleanExt that carries no value, so otherwise runs its fallback
 * block.
 */
package com.bralanix.appkit.ext

object FalseAny : BooleanExt<Nothing>()
