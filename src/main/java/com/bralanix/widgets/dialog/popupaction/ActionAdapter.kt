/*
 * Shows a list of popup actions in a RecyclerView, one inflated row per ActionItem, with a title,
 * an optional icon, an optional text color and a divider. setActionItems replaces the whole list
 * and redraws every row. A tap on a row reports that item's backgroundColor to the current
 * listener; the row position is not passed on.
 */
package com.bralanix.widgets.dialog.popupaction

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bralanix.widgets.R

/**
 * Keeps its own copy of the items, so later changes to the caller's list are not seen until
 * setActionItems is called again.
 */
open class ActionAdapter : RecyclerView.Adapter<ActionAdapter.ActionViewHolder>() {

    protected val actionItems = arrayListOf<ActionItem>()
    var listener: ActionSelectedListener? = null

    /**
     * Looks up the three row views once, when the holder is created, so binding does not search
     * the layout again.
     */
    open class ActionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView
        val iconView: ImageView
        val divider: View

        init {
            titleView = itemView.findViewById(R.id.tv_action_title)
            iconView = itemView.findViewById(R.id.iv_action_icon)
            divider = itemView.findViewById(R.id.v_action_divider)
        }

        /**
         * Must stay below the init block, because property initializers and init blocks run in
         * source order and titleView is assigned there. Holding the layout's original colors lets
         * a reused row go back to them when its new item has no textColor.
         */
        val defaultTextColors = titleView.textColors
    }

    /**
     * Receives the tapped item's backgroundColor resource, not the item or its position.
     */
    interface ActionSelectedListener {
        fun onActionSelected(backgroundColor: Int)
    }

    /**
     * A null list empties the adapter. All rows are redrawn because the whole list may have
     * changed.
     */
    fun setActionItems(items: ArrayList<ActionItem>?) {
        actionItems.clear()
        items?.let {
            actionItems.addAll(items)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_popup_action, parent, false)
        return ActionViewHolder(view)
    }

    override fun onBindViewHolder(holder: ActionViewHolder, position: Int) {
        val action = actionItems[position]

        holder.titleView.text = action.text
        // An iconRes of 0 clears the image view.
        if (action.iconRes != 0) {
            holder.iconView.setImageResource(action.iconRes)
        } else {
            holder.iconView.setImageDrawable(null)
        }

        // A textColor of 0 means the item has no color of its own. Setting the color in both
        // branches matters because holders are reused: otherwise a row could keep the color of an
        // earlier item.
        if (action.textColor != 0) {
            holder.titleView.setTextColor(ContextCompat.getColor(holder.itemView.context, action.textColor))
        } else {
            holder.titleView.setTextColor(holder.defaultTextColors)
        }
        // The last item has no divider below it
        if (position == actionItems.size - 1) {
            holder.divider.visibility = View.GONE
        } else {
            holder.divider.visibility = View.VISIBLE
        }

        // The listener is read at click time, so a listener set after binding is still called.
        holder.itemView.setOnClickListener { handleItemClick(action, it) }
    }

    private fun handleItemClick(action: ActionItem, @Suppress("UNUSED_PARAMETER") view: View) {
        listener?.onActionSelected(action.backgroundColor)
    }

    override fun getItemCount() = actionItems.size

}
