/*
 * Shows the status filter chips and keeps a list of selected tag strings in step with clicks.
 * replaceItems swaps in the filter models and rebinds. Each chip's click toggles its tag in
 * selectedTags and flips its model's selected flag, then hands the tags to selectionListener and
 * rebinds every row. Clicks on disabled models are ignored.
 */
package com.bralanix.calendar.bookinglist.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bralanix.calendar.bookinglist.viewholder.CalendarTagFilterViewHolder
import com.bralanix.calendar.model.CalendarDateFilterModel

class CalendarTagFilterAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = mutableListOf<CalendarDateFilterModel>()
    /**
     * Tags of the chips that are turned on, in click order; clearSelection empties it without
     * touching the models' selected flags.
     */
    private val selectedTags = mutableListOf<String>()
    /**
     * Receives the adapter's own list rather than a copy, so its contents change with later
     * clicks.
     */
    var selectionListener: ((MutableList<String>) -> Unit)? = null

    fun clearSelection() {
        this.selectedTags.clear()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun replaceItems(list: List<CalendarDateFilterModel>) {
        this.items.clear()
        this.items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.context
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position < this.items.size && holder is CalendarTagFilterViewHolder) {
            this.items.getOrNull(position)?.let { data ->
                holder.updateTag(data)
                // The listener captures the position at bind time; the notifyDataSetChanged after
                // each click rebinds every row, which keeps positions current.
                holder.binding.tvTag?.setOnClickListener { view -> onTagClicked(data, this, position, view) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CalendarTagFilterViewHolder(parent)
    }


    /**
     * Only enabled filters react. The tag and the model's selected flag are toggled together, so
     * they stay in step as long as nothing else changes either one.
     */
    private fun onTagClicked(data: CalendarDateFilterModel, adapter: CalendarTagFilterAdapter, i: Int, view: View?) {
        if (data.enabled) {
            val tag = data.tag.toString()

            if (selectedTags.contains(tag)) {
                selectedTags.remove(tag)
            } else {
                selectedTags.add(tag)
            }
            adapter.items[i].selected = !data.selected
            adapter.selectionListener?.invoke(selectedTags)
            adapter.notifyDataSetChanged()
        }
    }
}
