/*
 * Adds page-by-page loading to LRecyclerView. Callers register loadUrl callbacks for refresh and
 * load-more, then pass each page's results back through onDataLoaded. finalPage holds the page
 * being requested: it is set to 1 on refresh and to the view's tag plus one on load-more, while
 * tag stores the last page whose data arrived. onDataLoaded replaces the inner adapter's items for
 * page 1 and appends them for any other page. It then ends the refresh state and decides from the
 * page size whether more pages exist.
 */
package com.bralanix.widgets.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.github.jdsjlzx.util.WeakHandler
import com.bralanix.foundation.inflateAttached

class PageRecyclerView(context: Context, attrs: AttributeSet) : LRecyclerView(context, attrs) {

    /**
     * Set only when setAdapter receives an LRecyclerViewAdapter. While it is null, onDataLoaded,
     * replaceData and the header and footer methods change nothing.
     */
    private var wrappedAdapter: LRecyclerViewAdapter? = null

    private var refreshHeader: MomentsRefreshHeader? = null

    private var loadMoreFooter: MomentsLoadMoreFooter? = null

    /**
     * When true, load-more drops as many items from the head of each loaded page as the adapter
     * already shows, then appends the rest.
     */
    var coverDataWhenLoadMore = false

    /**
     * Read only in setAdapter, so disableLoadMore must be called before the adapter is set.
     */
    private var loadMoreDisabled = false

    var finalPage: Int? = 1

    /**
     * Starts true and is cleared LOCK_TIME ms after construction through unlockLoad; data that
     * arrives while it is true is ignored.
     */
    private var loadLocked = true

    private val handler = WeakHandler()

    companion object {

        const val LOCK_TIME = 20L //ms
    }

    init {

        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet) {
        loadMoreFooter = MomentsLoadMoreFooter(context.applicationContext)
        refreshHeader = MomentsRefreshHeader(context.applicationContext)
        setRefreshHeader(refreshHeader)
        setLoadMoreFooter(loadMoreFooter, false)
        loadLocked = true
        handler.postDelayed({ unlockLoad() }, LOCK_TIME)
    }

    private fun unlockLoad() {

        loadLocked = false
    }

    /**
     *从头部扔掉N条数据
     * */
    @Suppress("UNCHECKED_CAST")
    private fun dropHead(list: List<Any>, count: Int): List<Any> {

        // Works on a copy, so the caller's list is not changed. A count larger than the list gives
        // an empty result, and a count of zero or less drops nothing.
        val result = ArrayList<Any>()

        result.addAll(list)

        if (count > 0) {
            for (i: Int in 0 until count) {
                if (result.isNotEmpty()) {
                    result.removeAt(0)
                }
            }
        }

        return result
    }

    /**
     *
     * 启动刷新. 本操作会在延迟一段时间后回滚至顶部
     * @param refresh 是否刷新
     * */
    fun startRefresh(refresh: Boolean? = true) {

        if (refresh == true) {
            refresh()
            handler.postDelayed({ scrollToTop() }, 200)
        }
    }

    /**
     *回滚到顶部
     * */
    private fun scrollToTop() {
        smoothScrollToPosition(0)
    }

    /**
     *设置刷新监听
     * @param loadUrl 加载页面的网络请求
     * @param refreshNow 是否马上加载第一页数据
     * */
    fun setRefreshListener(loadUrl: (Int) -> Unit, refreshNow: Boolean = true) {

        setOnRefreshListener { reloadFirstPage(loadUrl) }
        if (refreshNow) {
            startRefresh()
        }
    }

    /**
     * 重新加载第一页数据
     * @param loadUrl 加载页面的网络请求
     */
    private fun reloadFirstPage(loadUrl: (Int) -> Unit) {
        // finalPage is set before loadUrl, so that onDataLoaded treats the returning result as a
        // first page.
        finalPage = 1
        loadUrl(1)
    }

    /**
     * 载入下一页数据
     * @param loadUrl 加载页面的网络请求
     */
    private fun loadNextPage(loadUrl: (Int) -> Unit) {
        (tag as Int?)?.let {
            // Does nothing while tag is null, which holds until onDataLoaded has stored a page.
            // Example: tag 2 sets finalPage to 3 and requests page 3.
            finalPage = it + 1
            loadUrl(it + 1)
        }
    }

    /**
     * 处理分页加载返回的数据
     * @param list 分页加载的List
     */
    fun onDataLoaded(list: List<Any>?) {

        // 第一次启动时，在锁定状态下，不响应加载
        if (wrappedAdapter != null && !loadLocked) {

            list?.let {
                val adapter = wrappedAdapter!!.getInnerAdapter()
                if (adapter is DBRecyclerViewAdapter) {
                    // A null finalPage is handled like any page after the first.
                    if (finalPage == null || finalPage != 1) {
                        //加载下页
                        if (coverDataWhenLoadMore) {
                            //顶部覆盖加载
                            (adapter as DBRecyclerViewAdapter)
                                    .insertItems(adapter.itemCount, dropHead(list, adapter.itemCount))
                        } else {
                            //底部加载
                            (adapter as DBRecyclerViewAdapter).insertItems(adapter.itemCount, it)
                        }
                    } else {
                        //重新刷新首页
                        wrappedAdapter!!.notifyDataSetChanged()
                        (adapter as DBRecyclerViewAdapter).setItems(it)
                    }
                } else if (adapter is AbstractAdapter<*>) {

                    // Example with coverDataWhenLoadMore: an adapter holding 10 items and a
                    // 25-item page drop the first 10 and insert the remaining 15 at position 10.
                    if (finalPage == null || finalPage != 1) {
                        //加载下页
                        if (coverDataWhenLoadMore) {
                            //顶部覆盖加载
                            (adapter as AbstractAdapter<Any>).insertItems(adapter.itemCount, dropHead(list, adapter.itemCount))
                        } else {
                            //底部加载
                            (adapter as AbstractAdapter<Any>).insertItems(adapter.itemCount, it)
                        }
                    } else {
                        //重新刷新首页
                        wrappedAdapter!!.notifyDataSetChanged()
                        (adapter as AbstractAdapter<Any>).setItems(it)
                    }
                }

                // tag is updated only for a non-null list. After a null result, the next load-more
                // requests the same page again, because it reads tag rather than finalPage.
                tag = finalPage
            }

            //设置为非刷新状态,以便下次刷新
            refreshComplete(10)
            //宁缺毋滥.只有长度不小于每页数量的，才判断为有更多
            if ((list?.size ?: 0) < 10) {
                // Example: a 7-item page sets no-more, while a page of 10 or more allows another
                // load-more.
                setNoMore(true)
            } else {
                setNoMore(false)
            }
        }
    }

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        //滚动到底部的情况下
        if (!canScrollVertically(1)) {
            // Runs on every scroll callback, so resumeAnimation can be called many times while the
            // list stays at its bottom.
            loadMoreFooter?.resumeAnimation()
        }
    }

    override fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        super.setAdapter(adapter)
        setLoadMoreEnabled(!loadMoreDisabled)
        if (adapter is LRecyclerViewAdapter) {
            wrappedAdapter = adapter
        }
    }

    fun setError(isError: Boolean?) {
        // 如果加载时发生错误，返回刷新状态，以便重新加载

        if (isError == true) {
            refreshComplete(10)
        }
    }

    /**
     *设置加载监听
     * @param loadUrl 加载页面的网络请求
     * */
    fun setLoadMoreListener(loadUrl: (Int) -> Unit) {
        setOnLoadMoreListener { loadNextPage(loadUrl) }
    }

    /**
     *
     * 设置头部View
     * @param layoutId 布局ID
     * @param variableId variableId
     * @param any 绑定的数据
     * */
    fun addHeaderView(layoutId: Int, variableId: Int, any: Any) {

        val binding: ViewDataBinding = inflateAttached(layoutId)
        // The view's context must be an AppCompatActivity, or this cast throws. The activity
        // becomes the binding's lifecycle owner.
        binding.lifecycleOwner = context as AppCompatActivity
        binding.setVariable(variableId, any)
        binding.executePendingBindings()
        // The binding is still built and bound when no LRecyclerViewAdapter is set, but the view
        // is then never added.
        wrappedAdapter?.addHeaderView(binding.root)

    }

    /**
     *
     * 设置尾部View
     * @param layoutId 布局ID
     * @param variableId variableId
     * @param any 绑定的数据
     * */

    fun addFooterView(layoutId: Int, variableId: Int, any: Any) {

        val binding: ViewDataBinding = inflateAttached(layoutId)
        binding.lifecycleOwner = context as AppCompatActivity
        binding.setVariable(variableId, any)
        binding.executePendingBindings()
        wrappedAdapter?.addFooterView(binding.root)
    }

    /**
     *
     * 禁用加载更多
     * */
    fun disableLoadMore() {

        loadMoreDisabled = true
    }

    /**
     *
     * 首次载入或者手动刷新，替换掉所有数据
     * @param mDatas 刷新数据
     * */
    fun replaceData(mDatas: List<Any>) {

        // Only DBRecyclerViewAdapter and AbstractAdapter inner adapters are updated, and any other
        // type is left unchanged. This path does not check loadLocked or finalPage, and it does
        // not touch tag.
        val adapter = wrappedAdapter?.getInnerAdapter() ?: return


        when (adapter) {

            is DBRecyclerViewAdapter ->

                @Suppress("UNCHECKED_CAST")
                (adapter as DBRecyclerViewAdapter).setItems(mDatas)

            is AbstractAdapter<*> ->

                @Suppress("UNCHECKED_CAST")
                (adapter as AbstractAdapter<Any>).setItems(mDatas)
        }
    }
}
