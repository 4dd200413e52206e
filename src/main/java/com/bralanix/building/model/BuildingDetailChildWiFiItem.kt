/*
 * An entry in a building detail list that carries content, an enabled flag, a password, data items
 * and a remark. It reports view type 5 and passes clicks to one registered listener.
 */
package com.bralanix.building.model

import com.bralanix.serviceapi.bean.building.DataItem

class BuildingDetailChildWiFiItem(
    title: String?,
    val content: String?,
    val enabled: Boolean?,
    val password: String?,
    val dataItems: MutableList<DataItem>?,
    val remark: String?
) : BuildingDetailListItem(title) {
    private var listener: OnItemClickListener? = null

    override val viewType: Int get() {
        return 5
    }

    /**
     * 通知点击事件
     */
    fun notifyItemClick() {
        // Does nothing until setOnItemClickListener has been called. Otherwise it hands this item
        // to the listener.
        listener?.let {
            listener?.onItemClick(this)
        }
    }

    /**
     * 设置item点击监听
     * @param listener
     */
    fun setOnItemClickListener(listener: OnItemClickListener) {
        // Replaces any earlier listener, since only one is kept.
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(chatWindow: BuildingDetailChildWiFiItem)
    }
}
