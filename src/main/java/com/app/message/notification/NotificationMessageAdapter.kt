/*
 * Shows notification rows in a RecyclerView from a list it owns, which setItems replaces whole. A
 * tap on a bound row first marks that row read, so the holder redraws without its dot, and then
 * passes the item to onItemClickListener.
 */
package com.app.message.notification

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.app.message.model.NotificationMessageItemModel

internal class NotificationMessageAdapter : RecyclerView.Adapter<ViewHolder>() {

    private val items = mutableListOf<NotificationMessageItemModel>()
    var onItemClickListener: ((item: NotificationMessageItemModel) -> Unit)? = null

    private fun onItemClicked(
        position: Int,
        data: NotificationMessageItemModel,
        view: View
    ) {
        markItemRead(position)
        onItemClickListener?.invoke(data)
    }

    /**
     * The flag is set on the stored item itself, so it holds through later rebinds;
     * notifyItemChanged rebinds just this row.
     */
    private fun markItemRead(position: Int) {
        with(items[position]) {
            isRead = true
            notifyItemChanged(position)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems(list: List<NotificationMessageItemModel>) {
        items.clear()
        items.addAll(list)

        // The list may grow or shrink, so every row is redrawn.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return NotificationMessageViewHolder(parent)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A position past the end of the list binds nothing, and the holder keeps its old content
        // and listener.
        if (position >= items.size) {
            return
        }

        if (holder is NotificationMessageViewHolder) {
            items.getOrNull(position)?.let {
                holder.bind2(it)
                // The listener is set again on every bind because holders are recycled across
                // positions.
                holder.itemView.setOnClickListener { v ->
                    onItemClicked(position, it, v)
                }
            }
        }
    }

}
