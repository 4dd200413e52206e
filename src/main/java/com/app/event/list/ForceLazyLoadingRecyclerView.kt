/*
 * A PageableRecyclerView that turns off scroll-triggered paging and instead loads the next page on
 * a gesture. On touch down it records the finger's Y. On release, it checks whether the finger
 * moved up by more than loadThreshold while the list is already at its bottom. If so, it shows the
 * footer and hands a synthetic upward scroll to the superclass's onScrolled. loadData then pushes
 * the fetched page into the inner PageableAdapter and hides the footer 100 ms later. mHeadView,
 * mFootView and lRAdapter come from the superclass.
 */
package com.app.event.list

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.bralanix.widgets.recyclerview.PageableAdapter
import com.bralanix.widgets.recyclerview.PageableRecyclerView

class ForceLazyLoadingRecyclerView(context: Context, attrs: AttributeSet) : PageableRecyclerView(context, attrs) {

    // Scroll-driven loading is suppressed; loading is triggered from onTouchEvent instead.
    override fun onScrolled(dx: Int, dy: Int) {
    }

    /**
     * Y of the latest ACTION_DOWN in view pixels, compared against the Y of ACTION_UP.
     */
    private var startY: Float = 0f
    /**
     * Minimum upward drag in pixels: down at y=900 and up at y=650 gives 250 > 200 and triggers a
     * load, while an up at y=750 gives only 150.
     */
    private val loadThreshold = 200


    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> startY = ev.y
            // Pulling up past the threshold at the bottom of the list forces loading the next page
            MotionEvent.ACTION_UP -> if (startY - ev.y > loadThreshold && !canScrollVertically(1)) {
                // Counts only the wrapped inner adapter's items; it stays 0 when the adapter is
                // not an LRecyclerViewAdapter.
                var itemCount = 0
                if (adapter is LRecyclerViewAdapter) {
                    itemCount = (adapter as LRecyclerViewAdapter).getInnerAdapter().itemCount
                }

                // While a visible header has a state other than 0, the gesture is passed to normal
                // touch handling and nothing is loaded.
                if (mHeadView?.visibility == View.VISIBLE && mHeadView?.state != 0) {
                    return super.onTouchEvent(ev)
                }

                mFootView?.visibility = View.VISIBLE
                // Runs after the footer was made visible, so an empty list (count 0) ends with the
                // footer GONE rather than VISIBLE.
                updateItemCount(itemCount)

                super.onScrolled(0, -loadThreshold)
                // Consumes the release so the superclass never sees this ACTION_UP.
                return true
            }
        }
        return super.onTouchEvent(ev)
    }

    /**
     * A null list is ignored; the cast fails with ClassCastException if the inner adapter is not a
     * PageableAdapter.
     */
    fun loadData(dataList: List<Any>?) {
        if (null != dataList) {
            val adapter = lRAdapter.getInnerAdapter() as PageableAdapter<Any>
            adapter.updateItems(dataList, true)
            updateItemCount(adapter.getItemCount())

            // Posted on the footer's own queue, so after 100 ms it becomes INVISIBLE and still
            // keeps its layout space.
            mFootView?.postDelayed({ hideFootView(this@ForceLazyLoadingRecyclerView) }, 100)
        }
    }

    private fun hideFootView(recyclerView: ForceLazyLoadingRecyclerView) {
        recyclerView.mFootView?.visibility = View.INVISIBLE
    }

    /** The footer shows only while there are items to load more after. */
    private fun updateItemCount(count: Int) {
        if (count == 0) mFootView?.visibility = View.GONE
    }
}
