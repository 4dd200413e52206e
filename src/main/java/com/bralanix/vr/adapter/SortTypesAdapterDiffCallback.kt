/*
 * Matches sort options by type, and treats a matched option as changed only when its isSelected
 * flag differs.
 */
package com.bralanix.vr.adapter

import androidx.recyclerview.widget.DiffUtil
import com.bralanix.serviceapi.bean.building.SortType

class SortTypesAdapterDiffCallback : DiffUtil.ItemCallback<SortType>() {
    override fun areItemsTheSame(oldItem: SortType, newItem: SortType): Boolean {
        return oldItem.type == newItem.type
    }

    override fun areContentsTheSame(oldItem: SortType, newItem: SortType): Boolean {
        return oldItem.isSelected == newItem.isSelected
    }
}
