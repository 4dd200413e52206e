/*
 * HorizontalScrollView whose touch handling can be switched off with setScrollble. While it is
 * off, it neither intercepts nor consumes touches, so they pass through.
 */
package com.bralanix.appkit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.HorizontalScrollView

class MyHorizontalScrollView(context: Context, attrs: AttributeSet) : HorizontalScrollView(context, attrs) {

    /**
     * Readable from outside, but changed only through setScrollble.
     */
    var scrollable = true
        private set

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (scrollable) {
            // An IllegalArgumentException from the superclass is logged, and the event is reported
            // as unhandled instead of crashing.
            try {
                super.onInterceptTouchEvent(ev)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                false
            }
        } else false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (scrollable) {
            try {
                super.onTouchEvent(ev)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                false
            }
        } else false

    }

    fun setScrollble(scrollable: Boolean) {
        this.scrollable = scrollable
    }
}
