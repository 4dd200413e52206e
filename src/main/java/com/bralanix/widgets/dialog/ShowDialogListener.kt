/*
 * Base callback with empty defaults, so callers override only the events they need.
 */
package com.bralanix.widgets.dialog

import android.app.Dialog

open class ShowDialogListener {
    open fun onDismiss() {}
    open fun onItemClick(name: String, dialog: Dialog, backgroundColor: Int) {}
}
