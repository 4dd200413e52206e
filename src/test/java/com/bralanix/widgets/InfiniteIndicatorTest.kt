/*
 * Checks the looping banner under Robolectric. Three slides are added, and each assertion reads
 * the slide index through the adapter's getRealPosition, because the pager's own item index is not
 * the slide index. Auto scroll is advanced by idling the main looper for a set number of
 * intervals. The click check then fetches the shown slide by the raw pager index. A second test
 * turns looping off and adds a single slide, which leaves one page and hides the dots.
 */
package com.bralanix.widgets

import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import com.bralanix.widgets.infiniteindicator.InfiniteIndicatorLayout
import com.bralanix.widgets.infiniteindicator.slideview.BaseSliderView
import com.bralanix.widgets.infiniteindicator.slideview.DefaultSliderView
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The banner: slides loop, auto scroll moves one slide per interval, the dots show only for more
 * than one slide, and a tapped slide is reported with its bundle.
 */
@RunWith(RobolectricTestRunner::class)
class InfiniteIndicatorTest {

    /**
     * Views are built on the app theme rather than on the bare application context.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun slidesLoopAndAutoScrollOnePerInterval() {
        val banner = InfiniteIndicatorLayout(context)
        var clicked: BaseSliderView? = null
        val slides = (0 until 3).map { i ->
            DefaultSliderView(context).apply {
                image("http://127.0.0.1/banner$i.png")
                bundle.putInt("extra", i)
                setOnSliderClickListener { clicked = it }
            }
        }
        banner.addSliders(slides)
        val pager = banner.getmViewPager()
        val adapter = banner.adapter

        assertEquals(0, adapter.getRealPosition(pager.currentItem))
        assertEquals(View.VISIBLE, banner.pagerIndicator.visibility)

        banner.startAutoScroll()
        // Idling the main looper for exactly one DEFAULT_INTERVAL lets one scroll run, so the real
        // position goes from 0 to 1.
        ShadowLooper.idleMainLooper(InfiniteIndicatorLayout.DEFAULT_INTERVAL, TimeUnit.MILLISECONDS)
        assertEquals(1, adapter.getRealPosition(pager.currentItem))

        banner.stopAutoScroll()
        // Two more intervals pass after stopping, and the position staying at 1 shows that no
        // scroll is still queued.
        ShadowLooper.idleMainLooper(InfiniteIndicatorLayout.DEFAULT_INTERVAL * 2, TimeUnit.MILLISECONDS)
        assertEquals(1, adapter.getRealPosition(pager.currentItem))

        // getSlider takes the raw pager item index, the same index that getRealPosition maps to 1
        // here.
        val view = adapter.getSlider(pager.currentItem).view
        view.performClick()
        assertSame(slides[1], clicked)
        assertEquals(1, clicked!!.bundle.getInt("extra"))
    }

    @Test
    fun oneSlideShowsNoDots() {
        val banner = InfiniteIndicatorLayout(context)
        // With looping off before the slide is added, the adapter count equals the slide count, 1
        // here.
        banner.setInfinite(false)
        banner.addSliders(listOf(DefaultSliderView(context).image("")))
        assertEquals(1, banner.adapter.count)
        assertEquals(View.GONE, banner.pagerIndicator.visibility)
    }
}
