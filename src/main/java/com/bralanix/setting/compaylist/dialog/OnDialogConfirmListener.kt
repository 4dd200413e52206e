/*
 * Called with a string value when a dialog is confirmed.
 */
package com.bralanix.setting.compaylist.dialog

/**
 *定义点击监听器
 */
interface OnDialogConfirmListener {
    fun onConfirm(value: String)
}
