/*
 * Throttles clicks per type: the first click of a type, or one after the interval, is stored and
 * returns false, while a same-type click inside the interval returns true.
 */
package com.bralanix.foundation

/**
 * 自定义按钮快速单击
 */
object ButtonUtils {
    private var lastClickTime: Long = 0
    private var lastClickType = -1

    @JvmStatic
    fun isFastDoubleClick(
        clickType: Int,
        interval: Long
    ): Boolean {
        val nowClickTime = System.currentTimeMillis()
        if (lastClickType != clickType || lastClickTime <= 0) {
            lastClickTime = nowClickTime
            lastClickType = clickType
            return false
        }

        val elapsed = nowClickTime - lastClickTime
        // E.g. interval 1500: a same-type click 900 ms later returns true and leaves the stored
        // time unchanged, so fast taps never extend the window.
        return if (elapsed < interval) {
            true
        } else {
            lastClickTime = nowClickTime
            lastClickType = clickType
            false
        }
    }
    val isRepeatedClick: Boolean
        get() = isFastDoubleClick(-1,1500)
}
