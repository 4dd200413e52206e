/*
 * Base RecyclerView adapter that binds each item of a nullable mutable list to a data-binding
 * layout that mLayoutId picks per view type. onCreateViewHolder inflates that layout and hands the
 * new binding to the optional listener. onBindViewHolder shows the listener the binding, list and
 * position, then stores the item under variableId and flushes the binding. The mutators edit the
 * list, create it first if it is null, and send the matching RecyclerView notification.
 */
package com.bralanix.widgets.recyclerview

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bralanix.foundation.inflateAttached

/**
 * [RecyclerView.Adapter] for loading different ViewHolder given ViewType. Generics representing the
 * data (of the list) that we bound to the layout.
 *
 *
 * To capture mutation of data list and other data initialization before binding, please set [OnBindingViewHolderListener]
 *
 */

abstract class AbstractAdapter<ITEM> constructor(initDatas: MutableList<ITEM>?, private val variableId: Int, private val mLayoutId: (viewType: Int) -> Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var listener: OnBindingViewHolderListener<ITEM>? = null
    private var items: MutableList<ITEM>? = initDatas

    /**
     * startFrom must lie in 0..size or addAll throws. For a list of 3, insertItems(1, [a, b])
     * gives 5 items and notifies the range (1, 2).
     */
    fun insertItems(startFrom: Int, data: List<ITEM>) {
        if (items == null) items = mutableListOf()
        items?.addAll(startFrom, data)
        notifyItemRangeInserted(startFrom, data.size)
    }

    /**
     * Replaces in place by a remove then an add at the same index, so the count is unchanged and
     * only one change is notified.
     */
    fun setItem(position: Int, data: ITEM) {
        if (isOutOfBounds(position)) return
        items?.removeAt(position)
        items?.add(position, data)
        notifyItemChanged(position)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Adopts the caller's list itself, while setItems copies it.
     */
    fun updateItems(datas: MutableList<ITEM>) {
        this.items = datas
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    fun getItems(): MutableList<ITEM>? {
        return items
    }

    fun getVariableId(): Int {
        return variableId
    }

    /**
     * Position -1 matches RecyclerView.NO_POSITION.
     */
    fun isOutOfBounds(position: Int): Boolean {
        return position >= (items?.size ?: 0) ||
                position == -1
    }

    // inflates the layout given for this viewType
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        val binding = parent.inflateAttached(mLayoutId(viewType))
        val viewHolder = DataBindingViewHolder(binding)
        listener?.onBindingCreated(binding)
        return viewHolder
    }

    fun setBindingListener(listener: OnBindingViewHolderListener<ITEM>) {
        this.listener = listener
    }

    fun setItems(items: List<ITEM>) {
        this.items = items.toMutableList()
        notifyDataSetChanged()
    }

    // binds the item at the position to the DataBinding object
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates DataBindingViewHolder. The
        // listener runs before setVariable, so any changes it makes to the list are what gets
        // bound.
        with(viewHolder as DataBindingViewHolder) {
            listener?.onBindingBound(binding, items, position)

            binding.setVariable(variableId, items?.get(position))
            binding.executePendingBindings()
        }
    }

    interface OnBindingViewHolderListener<ITEM> {
        fun onBindingCreated(binding: ViewDataBinding)

        fun onBindingBound(binding: ViewDataBinding, items: MutableList<ITEM>?, position: Int)
    }

    open class DataBindingViewHolder(
        binding: ViewDataBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        val binding: ViewDataBinding

        init {
            this.binding = binding
        }
    }

}
