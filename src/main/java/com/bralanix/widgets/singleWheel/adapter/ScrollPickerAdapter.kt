package com.bralanix.widgets.singleWheel.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bralanix.widgets.singleWheel.IPickerViewOperation
import com.bralanix.widgets.singleWheel.IViewProvider
import com.bralanix.widgets.singleWheel.provider.DefaultItemViewProvider

/**
 * ScrollPickerAdapter
 * @param T item data type
 */
class ScrollPickerAdapter<T> private constructor(private var context: Context?) : RecyclerView.Adapter<ScrollPickerAdapter<T>.ScrollPickerAdapterHolder>(), IPickerViewOperation, View.OnClickListener {
    private var viewProvider: IViewProvider<T>? = null
    private var data: MutableList<T?> = ArrayList()
    private var padding = 0
    private var visibleCount = 3
    private var spacing = 0
    private var minHeight = 0
    private var minWidth = 0
    private var lastPosition = 0
    private var scrollListener: OnScrollListener? = null
    private var clickListener: OnScrollClickListener? = null

    inner class ScrollPickerAdapterHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * fill the padding for top & bottom position.
     */
    private fun fillPadding(data: MutableList<T?>) {
        for (i in 0 until padding) {
            data.add(0, null)
        }
        for (i in 0 until visibleCount - padding - 1) {
            data.add(null)
        }
    }

    /**
     * Check and update the view min size
     * @param view child item view
     */
    private fun updateMinSize(view: View) {
        // Minimums only grow: each item gets the largest width and height seen so far, so item
        // sizes stay even while scrolling. A view not yet laid out reports 0 and leaves them
        // unchanged.
        val height = view.height
        if (height > this.minHeight) {
            this.minHeight = height
        }
        val width = view.width
        if (width > this.minWidth) {
            this.minWidth = width
        }
        view.minimumHeight = minHeight
        view.minimumWidth = minWidth
    }

    /**
     * Update the item view's selected state and size
     * @param position view position
     * @param itemView item view
     * @param isSelected whether the item is selected
     */
    override fun updateItemView(position: Int, itemView: View, isSelected: Boolean) {
        // The builder or onCreateViewHolder sets viewProvider, so it is non-null once any holder
        // exists.
        viewProvider!!.setItemSelected(itemView, isSelected)
        this.updateMinSize(itemView)
        // The callback fires only when the selected position differs from the last one, so a
        // first selection at position 0 is not reported.
        if (isSelected) {
            if (position != lastPosition) {
                scrollListener?.onItemScrolled(itemView, position)
            }
            lastPosition = position
        }
        // Only the selected item takes clicks. Clearing the listener on the other items stops
        // recycled views from keeping it.
        itemView.setOnClickListener(if (isSelected) this else null)
    }

    override fun getCount(): Int = padding

    /**
     * get selected position.
     */
    override fun getSelectedPosition(): Int = lastPosition

    override fun getDefaultPosition(): Int = visibleCount

    override fun getItemCount(): Int = data.size

    override fun onClick(v: View) {
        clickListener?.onItemClick(v)
    }

    fun getData(): List<T?> = data

    fun setData(data: MutableList<T?>) {
        // The given list is kept and padded in place, so the caller's own list gains the null
        // entries.
        this.data = data
        this.fillPadding(data)
        this.notifyDataSetChanged()
    }

    /**
     * Drops the held context so the adapter no longer keeps it alive.
     */
    fun detachContext() {
        this.context = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScrollPickerAdapterHolder {
        // Falls back to the default provider when none was set. The cast is unchecked and is not
        // verified at runtime.
        if (viewProvider == null) {
            viewProvider = DefaultItemViewProvider() as IViewProvider<T>
        }
        val view = LayoutInflater.from(context).inflate(viewProvider!!.getLayoutResId(), parent,
                false)
        return ScrollPickerAdapterHolder(view)
    }

    override fun onBindViewHolder(holder: ScrollPickerAdapterHolder, position: Int) {
        // Padding slots hold null, so the provider must accept null items.
        viewProvider!!.bindItem(holder.itemView, data[position])
    }

    /**
     * Listener for scrolling to an item.
     */
    interface OnScrollListener {
        /**
         * Called when a item scrolled.
         * @param selectedView item view
         * @param position item position
         */
        fun onItemScrolled(selectedView: View, position: Int)
    }

    /**
     * Adapter builder for [ScrollPickerAdapter]
     * @param T item data type
     */
    class ScrollPickerAdapterBuilder<T>(context: Context?) {
        /**
         * The adapter constructor is private, so adapters are only made through this builder.
         */
        private val adapter: ScrollPickerAdapter<T> = ScrollPickerAdapter(context)

        /**
         * build the adapter.
         * @return [ScrollPickerAdapter]
         */
        fun build(): ScrollPickerAdapter<T> {
            // Padding is added once here, after the builder's data has been set.
            adapter.fillPadding(adapter.data)
            adapter.notifyDataSetChanged()
            return adapter
        }

        /**
         * Set the data for adapter.
         * @param data data
         * @return [ScrollPickerAdapterBuilder]
         */
        fun setData(data: List<T>?): ScrollPickerAdapterBuilder<T> {
            // Replaces any earlier data. A null list throws here.
            adapter.data.clear()
            adapter.data.addAll(data!!)
            return this
        }

        /**
         * Set the number of empty items added before the data.
         * @param padding item view padding
         * @return [ScrollPickerAdapterBuilder]
         */
        fun setPadding(padding: Int): ScrollPickerAdapterBuilder<T> {
            adapter.padding = padding
            return this
        }

        /**
         * Set custom view provider for item view create.
         * @param provider implements of [IViewProvider]
         * @return [ScrollPickerAdapterBuilder]
         */
        fun setViewProvider(provider: IViewProvider<T>?): ScrollPickerAdapterBuilder<T> {
            adapter.viewProvider = provider
            return this
        }

        /**
         * Set the listener for scroll events.
         * @param listener [OnScrollListener]
         * @return [ScrollPickerAdapterBuilder]
         */
        fun setScrollListener(listener: OnScrollListener?): ScrollPickerAdapterBuilder<T> {
            adapter.scrollListener = listener
            return this
        }

        /**
         * Set the visible count.
         * @param count visible item count
         * @return [ScrollPickerAdapterBuilder]
         */
        fun setVisibleCount(count: Int): ScrollPickerAdapterBuilder<T> {
            adapter.visibleCount = count
            return this
        }
    }

    /**
     * Click listener for item views of recycler view.
     */
    interface OnScrollClickListener {
        /**
         * Called when the item view clicked.
         * @param v The clicked item view.
         */
        fun onItemClick(v: View?)
    }
}
