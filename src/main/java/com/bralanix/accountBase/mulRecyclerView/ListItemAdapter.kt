/*
 * A RecyclerView adapter that hands each row to a creator from an ItemCreatorsHolder.
 * getItemViewType asks the holder for the matching key, and onCreateViewHolder and
 * onBindViewHolder look up the creator by that key. Creators receive the whole list and index it
 * by position. initCreatorsHolder must run before the adapter is used, because the holder is
 * lateinit.
 */
package com.bralanix.accountBase.mulRecyclerView

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class ListItemAdapter<I, D : List<I>, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    private var items: D? = null
    private lateinit var mItemCreatorHolder: ItemCreatorsHolder<D, VH>

    fun initCreatorsHolder() {
        mItemCreatorHolder = createCreatorsHolder()
    }

    /**
     * 提供的创建ItemCreatorsHolder的方法
     */
    abstract fun createCreatorsHolder(): ItemCreatorsHolder<D, VH>

    fun setItems(items: D) {
        this.items = items
        // The whole list is replaced, so the RecyclerView rebinds every row.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // With no items there are zero rows, so RecyclerView does not reach the items!! calls
        // below before setItems.
        return items?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        return mItemCreatorHolder.findViewType(position, items!!)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // The view type is computed again here, so a creator's matches must give the same answer
        // it gave in getItemViewType.
        val viewType: Int = mItemCreatorHolder.findViewType(position, items!!)
        val creator: ItemCreator<D, VH> = mItemCreatorHolder.getCreator(viewType)
        creator.bindViewHolder(holder, position, items!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val creator: ItemCreator<D, VH> = mItemCreatorHolder.getCreator(viewType)
        return creator.createViewHolder(parent, viewType)
    }

}
