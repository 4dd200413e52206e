/*
 * Extends RecyclerView so that, while the list sits at its top, a vertical drag beyond the touch
 * slop goes to an OnListScroll listener rather than scrolling the list. onTouchEvent records the y
 * at ACTION_DOWN and recomputes the offset on each move and on release. It calls onDragDown or
 * onDragUp during moves and onReleaseDown or onReleaseUp at the end, each side gated by
 * canTopScrollUp or canTopScrollDown. While such a drag is reported, the event returns false
 * instead of reaching RecyclerView's own handling.
 */
package com.bralanix.accountBase.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * 用于处理RecyclerView滑动过程，滑动划出区域事件分发
 */
class ExpansiveRecyclerView(context: Context, attrs: AttributeSet?) :
        androidx.recyclerview.widget.RecyclerView(context, attrs) {

    private var firstVisiblePosition = 0
    /**
     * Nothing here changes this from 0, so the top checks pass only at position 0 or at -1, when
     * no item is completely visible.
     */
    private var topItemPosition = 0

    private var touchStartY: Int = 0
    private var touchCurrentY: Int = 0

    private var canTopScrollUp = false
    private var canTopScrollDown = false

    private var scrollDeltaY = 0
    private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private var listScrollListener: OnListScroll? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val layoutManager = layoutManager as LinearLayoutManager?
        firstVisiblePosition = layoutManager!!.findFirstCompletelyVisibleItemPosition()
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                touchStartY = ev.rawY.toInt()
                touchCurrentY = touchStartY
                scrollDeltaY = 0
            }
            MotionEvent.ACTION_MOVE -> {
                touchCurrentY = ev.rawY.toInt()
                // Positive when the finger has moved up; down at 500 and now at 470 gives 30, so
                // with touchSlop 8 and canTopScrollUp set, onDragDown(30) fires.
                scrollDeltaY = touchStartY - touchCurrentY
                if (firstVisiblePosition <= topItemPosition) {
                    if (scrollDeltaY > 0 && abs(scrollDeltaY) > touchSlop && canTopScrollUp) {
                        listScrollListener?.onDragDown(scrollDeltaY)
                    } else if (scrollDeltaY < 0 && abs(scrollDeltaY) > touchSlop
                            && canTopScrollDown) {
                        listScrollListener?.onDragUp(scrollDeltaY)
                    }
                }
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                touchCurrentY = ev.rawY.toInt()
                scrollDeltaY = touchStartY - touchCurrentY
                if (firstVisiblePosition <= topItemPosition) {
                    if (scrollDeltaY > 0 && abs(scrollDeltaY) > touchSlop && canTopScrollUp) {
                        listScrollListener?.onReleaseDown(scrollDeltaY)
                    } else if (scrollDeltaY < 0 && abs(scrollDeltaY) > touchSlop
                            && canTopScrollDown) {
                        listScrollListener?.onReleaseUp(scrollDeltaY)
                    }
                }
            }
        }
        // ACTION_DOWN resets the delta to 0, so the down event always reaches super and
        // RecyclerView still sees the gesture start; later events are withheld from it only under
        // the same conditions that fired the listener.
        if (firstVisiblePosition <= topItemPosition) {
            if (scrollDeltaY > 0 && abs(scrollDeltaY) > touchSlop && canTopScrollUp) {
                return false
            } else if (scrollDeltaY < 0 && abs(scrollDeltaY) > touchSlop && canTopScrollDown) {
                return false
            }
        }
        return super.onTouchEvent(ev)
    }

    fun setCanTopScrollDown(canTopScrollDown: Boolean) {
        this.canTopScrollDown = canTopScrollDown
    }

    fun setCanTopScrollUp(canTopScrollUp: Boolean) {
        this.canTopScrollUp = canTopScrollUp
    }

    fun setListScrollListener(listener: OnListScroll) {
        this.listScrollListener = listener
    }

    interface OnListScroll {
        fun onDragDown(distance: Int)
        fun onReleaseUp(distance: Int)
        fun onReleaseDown(distance: Int)
        fun onDragUp(distance: Int)
    }
}
