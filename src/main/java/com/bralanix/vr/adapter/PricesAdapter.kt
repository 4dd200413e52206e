/*
 * Shows a list of price entries, each with a checkbox whose state lives on the item itself.
 * ListAdapter keeps the submitted list and uses PricesAdapterDiffCallback to decide which rows to
 * redraw. Each holder binds the item at its position and writes checkbox changes straight back
 * into that item's isSelected, so several prices can be selected at once.
 */
package com.bralanix.vr.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bralanix.serviceapi.bean.building.PriceListItem
import com.bralanix.vr.R
import com.bralanix.vr.databinding.AdapterPriceBinding

class PricesAdapter : ListAdapter<PriceListItem, PricesAdapter.ItemViewHolder>(PricesAdapterDiffCallback()) {

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(currentList, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            DataBindingUtil.inflate<AdapterPriceBinding>(
                LayoutInflater.from(parent.context),
                R.layout.adapter_price,
                parent,
                false
            )
        )
    }

    class ItemViewHolder constructor(val binding: AdapterPriceBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(currentList: List<PriceListItem>, position: Int) {
            binding.item = currentList[position]
            // Clearing the listener first stops the programmatic isChecked below from firing a
            // listener left from an earlier bind, which would write this state into another
            // position's item.
            binding.checkbox.setOnCheckedChangeListener(null)
            binding.checkbox.isChecked = currentList[position].isSelected
            binding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
                onItemSelectedChanged(currentList, position, buttonView, isChecked)
            }
        }

        private fun onItemSelectedChanged(
            currentList: List<PriceListItem>,
            position: Int,
            buttonView: CompoundButton,
            isChecked: Boolean
        ) {
            currentList[position].isSelected = isChecked
        }
    }
}
