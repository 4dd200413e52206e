/*
 * Shows sort options as checkboxes where one option is chosen at a time. A click leaves the
 * adapter's list untouched. It builds a new list of copies with only the clicked option selected
 * and hands that list to the constructor callback. Once such a list is submitted,
 * SortTypesAdapterDiffCallback redraws the rows whose selection changed.
 */
package com.bralanix.vr.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bralanix.serviceapi.bean.building.SortType
import com.bralanix.vr.R
import com.bralanix.vr.databinding.AdapterSortBinding

class SortTypesAdapter(private val callback: (List<SortType>) -> Unit) : ListAdapter<SortType, SortTypesAdapter.ItemViewHolder>(SortTypesAdapterDiffCallback()) {

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(currentList, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(callback, DataBindingUtil.inflate<AdapterSortBinding>(
            LayoutInflater.from(parent.context), R.layout.adapter_sort, parent, false))
    }

    class ItemViewHolder constructor(
        val callback: (List<SortType>) -> Unit,
        val binding: AdapterSortBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(currentList: List<SortType>, position: Int) {
            binding.item = currentList[position]
            // No listener is cleared before this, because the click listener below does not fire
            // on programmatic isChecked changes.
            binding.checkbox.isChecked = currentList[position].isSelected
            binding.checkbox.setOnClickListener { view ->
                onItemClicked(this, currentList, position, view)
            }
        }

        private fun onItemClicked(
            holder: SortTypesAdapter.ItemViewHolder,
            currentList: List<SortType>,
            position: Int,
            view: View
        ) {
            // A click on an already checked box first unchecks it; forcing true keeps the clicked
            // option checked.
            holder.binding.checkbox.isChecked = true
            holder.callback(
                currentList.map { it.copy(isSelected = false) }.also {
                    it[position].isSelected = true
                }
            )
        }
    }
}
