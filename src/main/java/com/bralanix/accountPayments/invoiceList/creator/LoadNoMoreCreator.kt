/*
 * Provides the end-of-list footer for LoadNoMoreData items: it claims only those items, inflates
 * item_load_no_more without attaching it to parent, and binds nothing, so the layout's own content
 * is shown unchanged for every such item.
 */
package com.bralanix.accountPayments.invoiceList.creator

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bralanix.accountBase.mulRecyclerView.ItemData
import com.bralanix.accountBase.mulRecyclerView.ListItemCreator
import com.bralanix.accountBase.mulRecyclerView.LoadNoMoreData
import com.bralanix.account_preview.R

class LoadNoMoreCreator :
    ListItemCreator<LoadNoMoreCreator.LoadNoMoreVH, LoadNoMoreData, ItemData>() {
    override fun matchesItem(data: List<out ItemData>, position: Int, itemData: ItemData): Boolean {
        return itemData is LoadNoMoreData
    }

    override fun createViewHolder(parent: ViewGroup, position: Int): LoadNoMoreVH {
        return LoadNoMoreVH(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_load_no_more, parent, false)
        )
    }

    /**
     * Intentionally empty, since the footer's text and look come from the layout alone.
     */
    override fun bindItem(
        holder: LoadNoMoreVH,
        position: Int,
        data: List<out ItemData>,
        itemData: LoadNoMoreData
    ) {

    }

    /**
     * A bare holder: no child views are looked up, because nothing is bound.
     */
    class LoadNoMoreVH(itemView: View) : RecyclerView.ViewHolder(itemView)
}
