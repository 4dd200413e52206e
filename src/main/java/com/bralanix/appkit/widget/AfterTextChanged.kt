/*
 * Callback with TextWatcher's afterTextChanged signature, for data-binding attributes.
 */
package com.bralanix.appkit.widget

import android.text.Editable

interface AfterTextChanged {
    fun afterTextChanged(s: Editable)
}
