/*
 * Wraps a value as the non-null branch of NullableAnyExt, read back through value.
 */
package com.bralanix.appkit.ext

class NotNullAny<R>(val value: R) : NullableAnyExt<R>()
