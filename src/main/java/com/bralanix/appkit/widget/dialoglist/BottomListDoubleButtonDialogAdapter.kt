/*
 * Turns a list of DialogLisItem entries into RecyclerView rows built from the double-button item
 * layout. Each row shows the item's title, and its label in the description view.
 */
package com.bralanix.appkit.widget.dialoglist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bralanix.appkit.R
import com.bralanix.appkit.model.DialogLisItem

class BottomListDoubleButtonDialogAdapter constructor(private var items: List<DialogLisItem>) :
    RecyclerView.Adapter<DialogListItemHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DialogListItemHolder {

        // Passing parent with attachToRoot false resolves the row's layout params but leaves
        // attaching the row to RecyclerView.
        val item = LayoutInflater.from(parent.context)
            .inflate(R.layout.dialog_layout_list_item_double_button, parent, false)

        return DialogListItemHolder(item)
    }

    override fun onBindViewHolder(holder: DialogListItemHolder, position: Int) {
        val item = items[position]
        holder.titleView.text = item.title
        holder.descView.text = item.label
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
