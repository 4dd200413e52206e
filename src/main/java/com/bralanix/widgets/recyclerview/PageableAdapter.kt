/*
 * Binds a list of items into data-binding view holders. Each row's layout comes from
 * layoutIdProvider for its view type, and each item is set into the binding under variableId. The
 * list changes only through updateItems. A full reset notifies the whole data set. A partial
 * update runs DiffUtil between the held list and the new one, dispatches the result, and then
 * stores a copy.
 */
package com.bralanix.widgets.recyclerview

import android.util.Log
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bralanix.foundation.inflateAttached

abstract class PageableAdapter<ITEM>(private var items: List<ITEM>, val variableId: Int, private val layoutIdProvider: (Int) -> Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    fun getItems() : List<ITEM>{
        return items
    }

    /**
     * Move detection is on, so reordered items are reported as moves rather than as remove and
     * insert pairs, at extra cost for large lists.
     */
    private fun calculateDiff(oldList: List<ITEM>, newList: List<ITEM>): DiffUtil.DiffResult {
        return DiffUtil.calculateDiff(DiffUtilCallback(oldList, newList), true)
    }

    private fun dispatchDiff(diffResult: DiffUtil.DiffResult) {
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        val inflated: ViewDataBinding = parent.inflateAttached(layoutIdProvider(viewType))
        return DataBindingViewHolder(inflated)
    }

    // A reset replaces the whole list; otherwise the change is dispatched as a diff.
    fun updateItems(items: List<ITEM>, dismiss: Boolean) {
        if (dismiss) {
            // toList stores a copy, so later changes to the caller's list do not reach the adapter
            // or the next diff.
            this.items = items.toList()
            notifyDataSetChanged()
        } else {
            // The diff compares the held snapshot with the new list before the snapshot is
            // replaced.
            dispatchDiff(calculateDiff(getItems(), items))
            this.items = items.toList()
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as DataBindingViewHolder).binding.setVariable(variableId, items[position])
        (viewHolder as DataBindingViewHolder).binding.executePendingBindings()
        Log.i("tag", "onBindViewHolder=$position")
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    open class DataBindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
