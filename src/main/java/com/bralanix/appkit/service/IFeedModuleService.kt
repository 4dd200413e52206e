package com.bralanix.appkit.service

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider
import com.bralanix.serviceapi.bean.FeedBean
import com.bralanix.widgets.recyclerview.SingleAdapter

interface IFeedModuleService : IProvider {

    fun getFeedPageIndex(): Int

    fun getFeedCursor(): String

    fun getFeedCount(): Int

    fun getFeedTitle(): String

    fun createFeedItem(feed: FeedBean): Any

    /**
     * Return type is nullable, so callers must handle the case where no item matches the key and
     * value.
     */
    fun findFeedItem(feedList: MutableList<Any>, key: String, value: String): Any?

    fun refreshFeedList(
        feedList: MutableList<Any>,
        itemDecoration: Any
    )

    fun showFeedList(
        feedList: MutableList<Any>,
        mode: String
    )

    /**
     * Both callbacks may be null. A successful request delivers the item list together with a
     * nextCursor string.
     */
    fun requestFeeds(
        cursor: String,
        limit: Int,
        isSticky: Boolean,
        mode: String,
        requestSuccess: ((list: MutableList<Any>, nextCursor: String) -> Unit)?,
        requestFail: (() -> Unit)?
    )

    /**
     * hasNewFeed is required, while adapterRefresh is optional and receives an enable flag.
     */
    fun loadFeedAdapter(
        activity: Activity,
        itemViews: SingleAdapter<Any>,
        adapterRefresh: ((enable: Boolean) -> Unit)?,
        hasNewFeed: () -> Boolean
    )
}
