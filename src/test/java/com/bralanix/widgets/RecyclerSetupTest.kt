package com.bralanix.widgets

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.bralanix.widgets.databinding.AdapterDialogShieldingListBinding
import com.bralanix.widgets.dialog.DialogColorItem
import com.bralanix.widgets.recyclerview.DBRecyclerViewAdapter
import com.bralanix.widgets.recyclerview.PageRecyclerView
import com.bralanix.widgets.recyclerview.SingleAdapter
import com.bralanix.widgets.recyclerview.setUp
import com.bralanix.widgets.recyclerview.setUpSingle
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The list helpers: each item is bound under the given variable in the given layout, and the
 * paging list replaces on page 1, appends later pages, asks for the next page, and stops at a
 * short page.
 */
@RunWith(RobolectricTestRunner::class)
class RecyclerSetupTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    private fun items(vararg names: String) = names.map { DialogColorItem(it, android.R.color.black, 0) }

    private fun layOut(view: View, height: Int = 4000) {
        if (view.parent == null) FrameLayout(context).addView(view, FrameLayout.LayoutParams(480, height))
        val host = view.parent as View
        host.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        host.layout(0, 0, 480, height)
    }

    @Test
    fun setUpBindsEachItemUnderTheVariableInTheLayout() {
        val list = RecyclerView(context)
        val layouts = mutableListOf<Int>()
        val adapter = list.setUp(items("Hide", "Block", "Report"), BR.data, { viewType ->
            layouts += viewType
            R.layout.adapter_dialog_shielding_list
        })
        layOut(list)

        assertTrue(adapter is SingleAdapter<*>)
        assertTrue(list.layoutManager is LinearLayoutManager)
        assertEquals(3, list.childCount)
        for (i in 0 until 3) {
            val binding = DataBindingUtil.getBinding<AdapterDialogShieldingListBinding>(list.getChildAt(i))!!
            assertEquals(listOf("Hide", "Block", "Report")[i], binding.data!!.text)
            assertEquals(listOf("Hide", "Block", "Report")[i], binding.tvTitle.text.toString())
        }
        assertTrue(layouts.isNotEmpty())
    }

    @Test
    fun dbAdapterBindsEachItemUnderTheVariableInTheLayout() {
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = DBRecyclerViewAdapter(R.layout.adapter_dialog_shielding_list, BR.data, items("Hide", "Block"))
        layOut(list)
        assertEquals(2, list.childCount)
        val binding = DataBindingUtil.getBinding<AdapterDialogShieldingListBinding>(list.getChildAt(1))!!
        assertEquals("Block", binding.tvTitle.text.toString())
    }

    private fun pageList(): Pair<PageRecyclerView, MutableList<Int>> {
        val view = PageRecyclerView(context, Robolectric.buildAttributeSet().build())
        view.setUpSingle(emptyList<DialogColorItem>(), BR.data, { R.layout.adapter_dialog_shielding_list })
        val requested = mutableListOf<Int>()
        view.setRefreshListener({ requested += it }, refreshNow = false)
        view.setLoadMoreListener { requested += it }
        // the list ignores results for its first moments
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        return view to requested
    }

    private fun inner(view: PageRecyclerView) = (view.adapter as LRecyclerViewAdapter).innerAdapter

    @Test
    fun pagingReplacesThenAppendsAndAsksForTheNextPage() {
        val (view, requested) = pageList()
        assertTrue(view.adapter is LRecyclerViewAdapter)

        view.startRefresh()
        assertEquals(listOf(1), requested)
        view.onDataLoaded(items(*Array(10) { "a$it" }))
        assertEquals(10, inner(view).itemCount)

        // the next page follows the last loaded one
        view.finalPage = 2
        view.onDataLoaded(items(*Array(10) { "b$it" }))
        assertEquals(20, inner(view).itemCount)

        // a refresh starts again from page 1 and replaces everything
        view.finalPage = 1
        view.onDataLoaded(items("c0", "c1"))
        assertEquals(2, inner(view).itemCount)
    }

    @Test
    fun loadMoreAsksForPageAfterTheLastLoadedAndStopsAtAShortPage() {
        val (view, requested) = pageList()
        view.onDataLoaded(items(*Array(10) { "a$it" }))
        layOut(view, 100)
        // The footer's animation is read on Lottie's own thread and handed to the main looper;
        // until then the footer is 0 high and the last row does not show. A busy machine hands it
        // later, so scroll to the end again until the page is asked for (bounded).
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            view.scrollToPosition(inner(view).itemCount + 1)
            layOut(view, 100)
            view.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE)
            if (requested.isNotEmpty() || System.currentTimeMillis() > end) break
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        assertEquals(listOf(2), requested)

        view.onDataLoaded(items("b0"))
        assertEquals(11, inner(view).itemCount)
        // fewer than 10 rows: no more pages are asked for
        view.scrollToPosition(inner(view).itemCount + 1)
        layOut(view, 100)
        view.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE)
        assertEquals(listOf(2), requested)
    }

    @Test
    fun pagingOffLeavesNoLoadMoreFooter() {
        val on = PageRecyclerView(context, Robolectric.buildAttributeSet().build())
        on.setUpSingle(items("x"), BR.data, { R.layout.adapter_dialog_shielding_list })
        val off = PageRecyclerView(context, Robolectric.buildAttributeSet().build())
        off.disableLoadMore()
        off.setUpSingle(items("x"), BR.data, { R.layout.adapter_dialog_shielding_list })
        // header + row + footer, against header + row
        assertEquals(3, on.adapter!!.itemCount)
        assertEquals(2, off.adapter!!.itemCount)
    }
}
