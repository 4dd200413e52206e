/*
 * Shows a list of Membership items, binding each one to the adapter_my_products layout through
 * data binding. ListAdapter with ProductsAdapterDiffCallback works out which rows changed when a
 * new list is submitted, matching rows by uuid.
 */
package com.bralanix.me.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bralanix.me.R
import com.bralanix.me.databinding.AdapterMyProductsBinding
import com.bralanix.serviceapi.bean.Membership

class ProductsAdapter : ListAdapter<Membership, ProductsAdapter.ItemViewHolder>(
    ProductsAdapterDiffCallback()
) {
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Passes the whole current list and the position. The holder indexes into it directly, so
        // the position must lie within the submitted list.
        holder.bindItem(currentList, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            DataBindingUtil.inflate<AdapterMyProductsBinding>(
                LayoutInflater.from(parent.context),
                R.layout.adapter_my_products,
                parent,
                false
            )
        )
    }

    class ItemViewHolder(val binding: AdapterMyProductsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindItem(currentList: MutableList<Membership>, position: Int) {
            val product = currentList[position]
            binding.item = product
        }
    }
}
