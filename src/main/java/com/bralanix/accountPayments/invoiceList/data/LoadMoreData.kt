package com.bralanix.accountPayments.invoiceList.data

import com.bralanix.accountBase.mulRecyclerView.ItemData

/**
 * 发票加载更多
 */
class LoadMoreData : ItemData
