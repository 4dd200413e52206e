/*
 * Reports when a horizontal scroll comes to rest after a touch gesture, which a plain scroll view
 * does not signal. Moving a finger marks the state as touch scrolling and cancels any pending
 * check. Lifting the finger starts a poll on the weak handler that compares scrollX between ticks.
 * When two ticks match, the state becomes idle and the registered ScrollViewListener gets
 * onScrollIdle. Every raw scroll change is also passed on through onScrollChanged2.
 */
package com.bralanix.widgets.numberpicker.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.HorizontalScrollView

import com.github.jdsjlzx.util.WeakHandler

 class TimePickerScrollView constructor(context: Context, attrs: AttributeSet) : HorizontalScrollView(context, attrs) {

    private var scrollViewListener: ScrollViewListener? = null
    private var handler = WeakHandler()
    /**
     * Starts far from any real offset, so the first poll after a release almost surely sees a
     * change and waits at least one more tick before reporting idle.
     */
    private var lastScrollX = -9999999

    private var scrollType = ScrollType.IDLE
    /**
     * Only the IDLE transition reaches the outer listener; touch and fling states are tracked but
     * not forwarded.
     */
    private var statusListener: ScrollChangeStatusListener? = object : ScrollChangeStatusListener {
        override fun onScrollTypeChanged(scrollType: ScrollType) {
            if (scrollType == ScrollType.IDLE) {
                scrollViewListener?.onScrollIdle()
            }
        }
    }

    override fun onScrollChanged(left: Int, top: Int, oldLeft: Int, oldTop: Int) {
        super.onScrollChanged(left, top, oldLeft, oldTop)
        scrollViewListener?.onScrollChanged2(this, left, top, oldLeft, oldTop)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_MOVE -> {
                scrollType = ScrollType.TOUCH_SCROLL
                statusListener?.onScrollTypeChanged(scrollType)
                // Drops any poll left from an earlier release, so idle cannot be reported while
                // the finger is still dragging.
                handler.removeCallbacks(scrollRunnable)
            }
            MotionEvent.ACTION_UP -> {
                // Release starts the idle poll; a fling may keep moving scrollX for a while after
                // this.
                handler.post(scrollRunnable)
            }
        }

        return super.onTouchEvent(ev)
    }

    private val scrollRunnable = object : Runnable {
        override fun run() {
            // Example: released at scrollX 300 with lastScrollX 280 gives FLING and a re-post; if
            // the next tick still reads 300, the state becomes IDLE and polling stops.
            if (scrollX == lastScrollX) {
                scrollType = ScrollType.IDLE
                statusListener?.onScrollTypeChanged(scrollType)
                handler.removeCallbacks(this)
            } else {
                scrollType = ScrollType.FLING
                statusListener?.onScrollTypeChanged(scrollType)
                lastScrollX = scrollX
                handler.postDelayed(this, 50)//每隔50毫秒检测下滚动位置
            }
        }
    }

    fun setScrollViewListener(scrollViewListener: ScrollViewListener) {
        this.scrollViewListener = scrollViewListener
    }

    enum  class  ScrollType {
        IDLE,
        TOUCH_SCROLL,
        FLING
    }

    interface ScrollViewListener {
        fun onScrollChanged2(scrollView: TimePickerScrollView, x: Int, y: Int, oldx: Int, oldy: Int)

        fun onScrollIdle()
    }

    interface ScrollChangeStatusListener {
        fun onScrollTypeChanged(scrollType: ScrollType)
    }


}
