/*
 * Callback with TextWatcher's beforeTextChanged signature and nullable text, for data binding.
 */
package com.bralanix.appkit.widget

interface BeforeTextChanged {
    fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)
}
