/*
 * Wraps LRecyclerView with a custom refresh header and load-more footer, and forwards
 * pull-to-refresh and load-more gestures to one listener. Each gesture records whether the next
 * data set is a refresh or a further page. setDatas hands the list to the inner PageableAdapter,
 * which replaces the list on a refresh and diffs it in otherwise, and then ends the loading state.
 * The adapter set on this view must be an LRecyclerViewAdapter wrapping a PageableAdapter, or the
 * casts in lRAdapter and setDatas throw.
 */
package com.bralanix.widgets.recyclerview

import android.content.Context
import android.util.AttributeSet
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.github.jdsjlzx.util.WeakHandler

open class PageableRecyclerView : LRecyclerView {
    private val handler = WeakHandler()
    /**
     * Starts true, so a data set delivered before any load-more replaces the list.
     */
    private var isRefreshing = true
    protected var mHeadView: MomentsRefreshHeader? = null
    protected var mFootView: MomentsLoadMoreFooter? = null
    private var listener: PageableRecyclerViewListener? = null

    protected val lRAdapter: LRecyclerViewAdapter
        get() = adapter as LRecyclerViewAdapter

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initHeaderAndFooter(context, attrs)
    }

    private fun initHeaderAndFooter(context: Context, attrs: AttributeSet) {
        mHeadView = MomentsRefreshHeader(context)
        mFootView = MomentsLoadMoreFooter(context)
        setRefreshHeader(mHeadView)
        setLoadMoreFooter(mFootView, false)
        setOnRefreshListener { this.handleRefresh() }
        setOnLoadMoreListener { this.handleLoadMore() }

    }

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        // When the list cannot scroll further down, the footer's animation is resumed.
        if (!canScrollVertically(1)) {
            if(mFootView != null){
                mFootView?.resumeAnimation()
            }
        }
    }
    fun scrollToTopDelayed() {
        refresh()
        // refresh() starts the refresh state at once, and the scroll to position 0 follows 200 ms
        // later.
        handler.postDelayed({ smoothScrollToTop() }, 200)
    }
    private fun smoothScrollToTop() {
        smoothScrollToPosition(0)
    }

    private fun handleRefresh() {
        isRefreshing = true
        if (listener != null) {
            listener!!.onRefresh()
        }
    }

    private fun handleLoadMore() {
        isRefreshing = false
        if (listener != null) {
            listener!!.onLoadMore()
        }
    }

    // A refresh replaces the list, a load-more page is merged in by diff.
    fun setDatas(item: List<Any>?) {
        // A null list is ignored and leaves the loading state running.
        item?.let {
            (lRAdapter.getInnerAdapter() as PageableAdapter<Any>).updateItems(item, isRefreshing)
            refreshComplete(10)
        }
    }


    fun setError(error: Boolean?) {
        // Only true ends the loading state; null and false leave it running.
        error?.let {
            if (it) {
                refreshComplete(10)
            }
        }
    }

    fun setPageableRecyclerViewListener(listener: PageableRecyclerViewListener) {
        this.listener = listener
    }

    interface PageableRecyclerViewListener {
        fun onRefresh()
        fun onLoadMore()
    }
}
