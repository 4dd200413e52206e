/*
 * Formats numbers with lazily built, cached DecimalFormat patterns.
 */
package com.bralanix.foundation

import java.text.DecimalFormat

object NumberUtils {
    private val intFormat: DecimalFormat by lazy {
        DecimalFormat("#")
    }
    private val floatFormat: DecimalFormat by lazy {
        DecimalFormat("#.#")
    }
    private val doubleFormat: DecimalFormat by lazy {
        DecimalFormat("0.00")
    }

    // 保留两位小数
    fun format2(number: Number): String {
        // The 0.00 pattern always shows two decimals with half-even rounding, e.g. 1.5 gives 1.50.
        return doubleFormat.format(number)
    }
}
