/*
 * Formats an amount with US grouping commas and, by default, exactly two decimals by padding or
 * cutting the formatted string.
 */
package com.bralanix.accountBase.util

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

object TruncateUtil {

    /**
     * 金额转换为方便输出的格式，isSplitPoint 为 true 时保留 2 位小数
     */
    fun formatAmount(amount: Double, isSplitPoint: Boolean = true): String {
        // The default US format rounds to at most three decimals.
        val numberFormat = NumberFormat.getInstance(Locale.US) as DecimalFormat
        numberFormat.decimalFormatSymbols.groupingSeparator = ','
        var transAmount = numberFormat.format(amount)
        if (isSplitPoint) {
            if (!transAmount.contains(".")) {
                // Whole amounts such as 12 become 12.00.
                transAmount = "$transAmount.00"
            }
        }
        if (isSplitPoint) {
            if (transAmount.contains(".")) {
                val pointIndex = transAmount.indexOf(".")
                val decimalCount = transAmount.length - 1 - pointIndex
                // For example, 1234.5 gives 1,234.5 and becomes 1,234.50. 1234.5678 formats as
                // 1,234.568 and is cut to 1,234.56, not rounded.
                transAmount = if (decimalCount == 1) {
                    "${transAmount}0"
                } else if (decimalCount > 2) {
                    transAmount.substring(0, pointIndex + 3)
                } else {
                    transAmount
                }
            }
        }
        return transAmount
    }

}
