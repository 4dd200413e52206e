package com.bralanix.accountBase.widget.singleWheel.adapter

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * A wheel of text items for [com.bralanix.accountBase.widget.singleWheel.view.ScrollPickerView].
 * [items] holds the options (text) with one blank row before and after them, so the first and
 * last options can reach the middle of a three-row wheel; position 1 is the first option.
 */
class ScrollPickerAdapter<T> private constructor(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var original: List<T> = emptyList()
    private var visibleItems = 3
    private var scrollListener: OnScrollListener? = null
    var items: MutableList<T> = ArrayList()
        private set

    @Suppress("UNCHECKED_CAST")
    private val blank = "" as T

    /** Replaces the options, e.g. the months that may end a range starting at the left choice. */
    var selected: List<T>
        get() = items.subList(visibleItems / 2, items.size - visibleItems / 2)
        set(value) {
            items = padded(value)
            notifyDataSetChanged()
        }

    private fun padded(list: List<T>): MutableList<T> {
        val result = ArrayList<T>()
        val padding = visibleItems / 2
        repeat(padding) { result.add(blank) }
        result.addAll(list)
        repeat(padding) { result.add(blank) }
        return result
    }

    /** Back to the options the adapter was built with. */
    fun reset() {
        selected = original
    }

    /** Called by the picker when [position] has settled in the middle row. */
    fun onItemSettled(view: View?, position: Int) {
        if (position >= visibleItems / 2 && position < items.size - visibleItems / 2) {
            scrollListener?.onScroll(view, position)
        }
    }

    val pickerItemHeight: Int
        get() = (40 * context.resources.displayMetrics.density).toInt()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val tv = TextView(context).apply {
            gravity = Gravity.CENTER
            setTextColor(Color.parseColor("#222222"))
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, pickerItemHeight)
        }
        return object : RecyclerView.ViewHolder(tv) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = items[position].toString()
    }

    override fun getItemCount(): Int = items.size

    interface OnScrollListener {
        fun onScroll(data: View?, position: Int)
    }

    class ScrollPickerAdapterBuilder<T>(context: Context) {
        private val adapter = ScrollPickerAdapter<T>(context)

        fun setItems(items: List<T>) = apply { adapter.original = ArrayList(items) }

        /** The wheels start at their first option, so only 1 is meaningful here. */
        fun setDefaultIndex(index: Int) = apply { }

        fun setVisibleItems(count: Int) = apply { adapter.visibleItems = count }

        fun setInitialValue(value: T?) = apply { }

        fun setOnScrollListener(listener: ScrollPickerAdapter.OnScrollListener) = apply { adapter.scrollListener = listener }

        fun build(): ScrollPickerAdapter<T> {
            adapter.reset()
            return adapter
        }
    }
}
