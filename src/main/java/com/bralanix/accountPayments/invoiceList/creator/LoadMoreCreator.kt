/*
 * Provides the footer row for LoadMoreData items: it claims only those items, inflates the fixed
 * item_load_more layout without attaching it to parent, and binds nothing, so every such item
 * shows the same view.
 */
package com.bralanix.accountPayments.invoiceList.creator

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bralanix.accountBase.mulRecyclerView.ItemData
import com.bralanix.accountBase.mulRecyclerView.ListItemCreator
import com.bralanix.accountBase.mulRecyclerView.LoadMoreData
import com.bralanix.account_preview.R

class LoadMoreCreator : ListItemCreator<LoadMoreCreator.LoadMoreVH, LoadMoreData, ItemData>() {
    override fun matchesItem(data: List<out ItemData>, position: Int, itemData: ItemData): Boolean {
        return itemData is LoadMoreData
    }

    override fun createViewHolder(parent: ViewGroup, position: Int): LoadMoreVH {
        return LoadMoreVH(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_load_more, parent, false)
        )
    }

    /**
     * Left empty because the footer has no per-item data.
     */
    override fun bindItem(holder: LoadMoreVH, position: Int, data: List<out ItemData>, itemData: LoadMoreData) {
    }

    class LoadMoreVH(itemView: View) : RecyclerView.ViewHolder(itemView)
}
