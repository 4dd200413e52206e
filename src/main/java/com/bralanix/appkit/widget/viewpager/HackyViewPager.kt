package com.bralanix.appkit.widget.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager whose swiping can be locked (pages still change through setCurrentItem). It also
 * drops the IllegalArgumentException that ViewPager can throw on multi-touch while a child (e.g.
 * a zoomable photo) handles the gesture.
 */
class HackyViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    private var locked = false

    fun setLocked(locked: Boolean) {
        this.locked = locked
    }

    fun isScrollDisabled(): Boolean = locked

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (locked) return false
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (locked) return false
        return try {
            super.onTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            false
        }
    }
}
