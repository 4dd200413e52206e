/*
 * RecyclerView adapter that binds every item of a copied list to one data-binding layout under
 * variableId and reports row clicks with their position. onCreateViewHolder inflates the layout
 * and reports the binding. onBindViewHolder gives the listener the binding and list, sets and
 * flushes the item, then installs the click handler.
 */
package com.bralanix.widgets.recyclerview

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bralanix.foundation.inflateAttached

open class DBRecyclerViewAdapter : RecyclerView.Adapter<DBRecyclerViewAdapter.DataBindingViewHolder> {

    private var layoutId: Int = 0
    private var variableId: Int = 0
    private var items: MutableList<Any>? = null

    private var listener: OnBindingViewHolderListener? = null
    private var itemClickListener: ItemClickListener? = null

    /**
     * Copies the given list so the adapter can insert into it without touching the caller's list.
     */
    constructor(layoutId: Int, variableId: Int, items: List<Any>? = null) {
        this.layoutId = layoutId
        this.variableId = variableId
        this.items = items?.toMutableList()
    }

    /**
     * @param data         set any List of list items
     */
    fun setItems(data: List<Any>) {
        this.items = data.toMutableList()
        notifyDataSetChanged()
    }

    fun insertItems(startFrom: Int, data: List<Any>) {
        (items ?: mutableListOf<Any>().also { items = it }).addAll(startFrom, data)
        notifyItemRangeInserted(startFrom, data.size)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        listener?.onBindingBound(holder.binding, items, position)

        // executePendingBindings applies the new item right away rather than on the next frame.
        holder.binding.setVariable(variableId, items?.get(position))
        holder.binding.executePendingBindings()

        // The handler is replaced on every bind and carries the position from that bind.
        holder.itemView.setOnClickListener { view ->
            itemClickListener?.onItemClick(holder.itemView, position)
        }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        val binding = parent.inflateAttached(layoutId)
        val viewHolder = DataBindingViewHolder(binding)
        listener?.onBindingCreated(binding)
        return viewHolder
    }

    class DataBindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnBindingViewHolderListener {
        fun onBindingCreated(binding: ViewDataBinding)

        fun onBindingBound(binding: ViewDataBinding, items: List<Any>?, position: Int)
    }

    interface ItemClickListener {
        fun onItemClick(view: View, position: Int)
    }
}
