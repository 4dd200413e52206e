/*
 * Decides whether an invoice should offer payment, using the draft or paid marker in
 * billingAddress and how totalAmount compares with amount. A positive answer is given only when
 * ActiveUserManager.isTwOrHkRegion is false.
 */
package com.bralanix.accountPayments.invoiceList

import com.bralanix.accountPayments.model.Invoice
import com.bralanix.appkit.ActiveUserManager

object InvoiceHelper {
    /**
     * Read on first use and then cached for the life of the object, so a later region change is
     * not seen.
     */
    private val isGlobalUser by lazy {
        ActiveUserManager.isTwOrHkRegion()
    }

    //判断是否需要支付
    fun isPayable(invoice: Invoice): Boolean {
        //草稿不能支付
        if ("draft".equals(invoice.billingAddress, true)) return false
        // Matches a positive totalAmount equal to amount that is not marked paid; e.g. totalAmount
        // 100, amount 100 and billingAddress open returns !isGlobalUser.
        if (invoice.totalAmount != null && (invoice.totalAmount
                ?: 0.0) > 0 && invoice.totalAmount == invoice.amount && !"paid".equals(invoice.billingAddress,
                true)
        ) {
            return !isGlobalUser
        } else if (invoice.totalAmount == null && (invoice.amount
                ?: 0.0) > 0 && !"paid".equals(invoice.billingAddress, true)
        ) {
            return !isGlobalUser
        } else if (invoice.totalAmount == null) {
            return false
        } else if ((invoice.totalAmount
                ?: 0.0) > 0 && invoice.totalAmount != invoice.amount) {
            // This branch does not check the paid marker; e.g. totalAmount 30 and amount 100
            // returns true for non-global users.
            return !isGlobalUser
        } else {
            return false
        }
    }

}
