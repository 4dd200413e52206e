package com.bralanix.widgets.pageindicaor

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * Base of the page indicators drawn on a canvas: keeps one item per page (built by [createItems]
 * once the view has its size), follows the attached ViewPager's scrolling and adapter changes, and
 * redraws through [drawIndicators].
 */
abstract class ViewPagerIndicator<T>(ctx: Context, attrs: AttributeSet?) : View(ctx, attrs),
    ViewPager.OnPageChangeListener, ViewPager.OnAdapterChangeListener {

    val items: MutableList<T> = ArrayList()

    var viewPager: ViewPager? = null
        private set

    /** True when [items] match the current pages; otherwise they are rebuilt before drawing. */
    protected abstract val isItemsReady: Boolean

    protected abstract fun createItems()

    protected abstract fun drawIndicators(cvs: Canvas)

    fun setupWithViewPager(pager: ViewPager?) {
        viewPager?.removeOnPageChangeListener(this)
        viewPager?.removeOnAdapterChangeListener(this)
        viewPager = pager
        pager?.addOnPageChangeListener(this)
        pager?.addOnAdapterChangeListener(this)
        items.clear()
        requestLayout()
        invalidate()
    }

    fun dimenToPx(resId: Int): Int = resources.getDimensionPixelSize(resId)

    override fun onAdapterChanged(viewPager: ViewPager, oldAdapter: PagerAdapter?, newAdapter: PagerAdapter?) {
        items.clear()
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        items.clear()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!isItemsReady) {
            createItems()
        }
        drawIndicators(canvas)
    }

    override fun onPageSelected(position: Int) {
        createItems()
        invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
