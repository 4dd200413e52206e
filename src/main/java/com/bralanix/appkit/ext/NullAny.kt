/*
 * Singleton null branch of NullableAnyExt that carries no value.
 */
package com.bralanix.appkit.ext

object NullAny : NullableAnyExt<Nothing>()
