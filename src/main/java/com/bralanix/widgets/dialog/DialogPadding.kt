package com.bralanix.widgets.dialog

import androidx.fragment.app.DialogFragment

/**
 * Pads the dialog's window (its decor view), e.g. to keep a centred dialog off the screen edges.
 */
fun DialogFragment.setDialogPadding(left: Int, top: Int, right: Int, bottom: Int) {
    dialog?.window?.decorView?.setPadding(left, top, right, bottom)
}
