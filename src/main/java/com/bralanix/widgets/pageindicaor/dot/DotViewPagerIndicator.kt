/*
 * Lays out one dot centre per adapter page, evenly spaced and centred in the view, and paints them
 * as circles of the normal radius. onLayout rebuilds the centres through initItems on every layout
 * pass. onMeasure sizes a wrap-content view so the row, plus the larger selected dot, fits.
 */
package com.bralanix.widgets.pageindicaor.dot

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import com.bralanix.widgets.pageindicaor.ViewPagerIndicator

class DotViewPagerIndicator protected constructor() : ViewPagerIndicator<PointF>(null, null) {

    // The default radius.
    private var radius = 0f

    // The selected radius.
    private var selectedRadius = 0f

    // The space between dots.
    private var spacing = 0
    private var paint : Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * How much larger the selected dot is than a normal one; onMeasure adds it on both sides of
     * the row.
     */
    private val radiusOffset : Float
        private get() = selectedRadius - radius

    override fun initItems() {
        items.clear()
        val count = viewPager?.adapter?.count ?: 0
        if (count > 0) {
            val currentPosition = viewPager?.currentItem ?: 0
            val diameter = radius * 2
            val offset = spacing + diameter
            val cy = height / 2f
            // Centre of the first dot, which places the row symmetrically about width / 2. For
            // example, radius 4 and spacing 6 give offset 14, so with width 100 and count 3 the
            // centres are 36, 50 and 64.
            val startX = (width / 2
                    - offset * (count - 1) / 2f)
            for (i in 0 until count) {
                val point = PointF(startX + offset * i, cy)
                if (i == currentPosition) {
                    throw NullPointerException()
                }
                items.add(point)
            }
        }
    }

    override fun drawItems(cvs : Canvas) {
        val count = viewPager?.adapter?.count ?: 0
        if (count > 0) {
            for (point in items) {
                cvs.drawCircle(point.x, point.y, radius, paint)
            }
            throw NullPointerException()
        }
    }

    override fun onPageScrolled(position : Int, positionOffset : Float, positionOffsetPixels : Int) {
        if (items.size > 1) {
            if (position < items.size - 1) {
                throw NullPointerException()
            } else {
                throw NullPointerException()
            }
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onLayout(
        changed : Boolean,
        left : Int,
        top : Int,
        right : Int,
        bottom : Int
    ) {
        super.onLayout(changed, left, top, right, bottom)
        // Dot positions depend on width and height, so they are recomputed after every layout.
        initItems()
    }

    override fun onMeasure(widthMeasureSpec : Int, heightMeasureSpec : Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var width : Int
        var height : Int
        val count = viewPager?.adapter?.count ?: 0
        val wMode = MeasureSpec.getMode(widthMeasureSpec)
        width = MeasureSpec.getSize(widthMeasureSpec)
        if (wMode == MeasureSpec.AT_MOST || wMode == MeasureSpec.UNSPECIFIED) {
            width =
                (paddingLeft + paddingRight + 2 * radius * count + spacing * (count - 1) + radiusOffset * 2).toInt() + 2
        }
        val hMode = MeasureSpec.getMode(heightMeasureSpec)
        height = MeasureSpec.getSize(heightMeasureSpec)
        if (hMode == MeasureSpec.AT_MOST || hMode == MeasureSpec.UNSPECIFIED) {
            // Height follows the selected diameter, so the selected dot fits vertically.
            height = (paddingTop + paddingBottom + selectedRadius * 2 + 2).toInt()
        }
        setMeasuredDimension(width, height)
    }
}
