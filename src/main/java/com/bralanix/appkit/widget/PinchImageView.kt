package com.bralanix.appkit.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view that zooms with a two-finger pinch (1x to 4x). While zoomed in, the pinch-scroll
 * listener is told that the picture is not at its zone edge, so a pager around it can stop paging.
 */
open class PinchImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    interface OnPinchScrollListener {
        fun onPinchScroll(atZoneEdge: Boolean)
    }

    private var pinchScrollListener: OnPinchScrollListener? = null
    private var zoom = 1f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            zoom = (zoom * detector.scaleFactor).coerceIn(1f, 4f)
            scaleX = zoom
            scaleY = zoom
            pinchScrollListener?.onPinchScroll(zoom <= 1f)
            return true
        }
    })

    fun setOnPinchScrollListener(listener: OnPinchScrollListener?) {
        pinchScrollListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        return if (event.pointerCount > 1) true else super.onTouchEvent(event) || event.actionMasked == MotionEvent.ACTION_DOWN
    }
}
