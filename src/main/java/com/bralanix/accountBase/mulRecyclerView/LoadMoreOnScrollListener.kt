/*
 * When scrolling comes to rest, starts paging on the view model. If the last item is fully visible
 * and scrollDirection is "false", it calls loadMore; if the first item is fully visible and it is
 * "true", it calls loadData(1). A true loading value blocks both, as does a pending
 * smoothScrolling flag, which is cleared here. The layout manager must be a MyLinearLayoutManager,
 * since both fields are read through a cast.
 */
package com.bralanix.accountBase.mulRecyclerView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bralanix.accountBase.MyLinearLayoutManager
import com.bralanix.accountBase.viewModels.RefreshLoadMoreVM

class LoadMoreOnScrollListener<T: RefreshLoadMoreVM>(private val mViewModel: T) :
        RecyclerView.OnScrollListener() {

    /**
     * Acts only when idle and the loading value is false; the event and its value must be non-null.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        var layoutManager = recyclerView.layoutManager as LinearLayoutManager?
        val loadingState = mViewModel.loadingEvent.value
        // 是否在下拉刷新
        if (RecyclerView.SCROLL_STATE_IDLE == newState
                && !loadingState!!.value!!) {
            // Completely visible positions are -1 when no item is fully shown, which the -1 check
            // below relies on.
            val lastVisiblePos = layoutManager!!.findLastCompletelyVisibleItemPosition()
            val firstVisiblePos = layoutManager.findFirstCompletelyVisibleItemPosition()
            val totalItemCount = layoutManager.itemCount
            val state = (recyclerView.layoutManager as MyLinearLayoutManager).scrollDirection
            // 这里表示 已经是否是下拉刷新的操作
            if ((recyclerView.layoutManager as MyLinearLayoutManager).smoothScrolling) {
                (recyclerView.layoutManager as MyLinearLayoutManager).smoothScrolling = false
                // This consumes the smoothScrolling flag, so only this idle event is skipped and
                // the next one is handled normally.
                return
            }

            // 最后一项的idx
            if (-1 != lastVisiblePos && lastVisiblePos == totalItemCount - 1
                    && "false" == state) {
                val view = layoutManager.getChildAt(lastVisiblePos)
                var visibleViewHC = 0f
                if (null != view) {
                    visibleViewHC = view.y
                }
                val recyclerViewHC = recyclerView.y
                // For example, with 20 items, item 19 fully visible and state "false", the next
                // page is loaded.
                mViewModel.loadMore()   // 加载更多
            } else if (firstVisiblePos == 0
                    && "true" == state) {
                // Page 1 is requested when the top item is fully visible and state is "true".
                mViewModel.loadData(1) // 加载第一页
            }
        }
    }

}
