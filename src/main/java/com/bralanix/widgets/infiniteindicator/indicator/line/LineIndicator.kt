/*
 * Draws a page indicator as a row of rounded lines, with the current page's line longer and more
 * opaque. createItems lays out one AlphaItem per real page. onPageScrolled then changes the widths
 * and alphas of the two lines involved in a swipe, in place, without moving their centers, and
 * drawIndicators paints whatever items holds. Clearing items on adapter change makes isItemsReady
 * false until the lines are created again.
 */
package com.bralanix.widgets.infiniteindicator.indicator.line

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bralanix.widgets.R
import com.bralanix.widgets.infiniteindicator.indicator.RecyleAdapter
import com.bralanix.widgets.pageindicaor.ViewPagerIndicator

class LineIndicator(ctx: Context, attrs: AttributeSet) :
    ViewPagerIndicator<AlphaItem>(ctx, attrs) {
    private val inactiveAlpha = 130
    private val activeAlpha = 255
    private val paint: Paint
    private val itemHeight: Float
    private val inactiveWidth: Float
    private val activeWidth: Float
    private val lineColor: Int
    private val space: Int

    init {
        val array = resources.obtainAttributes(attrs, R.styleable.LineIndicator)
        itemHeight = array.getDimensionPixelSize(R.styleable.LineIndicator_lineHeight, dimenToPx(R.dimen.line_indicator_height)).toFloat()
        inactiveWidth = array.getDimensionPixelSize(R.styleable.LineIndicator_lineInactiveWidth, dimenToPx(R.dimen.line_indicator_inactive_width)).toFloat()
        activeWidth = array.getDimensionPixelSize(R.styleable.LineIndicator_lineActiveWidth, dimenToPx(R.dimen.line_indicator_active_width)).toFloat()
        lineColor = array.getColor(R.styleable.LineIndicator_lineColor, resources.getColor(R.color.line_indicator_color))
        space = array.getDimensionPixelSize(R.styleable.LineIndicator_lineSpace, dimenToPx(R.dimen.line_indicator_space))
        array.recycle()
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.color = lineColor
    }

    /**
     * 255 - 130 = 125, the alpha gained as a line goes from inactive to active.
     */
    private val alphaOffset: Int get() = activeAlpha - inactiveAlpha

    private val widthOffset: Float get() = activeWidth - inactiveWidth

    /**
     * Positions come from the view's current width and height, so the result is only meaningful
     * after layout.
     */
    override fun createItems() {
        items.clear()
        val itemCount = itemCount
        if (itemCount > 0) {
            val viewPager = viewPager
            val currItem = viewPager?.currentItem ?: 0
            val realCurrItem = toRealPosition(currItem)
            val centerY = height / 2f
            val centerX = width / 2
            // Center of the first item, so that all items are centered horizontally
            var offset =
                (centerX - (activeWidth + (inactiveWidth / 2f + activeWidth / 2f + space) * (itemCount - 1)) / 2f + activeWidth / 2f)
            for (i in 0 until itemCount) {
                val w = if (realCurrItem == i) activeWidth else inactiveWidth
                val alpha = if (realCurrItem == i) activeAlpha else inactiveAlpha
                val left = offset - w / 2f
                val right = offset + w / 2f
                val top = centerY - itemHeight / 2f
                val bottom = centerY + itemHeight / 2f
                offset += inactiveWidth / 2f + activeWidth / 2f + space
                items.add(AlphaItem(RectF(left, top, right, bottom), alpha))
            }
        }
    }

    override val isItemsReady: Boolean
        get() = items.size == itemCount

    override fun onAdapterChanged(
        viewPager: ViewPager,
        oldAdapter: PagerAdapter?,
        newAdapter: PagerAdapter?
    ) {
        items.clear()
    }

    /**
     * Drawing reuses the rectangles already held in items and does not compute positions again.
     */
    override fun drawIndicators(cvs: Canvas) {
        val viewPager = viewPager ?: return
        if (itemCount <= 0) {
            return
        }
        for (item in items) {
            // The color is set again before the alpha because setting the color also replaces the
            // alpha with the color's own.
            paint.color = lineColor
            paint.alpha = item.alpha
            // A corner radius of half the height makes both ends of each line fully rounded.
            cvs.drawRoundRect(item.rectF, itemHeight / 2f, itemHeight / 2f, paint)
        }
    }

    /**
     * With a RecyleAdapter the count comes from getRealCount rather than count. With no pager or
     * no adapter it is 0.
     */
    val itemCount: Int
        get() {
            val viewPager = viewPager
            val adapter = viewPager?.adapter
            if (adapter is RecyleAdapter<*, *>) {
                return adapter.getRealCount()
            }
            return adapter?.count ?: 0
        }

    /**
     * As positionOffset goes from 0 to 1, the current line shrinks and fades while the next one
     * grows. At 0.5 both have alpha 130 + 125*0.5 = 192 and width I + (A-I)/2. Centers are kept,
     * so the lines never move sideways.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (items.size > 1) {
            val realCurrItem = toRealPosition(position)
            // Only the last line takes the else branch, where the next line is the first one,
            // items[0].
            if (realCurrItem < items.size - 1) {
                run {
                    val item = items[realCurrItem + 1]
                    val centerX = item.rectF.centerX()
                    val w = inactiveWidth + widthOffset * positionOffset
                    item.alpha = (inactiveAlpha + alphaOffset * positionOffset).toInt()
                    item.rectF.set(
                        centerX - w / 2f,
                        item.rectF.top,
                        centerX + w / 2f,
                        item.rectF.bottom
                    )
                }
                run {
                    val item = items[realCurrItem]
                    val centerX = item.rectF.centerX()
                    val w = inactiveWidth + widthOffset * (1 - positionOffset)
                    item.alpha =
                        (inactiveAlpha + alphaOffset * (1 - positionOffset)).toInt()
                    item.rectF.set(
                        centerX - w / 2f,
                        item.rectF.top, centerX + w / 2f, item.rectF.bottom
                    )
                }
            } else {
                // The last item scrolls towards the first one
                run {
                    val item = items[realCurrItem]
                    val centerX = item.rectF.centerX()
                    val w = inactiveWidth + widthOffset * (1 - positionOffset)
                    item.alpha =
                        (inactiveAlpha + alphaOffset * (1 - positionOffset)).toInt()
                    item.rectF.set(
                        centerX - w / 2f,
                        item.rectF.top, centerX + w / 2f, item.rectF.bottom
                    )
                }
                run {
                    val item = items[0]
                    val centerX = item.rectF.centerX()
                    val w = inactiveWidth + widthOffset * positionOffset
                    item.alpha = (inactiveAlpha + alphaOffset * positionOffset).toInt()
                    item.rectF.set(
                        centerX - w / 2f,
                        item.rectF.top,
                        centerX + w / 2f,
                        item.rectF.bottom
                    )
                }
            }
            postInvalidate()
        }
    }

    /**
     * Maps a pager position to an index in items through the RecyleAdapter, and returns other
     * positions unchanged.
     */
    fun toRealPosition(position: Int): Int {
        val viewPager = viewPager
        val adapter = viewPager?.adapter
        if (adapter is RecyleAdapter<*, *>) {
            return adapter.getRealPosition(position)
        }
        return position
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val itemCount = itemCount
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        var widthVal = widthSize
        // Wraps the content when the parent does not fix the width. For example, with no padding
        // and the values above (A=20, pitch 20, 3 lines), 20 + 2*20 = 60 plus 2 gives 62 px. The
        // extra 2 px gives slack for rounding and anti-aliased edges.
        if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.UNSPECIFIED) {
            widthVal =
                (paddingLeft + paddingRight + (activeWidth + (itemCount - 1) * (inactiveWidth / 2f + activeWidth / 2f + space))).toInt() + 2
        }
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        var heightVal = heightSize
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            // The height is one line plus padding and the same 2 px of slack.
            heightVal = (paddingTop + paddingBottom + itemHeight + 2).toInt()
        }
        setMeasuredDimension(widthVal, heightVal)
    }
}
