/*
 * Registry of creators keyed by view type. Subclasses fill the protected creators array.
 * findViewType returns the key of the first creator that matches, and getCreator turns that key
 * back into its creator.
 */
package com.bralanix.accountBase.mulRecyclerView

import android.util.SparseArray
import androidx.recyclerview.widget.RecyclerView

abstract class ItemCreatorsHolder<D, VH : RecyclerView.ViewHolder> {


    /**
     * 存放每一项的Creator
     */
    protected val creators: SparseArray<ItemCreator<D, VH>> = SparseArray()

    fun getCreator(key: Int): ItemCreator<D, VH> {
        return creators.get(key)
    }

    /**
     * 根据传入的position，判断属于哪个creator，或者哪个类型
     */
    fun findViewType(position: Int, data: D?): Int {
        if (data == null) {
            return 0
        }
        // SparseArray keeps keys in ascending order, so when two creators match, the lower key
        // wins. Null data or no match yields 0.
        for (index in 0 until creators.size()) {
            if (creators.valueAt(index).matches(data, position)) {
                return creators.keyAt(index)
            }
        }
        return 0
    }

}
