package com.app.login.adapter

import androidx.recyclerview.widget.DiffUtil

/**
 * DiffUtil item change callback for notifying the adapter of the changes in the list
 * @see DiffUtil
 */
class ProductsAdapterDiffCallback :
    DiffUtil.ItemCallback<Triple<Int, String, MoreType>>() {

    /**
     * The String label is the row's identity, so two rows with the same label count as one item.
     */
    override fun areItemsTheSame(oldItem: Triple<Int, String, MoreType>, newItem: Triple<Int, String, MoreType>): Boolean {
        return oldItem.second == newItem.second
    }

    /**
     * Only the label is compared, so a change to the Int or MoreType alone does not rebind the
     * row.
     */
    override fun areContentsTheSame(oldItem: Triple<Int, String, MoreType>, newItem: Triple<Int, String, MoreType>): Boolean {
        return oldItem.second == newItem.second
    }
}
