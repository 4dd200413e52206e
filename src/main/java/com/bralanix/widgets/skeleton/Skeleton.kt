/*
 * Swaps a list's adapter for one that repeats a placeholder layout a fixed number of times, and
 * swaps the earlier adapter back on hide. SkeletonBuilder collects the layout, count and optional
 * adapter; its show() picks the list or recycler variant by view type, shows it at once and
 * returns the screen to hide later.
 */
package com.bralanix.widgets.skeleton

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Placeholder rows shown while a list loads: bind a ListView or RecyclerView, give the row layout
 * and the row count, show(); hide() puts the list's own adapter back.
 */
object Skeleton {
    @JvmStatic
    fun bind(view: View): SkeletonBuilder = SkeletonBuilder(view)
}

interface SkeletonScreen {
    fun show()
    fun hide()
}

class SkeletonBuilder internal constructor(private val view: View) {
    private var layoutRes = 0
    private var count = 10
    /**
     * Kept untyped: show() uses it only if it matches the bound view's adapter type, else the
     * view's current adapter is the one hide() restores.
     */
    private var adapter: Any? = null

    fun activity(activity: Activity) = this
    fun adapter(adapter: Any?) = apply { this.adapter = adapter }
    fun shimmer(shimmer: Boolean) = this
    fun count(count: Int) = apply { this.count = count }
    fun frozen(frozen: Boolean) = this
    fun frozenCount(count: Int) = this
    fun showOldData(show: Boolean) = this
    fun duration(millis: Int) = this
    fun color(colorRes: Int) = this
    fun angle(angle: Int) = this
    /**
     * load and itemResId write the same field, so the last call wins; it must be set before
     * show(), as every placeholder row inflates from it.
     */
    fun load(layoutRes: Int) = apply { this.layoutRes = layoutRes }
    fun itemResId(layoutRes: Int) = apply { this.layoutRes = layoutRes }

    /**
     * ExpandableListView is tested before AbsListView because it is one too, and any other view
     * throws; a RecyclerView given a ListAdapter, for example, falls back to recycler.adapter as
     * the adapter to restore.
     */
    fun show(): SkeletonScreen = when (view) {
        is RecyclerView -> RecyclerSkeleton(view, layoutRes, count, adapter as? RecyclerView.Adapter<*> ?: view.adapter)
        is android.widget.ExpandableListView -> object : SkeletonScreen { override fun show() {}; override fun hide() {} }
        is AbsListView -> ListSkeleton(view, layoutRes, count, adapter as? ListAdapter ?: view.adapter)
        else -> throw IllegalArgumentException("Skeleton binds a ListView or a RecyclerView")
    }.also { it.show() }
}

private class ListSkeleton(
    private val list: AbsListView,
    private val layoutRes: Int,
    private val count: Int,
    private val original: ListAdapter?
) : SkeletonScreen {
    override fun show() {
        list.adapter = object : BaseAdapter() {
            override fun getCount(): Int = this@ListSkeleton.count
            override fun getItem(position: Int): Any? = null
            override fun getItemId(position: Int): Long = position.toLong()
            // Every row is the same unbound layout, so a recycled convertView is returned as is.
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
                convertView ?: LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        }
    }

    override fun hide() {
        // Restores the adapter captured when show() was built, possibly null; an adapter set on
        // the list while the skeleton showed is replaced.
        list.adapter = original
    }
}

private class RecyclerSkeleton(
    private val recycler: RecyclerView,
    private val layoutRes: Int,
    private val count: Int,
    private val original: RecyclerView.Adapter<*>?
) : SkeletonScreen {
    override fun show() {
        recycler.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)) {}

            // Placeholder rows carry no data, so binding does nothing.
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
            override fun getItemCount(): Int = count
        }
    }

    override fun hide() {
        recycler.adapter = original
    }
}
