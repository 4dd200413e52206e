package com.bralanix.accountBase.mulRecyclerView

/**
 * Description  加载更多的对象
 */
class LoadMoreData : ItemData
