/*
 * Matches product types by type, and counts a matched row as changed only when its isSelected flag
 * differs.
 */
package com.bralanix.vr.adapter

import androidx.recyclerview.widget.DiffUtil
import com.bralanix.serviceapi.bean.building.ProductType

class ProductTypesAdapterDiffCallback : DiffUtil.ItemCallback<ProductType>() {
    override fun areItemsTheSame(oldItem: ProductType, newItem: ProductType): Boolean {
        return oldItem.type == newItem.type
    }

    override fun areContentsTheSame(oldItem: ProductType, newItem: ProductType): Boolean {
        return oldItem.isSelected == newItem.isSelected
    }
}
