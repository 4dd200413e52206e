/*
 * Gives DiffUtil old and new lists compared only by equals: two positions count as the same item
 * only when their elements are equal, and such items then also have equal contents. A null list
 * has size 0, and no change payload is produced.
 */
package com.bralanix.widgets.recyclerview

import androidx.recyclerview.widget.DiffUtil

class DiffUtilCallback<ITEM>(

    private val oldList: List<ITEM>?,
    private val newList: List<ITEM>?
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList?.get(oldItemPosition) == newList?.get(newItemPosition)

    override fun getNewListSize() = newList?.size ?: 0

    override fun getOldListSize() = oldList?.size ?: 0

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList?.get(oldItemPosition) == newList?.get(newItemPosition)

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {

        return null
    }
}
