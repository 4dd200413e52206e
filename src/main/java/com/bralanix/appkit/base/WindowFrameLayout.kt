/*
 * FrameLayout that hands the same window insets to every child, instead of stopping at the first
 * child that consumes them.
 */
package com.bralanix.appkit.base

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import android.widget.FrameLayout

class WindowFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    @TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
    override fun addView(child: View) {
        super.addView(child)
        // Dispatches insets again so that a newly added child also receives them.
        requestApplyInsets()
    }

    @TargetApi(21)
    override fun dispatchApplyWindowInsets(insets: WindowInsets?): WindowInsets {
        var windowInsets = super.dispatchApplyWindowInsets(insets)
        // Each child gets the original insets. The last child's result is returned, or super's
        // result if there are no children, and null insets throw here.
        if (!insets!!.isConsumed) {
            val count = childCount
            for (i in 0 until count) {
                windowInsets = getChildAt(i).dispatchApplyWindowInsets(insets)
            }
        }
        return windowInsets
    }

}
