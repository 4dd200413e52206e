/*
 * Converts dp to px using system display metrics read once at load, dropping any fraction: 3dp at
 * density 2.625 gives 7.
 */
package com.bralanix.accountBase.util

import android.content.res.Resources
import android.util.TypedValue

object ScreenUtil {
    private val displayMetrics = Resources.getSystem().displayMetrics

    /**
     * dp 转 px
     */
    @JvmStatic
    fun dpToPx(dp: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics
        ).toInt()
    }

    @JvmStatic
    fun dpToPxInt(dp: Int): Int {
        return dpToPx(dp.toFloat())
    }
}
