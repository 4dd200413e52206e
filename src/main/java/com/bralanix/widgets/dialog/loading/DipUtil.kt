package com.bralanix.widgets.dialog.loading

internal object DipUtil {
    fun pxToDp(px: Float): Float {
        // Converts pixels to dp using the screen density; at density 3, 30 px gives 30 / 3 + 0.5 =
        // 10.5, truncated to 10.
        val density = Screen.getInstance().getDensity()
        return (px / density + 0.5f).toInt().toFloat()
    }
}
