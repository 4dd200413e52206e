/*
 * ListView adapter that binds each item of a list to one data-binding layout under variableId,
 * reusing rows through the view tag. A null list is swapped for an empty one at construction, so
 * getCount starts at 0.
 */
package com.bralanix.widgets.recyclerview

import android.database.DataSetObserver
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.ViewDataBinding
import com.bralanix.foundation.inflateAttached

open class DBListViewAdapter<ITEM> constructor(
    private val layoutId: Int,
    private val variableId: Int,
    private var items: List<ITEM>?
) : BaseAdapter() {

    init {
        ensureItemList()
    }

    private var listener: OnBindingViewHolderListener? = null

    private fun ensureItemList() {
        if (items == null) items = ArrayList()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    fun getItems(): List<ITEM>? {
        return items
    }

    /**
     * Keeps the given list itself, without copying it.
     */
    fun setItems(lists: List<ITEM>) {
        items = lists
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return items?.size ?: 0
    }

    override fun getItem(position: Int): Any? {
        return items?.get(position)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding: ViewDataBinding
        val view: View
        // New rows are inflated, reported once to onBindingCreated, and keep their binding in the
        // tag. Recycled rows read it back, which needs convertView to come from this adapter.
        if (convertView == null) {
            binding = parent.inflateAttached(layoutId)
            listener?.onBindingCreated(binding)
            view = binding.root
            view.tag = binding
        } else {
            binding = convertView.tag as ViewDataBinding
            view = convertView
        }

        // Called on every bind, before the item is set.
        listener?.onBindingBound(binding, items, position)

        binding.setVariable(variableId, items?.get(position))
        binding.executePendingBindings()

        return view
    }

    interface OnBindingViewHolderListener {
        fun onBindingCreated(binding: ViewDataBinding)

        fun onBindingBound(binding: ViewDataBinding, items: List<*>?, position: Int)
    }


    /**
     * Null observers are ignored instead of being passed to BaseAdapter.
     */
    override fun unregisterDataSetObserver(observer: DataSetObserver?) {
        if (observer != null) {
            super.unregisterDataSetObserver(observer)
        }
    }

}
