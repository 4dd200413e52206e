/*
 * Sealed base for present or absent values, matched exhaustively through NotNullAny and NullAny.
 */
package com.bralanix.appkit.ext

sealed class NullableAnyExt<out R>
