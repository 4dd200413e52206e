/*
 * Adapter for the invoice filter list that gets its row creators from an InvoiceListCreatorHolder
 * built around the given view model.
 */
package com.bralanix.accountPayments.invoiceList

import androidx.recyclerview.widget.RecyclerView
import com.bralanix.accountBase.mulRecyclerView.ItemCreatorsHolder
import com.bralanix.accountBase.mulRecyclerView.ItemData
import com.bralanix.accountBase.mulRecyclerView.ListItemAdapter
import com.bralanix.accountPayments.vm.InvoicesFilterVM

class InvoicesFilterAdapter() : ListItemAdapter<ItemData, List<ItemData>, RecyclerView.ViewHolder>() {
    private lateinit var viewModel: InvoicesFilterVM

    /**
     * createCreatorsHolder reads viewModel, and a lateinit read before assignment throws, so the
     * field is set before initCreatorsHolder is called.
     */
    constructor(vm: InvoicesFilterVM) : this() {
        viewModel = vm
        initCreatorsHolder()
    }

    override fun createCreatorsHolder(): ItemCreatorsHolder<List<ItemData>, RecyclerView.ViewHolder> {
        return InvoiceListCreatorHolder(viewModel)
    }
}
