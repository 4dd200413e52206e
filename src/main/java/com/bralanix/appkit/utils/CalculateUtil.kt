package com.bralanix.appkit.utils

import android.view.View
import kotlin.math.max
import kotlin.math.min

/**
 * Positions a pop-up (e.g. the copy pop-up) relative to its anchor view on screen.
 */
object CalculateUtil {

    private fun measure(content: View) {
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    }

    /** True when the pop-up does not fit between the anchor's bottom and the screen's bottom. */
    fun isNotEnoughSpaceBelow(anchor: View, content: View, paddingHorizontal: Int): Boolean {
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        measure(content)
        val screenHeight = anchor.resources.displayMetrics.heightPixels
        return location[1] + anchor.height + content.measuredHeight > screenHeight
    }

    /**
     * x and y offsets for showAtLocation with TOP|CENTER_HORIZONTAL: above the anchor when there
     * is no room below it, else below; x follows the anchor's centre, kept inside the padding.
     */
    fun computePopupPosition(anchor: View, content: View, paddingHorizontal: Int): IntArray {
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        measure(content)
        val screenWidth = anchor.resources.displayMetrics.widthPixels
        val anchorCenterX = location[0] + anchor.width / 2
        val half = content.measuredWidth / 2
        val minCenter = paddingHorizontal + half
        val maxCenter = max(minCenter, screenWidth - paddingHorizontal - half)
        val x = min(max(anchorCenterX, minCenter), maxCenter) - screenWidth / 2
        val y = if (isNotEnoughSpaceBelow(anchor, content, paddingHorizontal)) {
            location[1] - content.measuredHeight
        } else {
            location[1] + anchor.height
        }
        return intArrayOf(x, y)
    }
}
