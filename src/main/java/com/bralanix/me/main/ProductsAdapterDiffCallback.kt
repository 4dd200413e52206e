package com.bralanix.me.main

import androidx.recyclerview.widget.DiffUtil
import com.bralanix.serviceapi.bean.Membership

class ProductsAdapterDiffCallback : DiffUtil.ItemCallback<Membership>() {
    override fun areItemsTheSame(oldItem: Membership, newItem: Membership): Boolean {
        return oldItem.uuid == newItem.uuid
    }

    /**
     * Contents count as equal only when the memberships are equal, so changes to other fields
     * trigger a rebind.
     */
    override fun areContentsTheSame(oldItem: Membership, newItem: Membership): Boolean {
        return oldItem == newItem
    }
}
