/*
 * Adds a per-row callback: after the base binding, onBind receives the item at that position, and
 * it is skipped when the list or item is null.
 */
package com.bralanix.widgets.recyclerview

import androidx.recyclerview.widget.RecyclerView

open class SingleAdapter<ITEM : Any?> (items: List<ITEM>?, variableId: Int, layoutIdProvider: (Int) -> Int, val onBind: (ITEM) -> Unit = {}) : AbstractAdapter<ITEM>(items?.toMutableList(), variableId, layoutIdProvider){
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(viewHolder, position)
        getItems()?.get(position)?.let(onBind)
    }
}
