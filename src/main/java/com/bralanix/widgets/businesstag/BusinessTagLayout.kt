/*
 * Inflates its own layout into itself and drives a horizontal list through an inline adapter that
 * reads the items field. setDatas swaps that list and redraws every row. Each row binds its tag
 * through its own data binding and reports taps, with the row's bound position, to whatever
 * listener is set when the tap happens.
 */
package com.bralanix.widgets.businesstag

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bralanix.widgets.databinding.AdapterBusinessTagBinding
import com.bralanix.widgets.databinding.LayoutBusinessTagBinding

/**
 * A row of keyword tags above the keyboard: tapping a tag hands it to the listener, the confirm
 * text to its click handler.
 */
class BusinessTagLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    interface BusinessTagListener {
        fun onItemClick(item: BusinessTagItem, position: Int)
    }

    private val binding = LayoutBusinessTagBinding.inflate(LayoutInflater.from(context), this, true)
    private var items: List<BusinessTagItem> = emptyList()
    private var listener: BusinessTagListener? = null

    init {
        // Horizontal and not reversed, so the first tag sits at the start edge.
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val row = AdapterBusinessTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)!!
                return object : RecyclerView.ViewHolder(row.root) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // Recovers the binding created in onCreateViewHolder from the row's root view.
                val row = androidx.databinding.DataBindingUtil.getBinding<AdapterBusinessTagBinding>(holder.itemView)!!
                row.item = items[position]
                // Applies the item now rather than on the next frame, so a recycled row never
                // shows its old tag.
                row.executePendingBindings()
                // The position is fixed at bind time, but the listener is read at tap time, so
                // setOnItemClick may come before or after setDatas.
                holder.itemView.setOnClickListener { listener?.onItemClick(items[position], position) }
            }

            override fun getItemCount() = items.size
        }
    }

    fun setDatas(datas: List<BusinessTagItem>?) {
        // Null empties the row; the whole list is redrawn, not just the changed rows.
        items = datas ?: emptyList()
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    fun setOnItemClick(listener: BusinessTagListener) {
        this.listener = listener
    }

    fun setOnConfirmClick(onClick: (View) -> Unit) {
        // Replaces any earlier confirm handler.
        binding.tvBusinessConfirm.setOnClickListener { onClick(it) }
    }
}
