/*
 * Base for registries of view-type creators. View type 1 maps to the subclass's default item
 * creator, 2 to a load-more footer creator and 3 to a no-more footer creator. The creators map
 * holds these only after registerCreators has been called.
 */
package com.bralanix.account_preview.adapter

import androidx.recyclerview.widget.RecyclerView
import com.bralanix.accountBase.mulRecyclerView.ItemCreator
import com.bralanix.accountBase.mulRecyclerView.ItemCreatorsHolder
import com.bralanix.accountBase.mulRecyclerView.ItemData
import com.bralanix.accountPayments.invoiceList.creator.LoadMoreCreator
import com.bralanix.accountPayments.invoiceList.creator.LoadNoMoreCreator

abstract class AbsLoadMoreCreatorHolder: ItemCreatorsHolder<List<ItemData>, RecyclerView.ViewHolder>() {

    // view types: 1 = item, 2 = load more, 3 = no more
    @Suppress("UNCHECKED_CAST")
    fun registerCreators() {
        // The unchecked casts let creators of narrower types share the map's single element type.
        creators.put(1, getDefaultCreator() as ItemCreator<List<ItemData>, RecyclerView.ViewHolder>)
        creators.put(2, LoadMoreCreator() as ItemCreator<List<ItemData>, RecyclerView.ViewHolder>)
        creators.put(3, LoadNoMoreCreator() as ItemCreator<List<ItemData>, RecyclerView.ViewHolder>)
    }

    abstract fun getDefaultCreator() : ItemCreator<MutableList<ItemData>, RecyclerView.ViewHolder>
}
