package com.bralanix.appkit.service

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider
import com.bralanix.serviceapi.bean.FeedBean
import com.bralanix.widgets.recyclerview.SingleAdapter

interface IFeedModuleService : IProvider {

    fun getFeedItemVariableId(): Int

    fun getFeedDetailPath(): String

    fun getFeedItemLayoutId(): Int

    fun getFeedProcessorName(): String

    fun createFeedItem(feed: FeedBean): Any

    /**
     * Return type is nullable, so callers must handle the case where no item matches the feed id.
     */
    fun findFeedItem(feedList: MutableList<Any>, feedId: String, status: String): Any?

    fun removeFeed(
        feedList: MutableList<Any>,
        feed: Any
    )

    fun removeFeedItem(
        feedList: MutableList<Any>,
        feedId: String
    )

    /**
     * Both callbacks may be null. A successful request delivers the item list together with a
     * nextCursor string.
     */
    fun requestFeeds(
        userId: String,
        page: Int,
        toastEnabled: Boolean,
        lastId: String,
        requestSuccess: ((list: MutableList<Any>, nextCursor: String) -> Unit)?,
        requestFail: (() -> Unit)?
    )

    /**
     * isHidden is required, while onHiddenChanged is optional and receives the new hidden state.
     */
    fun loadFeedAdapter(
        activity: Activity,
        adapter: SingleAdapter<Any>,
        onHiddenChanged: ((isHidden: Boolean) -> Unit)?,
        isHidden: () -> Boolean
    )
}
