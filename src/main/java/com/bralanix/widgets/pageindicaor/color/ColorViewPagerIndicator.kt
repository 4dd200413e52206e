/*
 * Draws a row of same-sized page markers, centred in the view, and fades their colour between
 * normal and selected as the pager scrolls. initItems builds one ColorItem per adapter page, with
 * its bounds and starting colour. onPageScrolled rewrites the colours of the items on either side
 * of the scroll and requests a redraw. drawItems paints each item in the chosen shape. onMeasure
 * sizes a wrap-content view to fit the whole row, and an adapter change empties the item list.
 */
package com.bralanix.widgets.pageindicaor.color

import android.animation.ArgbEvaluator
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import androidx.annotation.ColorInt
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bralanix.widgets.pageindicaor.ViewPagerIndicator

class ColorViewPagerIndicator protected constructor() : ViewPagerIndicator<ColorItem>(null, null) {

    // Drawing shape: 0 is a circle, 1 a rect, anything else a round rect
    private var shape = 0

    // Size of an item
    private var itemSize = 0f

    // Space along the horizontal between items
    private var spacing = 0

    // Color of an unselected item.
    @ColorInt
    private var normalColor = 0

    // Color of a selected item.
    @ColorInt
    private var selectedColor = 0
    /**
     * Corner radius, used only when shape is neither 0 nor 1.
     */
    private var cornerRadius = 0f
    private var paint : Paint = Paint()
    private var colorEvaluator : ArgbEvaluator = ArgbEvaluator()

    @ColorInt
    private fun blendColor(fraction : Float) : Int {
        // Fraction 0 gives normalColor and 1 gives selectedColor; values between mix each ARGB
        // channel linearly. The boxed result becomes an Int through its decimal string.
        return colorEvaluator.evaluate(fraction, normalColor, selectedColor).toString().toInt()
    }

    override fun initItems() {
        items.clear()
        val count = viewPager?.adapter?.count ?: 0
        if (count > 0) {
            val currentPosition = viewPager?.currentItem ?: 0
            val cy = height / 2f
            // Left edge of the first item, which centres the row of count items and count-1 gaps;
            // width / 2 is integer division. For example, width 100, itemSize 10, spacing 5 and
            // count 3 give 50 - 20 = 30, so the items span 30-40, 45-55 and 60-70.
            var startX = (width / 2
                    - ((spacing * (count - 1) + itemSize * count) / 2f))
            for (i in 0 until count) {
                val tmpStartX = startX
                startX = startX + itemSize
                val endX = startX
                startX = startX + spacing
                items.add(
                    ColorItem(
                        RectF(
                            tmpStartX,
                            cy - itemSize / 2f,
                            endX,
                            cy + itemSize / 2f
                        ),
                        if (i == currentPosition) selectedColor else normalColor
                    )
                )
            }
        }
    }

    override fun onAdapterChanged(
        viewPager : ViewPager,
        oldAdapter : PagerAdapter?,
        newAdapter : PagerAdapter?
    ) {
        // Items built for the old adapter's page count are dropped here.
        this.items.clear()
    }

    override fun drawItems(cvs : Canvas) {
        val count = viewPager?.adapter?.count ?: 0
        if (count > 0) {
            for (item in items) {
                paint.color = item.color
                when (shape) {
                    0 -> cvs.drawCircle(
                        item.rectF.centerX(),
                        item.rectF.centerY(),
                        itemSize / 2f,
                        paint
                    )
                    1 -> cvs.drawRect(item.rectF, paint)
                    else -> cvs.drawRoundRect(item.rectF, cornerRadius, cornerRadius, paint)
                }
            }
        }
    }

    override fun onPageScrolled(position : Int, positionOffset : Float, positionOffsetPixels : Int) {
        if (items.size > 1) {
            if (position < items.size - 1) {
                // While scrolling from page position toward the next page, positionOffset 0.25
                // sets the next item 25% of the way toward selectedColor and the current item 75%
                // of the way.
                items[position + 1].color = blendColor(positionOffset)
                items[position].color = blendColor(1 - positionOffset)
            } else {
                items[position].color = selectedColor
                items[position - 1].color = normalColor
            }
            postInvalidate()
        }
    }

    override fun onMeasure(widthMeasureSpec : Int, heightMeasureSpec : Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val count = viewPager?.adapter?.count ?: 0
        var width : Int
        var height : Int
        val wMode = MeasureSpec.getMode(widthMeasureSpec)
        width = MeasureSpec.getSize(widthMeasureSpec)
        // Only wrap-content or unconstrained widths are computed, as the full row plus padding
        // plus 2 px; EXACTLY keeps the given size.
        if (wMode == MeasureSpec.AT_MOST || wMode == MeasureSpec.UNSPECIFIED) {
            width =
                (paddingLeft + paddingRight + spacing * (count - 1) + itemSize * count).toInt() + 2
        }
        val hMode = MeasureSpec.getMode(heightMeasureSpec)
        height = MeasureSpec.getSize(heightMeasureSpec)
        if (hMode == MeasureSpec.AT_MOST || hMode == MeasureSpec.UNSPECIFIED) {
            height = (paddingTop + paddingBottom + itemSize + 2).toInt()
        }
        setMeasuredDimension(width, height)
    }
}
