package com.bralanix.accountBase.mulRecyclerView

/**
 * 加载更多或没有更多的标志
 */
interface ItemData
