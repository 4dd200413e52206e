/*
 * Single-method callback with TextWatcher.onTextChanged's parameters, but a non-null sequence.
 */
package com.bralanix.appkit.widget

interface OnTextChanged {
    fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int)
}
