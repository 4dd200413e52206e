/*
 * Shows the invoice list. onCreate starts the load, and initView binds the view model's
 * invoiceList to a RecyclerView. A tap goes back through the view model as an itemClickEvent,
 * which this activity observes to open the detail route with the chosen Invoice. Rows are bound by
 * hand, and each one gets its own InvoiceItemViewModel built from the item at its position.
 */
package com.bralanix.invoice

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bralanix.appkit.base.BaseDataBindingActivity
import com.bralanix.appkit.router.Navigator
import com.bralanix.invoice.databinding.ActivityInvoiceListBinding
import com.bralanix.invoice.itemview.InvoiceItemViewModel
import com.bralanix.invoice.model.Invoice
import com.bralanix.widgets.recyclerview.AbstractAdapter
import com.bralanix.widgets.recyclerview.AbstractAdapter.DataBindingViewHolder

@Route(path = "/invoice/main")
class InvoiceListActivity() : BaseDataBindingActivity<ActivityInvoiceListBinding, InvoiceListViewModel>(){

    override fun bindViewModel() {
        super.bindViewModel()
        binding.setViewModel(viewModel)
    }

    override val layoutId: Int = R.layout.activity_invoice_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, re-creation included, so each new instance fetches the list
        // again.
        viewModel.loadInvoices()
    }
    override fun initView() {

        val recyclerView = findViewById<RecyclerView>(R.id.rv_invoice_list)
        // The adapter is given viewModel.invoiceList itself, the same list that loadInvoices
        // fills.
        val adapter = object : AbstractAdapter<Invoice>(viewModel.invoiceList, BR.viewModel, { R.layout.layout_invoice_item }) {
            override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
                val dataBindingViewHolder = viewHolder as DataBindingViewHolder
                val itemViewModel =
                    InvoiceItemViewModel(application, getItems()?.get(position)!!)
                dataBindingViewHolder.binding.setVariable(getVariableId(), itemViewModel)
                dataBindingViewHolder.binding.executePendingBindings()
                dataBindingViewHolder.binding.root.setOnClickListener {
                    // The position captured when the row was bound is turned back into an Invoice
                    // by the view model, which emits it as an event.
                    viewModel.onItemClick(position)
                }
            }
        }
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(this)

        viewModel.itemClickEvent.observe(this, Observer {
            it?.getContentIfNotHandled()?.let {selectedItem ->
                openDetail(selectedItem)
            }
        })
    }

    private fun openDetail(invoice: Invoice) {
        val parameter = Bundle().apply {
            putParcelable("target_invoice", invoice)
        }
        Navigator.navigate(application, "/invoice/detail", parameter)
    }
}
