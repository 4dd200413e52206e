/*
 * Contract for one kind of list row: matches picks the creator for a position, then
 * createViewHolder builds that row's holder and bindViewHolder fills it.
 */
package com.bralanix.accountBase.mulRecyclerView

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

interface ItemCreator<D, VH : RecyclerView.ViewHolder> {

    /**
     * 判断是否和该Creator匹配
     */
    fun matches(data: D, position: Int): Boolean

    /**
     * 创建ViewHolder
     */
    fun createViewHolder(parent: ViewGroup, viewType: Int): VH

    /**
     * 绑定ViewHolder
     */
    fun bindViewHolder(holder: VH, position: Int, data: D)

}
