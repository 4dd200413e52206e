/*
 * Registers the three row creators the invoice list uses, keyed 1, 2 and 3: invoice rows, a
 * load-more footer and a no-more footer. Only the invoice creator receives the view model.
 */
package com.bralanix.accountPayments.invoiceList

import androidx.recyclerview.widget.RecyclerView
import com.bralanix.accountBase.mulRecyclerView.ItemCreator
import com.bralanix.accountBase.mulRecyclerView.ItemCreatorsHolder
import com.bralanix.accountBase.mulRecyclerView.ItemData
import com.bralanix.accountPayments.invoiceList.creator.InvoiceItemCreator
import com.bralanix.accountPayments.invoiceList.creator.LoadMoreCreator
import com.bralanix.accountPayments.invoiceList.creator.LoadNoMoreCreator
import com.bralanix.accountPayments.vm.InvoicesFilterVM

class InvoiceListCreatorHolder(private val viewModel: InvoicesFilterVM) :
    ItemCreatorsHolder<List<ItemData>, RecyclerView.ViewHolder>() {

    /**
     * Runs during construction, so the creators are in place as soon as the holder exists.
     */
    init {
        registerCreators()
    }

    /**
     * Each cast widens a creator's own holder and item types to the shared generic signature, and
     * is not checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    fun registerCreators() {
        creators.put(1, InvoiceItemCreator(viewModel) as ItemCreator<List<ItemData>, RecyclerView.ViewHolder>)
        creators.put(2, LoadMoreCreator() as ItemCreator<List<ItemData>, RecyclerView.ViewHolder>)
        creators.put(3, LoadNoMoreCreator() as ItemCreator<List<ItemData>, RecyclerView.ViewHolder>)
    }
}
