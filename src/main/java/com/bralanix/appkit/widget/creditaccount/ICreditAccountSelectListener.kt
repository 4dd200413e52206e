/*
 * Callbacks from the credit-account picker: a row was chosen, or the dialog closed.
 */
package com.bralanix.appkit.widget.creditaccount

import android.view.View

import com.bralanix.appkit.model.CreditAccountModel

interface ICreditAccountSelectListener {

    fun onItemSelected(view: View, creditAccountModel: CreditAccountModel)

    fun onDismissed()

}
