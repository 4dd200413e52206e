/*
 * NestedScrollView that can be switched off with setScrollble and that declines to intercept
 * gestures that have moved further horizontally than vertically, which leaves them to its
 * children. Distances are reset on ACTION_DOWN and summed over each ACTION_MOVE. While it is off,
 * or when the superclass throws IllegalArgumentException, events are reported as unhandled.
 */
package com.bralanix.appkit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import kotlin.math.abs

class MyNestedScrollView(context: Context, attrs: AttributeSet) : NestedScrollView(context, attrs) {

    private var scrollable = true

    // 保存X坐标
    private var lastX = 0f
    // 保存Y坐标
    private var lastY = 0f
    // 累计滑动距离
    private var totalDx = 0f
    private var totalDy = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (scrollable) {
            try {
                when (ev.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // 每次DOWN时总距离归0
                        totalDx = 0f
                        totalDy = 0f
                        // 获取X坐标
                        lastX = ev.x
                        // 获取Y坐标
                        lastY = ev.y
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // 获取当前的坐标
                        val curX = ev.x
                        val curY = ev.y
                        // 计算偏移量
                        totalDx += abs(curX - lastX)
                        totalDy += abs(curY - lastY)
                        lastX = curX
                        lastY = curY
                        // 横向滑动距离大于纵向时不拦截
                        if (totalDx > totalDy) {
                            return false
                        }
                    }
                }
                // Vertical-dominant moves and every other action fall through to the normal
                // NestedScrollView interception.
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
