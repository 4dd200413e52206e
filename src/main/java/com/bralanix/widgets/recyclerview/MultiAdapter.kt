/*
 * Adds per-position view types to AbstractAdapter: each position goes to mItemViewType, and the
 * base class gets a mutable copy of the given list.
 */
package com.bralanix.widgets.recyclerview

class MultiAdapter<ITEM>(list: List<ITEM>?, variableId: Int,
                         mLayoutId: (Int) -> Int, private val mItemViewType: (Int) -> Int) : AbstractAdapter<ITEM>(list?.toMutableList(), variableId, mLayoutId) {


    override fun getItemViewType(position: Int): Int {

        return mItemViewType(position)
    }
}
