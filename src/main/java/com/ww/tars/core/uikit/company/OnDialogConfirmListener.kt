/*
 * Callback interface that receives a company uuid string when onConfirm is called.
 */
package com.ww.tars.core.uikit.company

interface OnDialogConfirmListener {

    fun onConfirm(companyUuid: String)
}
