/*
 * Base creator for list data that matches and binds on the element at the given position.
 * matchesItem sees the element as II, and bindItem receives it cast to I.
 */
package com.bralanix.accountBase.mulRecyclerView

import androidx.recyclerview.widget.RecyclerView

abstract class ListItemCreator<VH : RecyclerView.ViewHolder, I, II> : ItemCreator<List<II>, VH> {

    override fun matches(data: List<II>, position: Int): Boolean {
        return matchesItem(data, position, data[position])
    }

    @Suppress("UNCHECKED_CAST")
    override fun bindViewHolder(holder: VH, position: Int, data: List<II>) {
        // The cast is unchecked, so this relies on matchesItem having accepted only elements that
        // are I.
        bindItem(holder, position, data, data[position] as I)
    }

    /**
     * 通知系统绑定的实际类型
     */
    abstract fun matchesItem(data: List<II>, position: Int, item: II): Boolean

    /**
     * 绑定实际的ViewHolder
     */
    abstract fun bindItem(holder: VH, position: Int, data: List<II>, item: I)


}
