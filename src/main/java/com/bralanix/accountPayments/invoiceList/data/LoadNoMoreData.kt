package com.bralanix.accountPayments.invoiceList.data

import com.bralanix.accountBase.mulRecyclerView.ItemData

/**
 * 发票没有更多数据
 */
class LoadNoMoreData : ItemData
