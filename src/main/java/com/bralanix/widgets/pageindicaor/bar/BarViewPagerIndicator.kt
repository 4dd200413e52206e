/*
 * Draws one rounded bar per ViewPager page, with the selected bar wider and in its own color.
 * initItems fills the inherited items list with one rectangle per page, centered in the view,
 * using one of two layouts chosen by orientation. onPageScrolled reshapes the two bars around the
 * scroll position in place, so the wide width slides from one bar to the next. onDrawIndicator
 * paints the current rectangles, onAdapterChanged empties them, and onMeasure sizes the view to
 * fit the row when not given an exact size.
 */
package com.bralanix.widgets.pageindicaor.bar

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bralanix.widgets.pageindicaor.ViewPagerIndicator

class BarViewPagerIndicator protected constructor() : ViewPagerIndicator<RectF>(null, null) {

    // 0: bars are laid out edge to edge from the left; otherwise around their centers
    private var orientation = 0

    private var barHeight = 0f
    private var barWidth = 0f
    private var selectedBarWidth = 0f

    private var spacing = 0
    private var unselectedColor = 0
    private var selectedColor = 0

    private var paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Extra width of the selected bar; scrolling moves this amount between neighbouring bars.
     */
    private val widthOffset: Float
        get() = selectedBarWidth - barWidth

    override fun initItems() {
        items.clear()

        val pager = viewPager
        // With no pager or adapter the count is 0 and the list stays empty.
        val count = if (pager != null && pager.adapter != null) pager.adapter!!.count else 0
        if (count > 0) {
            val pagerIndex = if (pager != null) pager.currentItem else 0
            val centerY = height / 2.0f

            if (orientation == 0) {
                // Centers the full row; width / 2 is integer division. Example: width 100,
                // barWidth 10, spacing 4, selectedBarWidth 20, 3 pages gives a row of 14 * 2 + 20
                // = 48, so left starts at 50 - 24 = 26.
                var left = width / 2 - ((barWidth + spacing.toFloat()) * (count - 1) + selectedBarWidth) / 2.0f
                for (i in 0 until count) {
                    val right = left + if (pagerIndex == i) selectedBarWidth else barWidth
                    val newLeft = right + spacing.toFloat()
                    items.add(RectF(left, centerY - barHeight / 2, right, centerY + barHeight / 2))
                    left = newLeft
                }
            } else {
                // Center steps are fixed as if each neighbour pair held one selected and one plain
                // bar. Example: width 100 with the values above gives a step of 4 + 10 + 5 = 19
                // and a first center of 50 - 29 + 10 = 31.
                var centerX = (width / 2).toFloat() -
                        ((spacing.toFloat() + selectedBarWidth / 2 + barWidth / 2) * (count - 1) + selectedBarWidth) / 2.0f +
                        selectedBarWidth / 2

                for (i in 0 until count) {
                    val halfWidth = (if (pagerIndex == i) selectedBarWidth else barWidth) / 2

                    val left = centerX - halfWidth
                    val right = centerX + halfWidth

                    // The step does not depend on which bar is selected, so centers never move
                    // when onPageScrolled changes widths.
                    val newCenterX = centerX + (selectedBarWidth / 2 + barWidth / 2 + spacing)
                    centerX = newCenterX
                    items.add(RectF(left, centerY - barHeight / 2, right, centerY + barHeight / 2))
                }
            }
        }
    }

    override fun onAdapterChanged(viewPager: ViewPager, oldAdapter: PagerAdapter?, newAdapter: PagerAdapter?) {
        // Drops rectangles built for the old page count.
        items.clear()
    }

    override fun onDrawIndicator(canvas: Canvas) {
        val pager = viewPager
        val count = if (pager != null && pager.adapter != null) pager.adapter!!.count else 0

        if (pager != null && count > 0) {
            for ((i, rect) in items.withIndex()) {
                // Color follows pager.currentItem, not bar width, so mid-scroll it switches only
                // when the current item changes.
                paint.color = if (i == pager.currentItem) selectedColor else unselectedColor

                // A corner radius of half the bar height gives rounded ends.
                canvas.drawRoundRect(rect, barHeight / 2.0f, barHeight / 2.0f, paint)
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (items.size > 1) {
            // Example: barWidth 10, selectedBarWidth 20, positionOffset 0.25 gives the next bar
            // 12.5 and the current bar 17.5. In left mode the current bar keeps its left edge and
            // the next keeps its right edge, so the total stays constant and the gap between them
            // stays at spacing.
            if (position < items.size - 1) {
                if (orientation == 0) {
                    var item: RectF
                    item = items[position + 1]
                    item.set(item.right - barWidth - widthOffset * positionOffset, item.top, item.right, item.bottom)
                    item = items[position]
                    item.set(item.left, item.top, item.left + barWidth + widthOffset * (1 - positionOffset), item.bottom)
                } else {
                    var item: RectF
                    val w: Float
                    item = items[position + 1]
                    val centerX = item.centerX()
                    w = barWidth + widthOffset * positionOffset
                    item.set(centerX - w / 2f, item.top, centerX + w / 2f, item.bottom)
                    item = items[position]
                    val centerX2 = item.centerX()
                    val w2 = barWidth + widthOffset * (1 - positionOffset)
                    item.set(centerX2 - w2 / 2f, item.top, centerX2 + w2 / 2f, item.bottom)
                }
            } else {
                // At the last position the last bar is set to full selected width and the previous
                // bar to plain width; items.size > 1 keeps position - 1 valid.
                var item: RectF
                if (orientation == 0) {
                    item = items[position]
                    item.set(item.right - barWidth - widthOffset, item.top, item.right, item.bottom)
                    item = items[position - 1]
                    item.set(item.left, item.top, item.left + barWidth, item.bottom)
                } else {
                    item = items[position]
                    val centerX = item.centerX()
                    item.set(centerX - selectedBarWidth / 2f, item.top, centerX + selectedBarWidth / 2f, item.bottom)

                    item = items[position - 1]
                    val centerX2 = item.centerX()
                    item.set(centerX2 - barWidth / 2f, item.top, centerX2 + barWidth / 2f, item.bottom)
                }
            }
            // The rectangles were changed in place, so a redraw is requested.
            postInvalidate()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val count = if (viewPager != null && viewPager!!.adapter != null) viewPager!!.adapter!!.count else 0

        val widthMode = View.MeasureSpec.getMode(widthMeasureSpec)
        var widthSize = View.MeasureSpec.getSize(widthMeasureSpec)

        // The wrap width uses the same span formula as initItems for the chosen orientation, plus
        // padding. The + 2 leaves slack for the truncation in toInt, so 48 becomes 50.
        if (widthMode == View.MeasureSpec.AT_MOST || widthMode == View.MeasureSpec.UNSPECIFIED) {
            val w: Float
            if (orientation == 0)
                w = (paddingLeft + paddingRight).toFloat() + (barWidth + spacing.toFloat()) * (count - 1) + selectedBarWidth
            else
                w = (paddingLeft + paddingRight).toFloat() + (spacing.toFloat() + selectedBarWidth / 2 + barWidth / 2) * (count - 1) + selectedBarWidth

            widthSize = w.toInt() + 2
        }

        val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)
        var heightSize = View.MeasureSpec.getSize(heightMeasureSpec)

        if (heightMode == View.MeasureSpec.AT_MOST || heightMode == View.MeasureSpec.UNSPECIFIED) {
            // Height is the bar height plus padding, with the same 2 pixels of slack.
            val h = paddingTop + paddingBottom + barHeight
            heightSize = (h + 2).toInt()
        }

        setMeasuredDimension(widthSize, heightSize)
    }
}
