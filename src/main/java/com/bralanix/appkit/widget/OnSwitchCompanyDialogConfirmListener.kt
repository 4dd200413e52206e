/*
 * Single-method callback that hands a remark string to the implementer on confirmation.
 */
package com.bralanix.appkit.widget

interface OnSwitchCompanyDialogConfirmListener {
    fun onConfirm(remark: String)
}
