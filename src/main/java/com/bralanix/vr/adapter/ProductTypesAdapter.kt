/*
 * Shows a list of product types, each with a checkbox whose state lives on the item itself.
 * ListAdapter keeps the submitted list and uses ProductTypesAdapterDiffCallback to pick rows to
 * redraw. Each holder binds the item at its position and writes checkbox changes directly into
 * that item's isSelected, so any number of types can be selected.
 */
package com.bralanix.vr.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bralanix.serviceapi.bean.building.ProductType
import com.bralanix.vr.R
import com.bralanix.vr.databinding.AdapterProductTypeBinding

class ProductTypesAdapter : ListAdapter<ProductType, ProductTypesAdapter.ItemViewHolder>(ProductTypesAdapterDiffCallback()) {

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(currentList, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(DataBindingUtil.inflate<AdapterProductTypeBinding>(
            LayoutInflater.from(parent.context), R.layout.adapter_product_type, parent, false))
    }

    class ItemViewHolder constructor(val binding: AdapterProductTypeBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(currentList: List<ProductType>, position: Int) {
            binding.item = currentList[position]
            // The old listener is removed first, so setting isChecked for this item cannot trigger
            // a listener from a previous bind and change the selection of the item it was bound
            // to.
            binding.checkbox.setOnCheckedChangeListener(null)
            binding.checkbox.isChecked = currentList[position].isSelected
            binding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
                onItemSelectedChanged(currentList, position, buttonView, isChecked)
            }
        }

        private fun onItemSelectedChanged(
            currentList: List<ProductType>,
            position: Int,
            buttonView: CompoundButton,
            isChecked: Boolean
        ) {
            currentList[position].isSelected = isChecked
        }
    }
}
