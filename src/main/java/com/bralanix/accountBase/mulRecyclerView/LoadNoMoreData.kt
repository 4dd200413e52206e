package com.bralanix.accountBase.mulRecyclerView

/**
 * Description  没有更多的对象
 */
class LoadNoMoreData : ItemData
