/*
 * True branch of BooleanExt holding the isTrue block's result, which otherwise returns.
 */
package com.bralanix.appkit.ext

class TrueAny<R>(val value: R) : BooleanExt<R>()
