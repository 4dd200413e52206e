/*
 * Shows a list of options, each a Triple of an Int, a String and a MoreType, as data-bound rows,
 * and passes the tapped row's MoreType to the block given to the constructor. Rows are compared by
 * ProductsAdapterDiffCallback, which checks only the String, so a new list that changes only the
 * Int or the type of a row does not rebind that row.
 */
package com.app.login.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.login.R
import com.app.login.databinding.AdapterItemLoginTypeBinding
import com.bralanix.appkit.ext.clickWithTrigger

class MoreAdapter(
    private val block: (type: MoreType) -> Unit
) :
    ListAdapter<Triple<Int, String, MoreType>, MoreAdapter.ItemViewHolder>(
        ProductsAdapterDiffCallback()
    ) {

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(currentList, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemBinding =
            DataBindingUtil.inflate<AdapterItemLoginTypeBinding>(inflater, R.layout.adapter_item_login_type, parent, false)
        return ItemViewHolder(itemBinding, block)
    }

    class ItemViewHolder(
        val binding: AdapterItemLoginTypeBinding,
        val block: (type: MoreType) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(currentList: List<Triple<Int, String, MoreType>>, position: Int) {
            val item = currentList[position]
            binding.item = item
            // The listener is set again on every bind, so a recycled row reports the item it shows
            // now and not the one it was first bound to.
            itemView.clickWithTrigger {
                block.invoke(item.third)
            }
        }
    }
}
