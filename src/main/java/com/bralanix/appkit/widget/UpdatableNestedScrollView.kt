/*
 * Lets downward drags reach the child while expanded: the Y of ACTION_DOWN is stored, and a later
 * move or up event more than 1 pixel below it makes onInterceptTouchEvent return false instead of
 * asking NestedScrollView.
 */
package com.bralanix.appkit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class UpdatableNestedScrollView(context: Context, attrs: AttributeSet?) : NestedScrollView(context, attrs) {

    private var touchDownY = 0f
    var expanded = true

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // manualScroll starts false on every call, so the else branches keep it false and only the
        // current event's offset counts.
        var manualScroll = false
        when(ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                manualScroll = if (ev.y - touchDownY > 1F) {
                    true
                } else {
                    manualScroll
                }
            }
            MotionEvent.ACTION_UP -> {
                manualScroll = if (ev.y - touchDownY > 1F) {
                    true
                } else {
                    manualScroll
                }
                touchDownY = 0f
            }
            else -> {
                touchDownY = 0f
                manualScroll = false
            }
        }
        if (expanded && manualScroll) {
            // dispatch to child
            return false
        }
        return super.onInterceptTouchEvent(ev)
    }
}
