/*
 * Turns a raw balance and update time into display strings once, at construction, and records
 * whether the balance counts as usable; later reads only return these cached results.
 */
package com.bralanix.account_preview.model

import com.bralanix.accountBase.util.TruncateUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 账户数据
 */
data class AccountData(private val allBalance:Double?, private val updateTime:Long?) {
    /**
     * Declared above the other properties because Kotlin runs initializers and init in order, and
     * placed later it would still be null when init uses it.
     */
    private val fallbackText = "N/A"
	var balanceText: String = fallbackText
        private set
	var timeText: String = fallbackText
        private set
    private var valid:Boolean = false
    init {
	    balanceText = formatBalance(allBalance, true)
        timeText = formatTime(updateTime)
        // Usable only when a number was given and its text is neither negative nor exactly "0.00".
        valid = fallbackText != balanceText &&
			        !balanceText.contains("-") &&
                !"0.00".equals(balanceText)
    }
    val isValid:Boolean
        get() = valid
    private fun formatTime(time: Long?):String {
        val formatter = SimpleDateFormat("HH:mm", Locale.CHINA)
        return if (time == null) {
            formatter.format(Date())
        } else {
            formatter.format(Date(time / 1000))
        }
    }
    private fun formatBalance(balance: Double?, includingCurrencySymbol: Boolean):String {
	    return if (balance == null) fallbackText else
	        TruncateUtil.formatAmount(balance, includingCurrencySymbol)
    }
}
