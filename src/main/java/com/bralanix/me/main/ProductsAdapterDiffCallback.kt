package com.bralanix.me.main

import androidx.recyclerview.widget.DiffUtil
import com.bralanix.serviceapi.bean.Membership

class ProductsAdapterDiffCallback : DiffUtil.ItemCallback<Membership>() {
    override fun areItemsTheSame(oldItem: Membership, newItem: Membership): Boolean {
        return oldItem.uuid == newItem.uuid
    }

    /**
     * Contents count as equal whenever the uuids match, so changes to other fields do not trigger
     * a rebind.
     */
    override fun areContentsTheSame(oldItem: Membership, newItem: Membership): Boolean {
        return oldItem.uuid == newItem.uuid
    }
}
