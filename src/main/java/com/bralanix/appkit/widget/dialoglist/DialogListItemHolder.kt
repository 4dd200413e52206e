/*
 * Finds a dialog row's title and description TextViews once, so binding can reuse them without
 * searching again.
 */
package com.bralanix.appkit.widget.dialoglist

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bralanix.appkit.R

class DialogListItemHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val titleView: TextView = itemView.findViewById(R.id.list_item_txt_title)
    val descView: TextView = itemView.findViewById(R.id.list_item_txt_desc)
}
