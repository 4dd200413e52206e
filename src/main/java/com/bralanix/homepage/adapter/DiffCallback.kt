/*
 * Lets a list diff treat two BuildingItem values as the same row when their uuid matches, and as
 * unchanged when equals holds.
 */
package com.bralanix.homepage.adapter

import androidx.recyclerview.widget.DiffUtil
import com.bralanix.serviceapi.bean.building.BuildingItem

class DiffCallback : DiffUtil.ItemCallback<BuildingItem>() {
    override fun areItemsTheSame(oldItem: BuildingItem, newItem: BuildingItem): Boolean {
        return oldItem.uuid == newItem.uuid
    }

    override fun areContentsTheSame(oldItem: BuildingItem, newItem: BuildingItem): Boolean {
        return oldItem == newItem
    }
}
