/*
 * Matches price entries by price, and counts a matched row as changed only when its isSelected
 * flag differs.
 */
package com.bralanix.vr.adapter

import androidx.recyclerview.widget.DiffUtil
import com.bralanix.serviceapi.bean.building.PriceListItem

class PricesAdapterDiffCallback : DiffUtil.ItemCallback<PriceListItem>() {
    override fun areItemsTheSame(oldItem: PriceListItem, newItem: PriceListItem): Boolean {
        return oldItem.price == newItem.price
    }

    override fun areContentsTheSame(oldItem: PriceListItem, newItem: PriceListItem): Boolean {
        return oldItem.isSelected == newItem.isSelected
    }
}
