package com.bralanix.vr.adapter

import androidx.recyclerview.widget.DiffUtil
import com.bralanix.serviceapi.bean.building.BuildingItem

class DiffCallback : DiffUtil.ItemCallback<BuildingItem>() {
    /**
     * Items are matched by uuid.
     */
    override fun areItemsTheSame(oldItem: BuildingItem, newItem: BuildingItem): Boolean {
        return oldItem.uuid == newItem.uuid
    }

    /**
     * Contents are judged by equality of the whole item, so a matched item with changed fields is reported as changed.
     */
    override fun areContentsTheSame(oldItem: BuildingItem, newItem: BuildingItem): Boolean {
        return oldItem == newItem
    }
}
