/*
 * Shows the booking list as three view types, chosen by each BookingItemModel's itemType: 1 for a
 * date header, 2 for a booking, and 3 for the empty hint. submitItems replaces all rows and
 * rebinds. onCreateViewHolder builds the holder for the type, and onBindViewHolder passes the
 * row's data to it only when the data has the type that holder expects.
 */
package com.bralanix.calendar.bookinglist.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bralanix.appkit.base.BaseViewHolder
import com.bralanix.calendar.bookinglist.viewholder.MyBookingViewHolder
import com.bralanix.calendar.model.BookingItemModel
import com.bralanix.calendar.model.BookingModel

class MyBookingAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items = mutableListOf<BookingItemModel>()

    fun setContext(context: Context) {
        // The context is not kept.
    }

    /**
     * An empty list becomes one type 3 row showing emptyHint. Otherwise the adapter copies the
     * caller's rows into its own list, so the caller's list is left untouched.
     */
    fun submitItems(list: MutableList<BookingItemModel>, emptyHint: String) {
        this.items.clear()

        if (list.size == 0) {
            this.items.add(BookingItemModel(3, emptyHint))
        } else {
            this.items.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The itemType becomes the viewType that RecyclerView passes to onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].itemType
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val context = recyclerView.context
        setContext(context)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // If the data does not match the holder (a String for types 1 and 3, a BookingModel for
        // type 2), the holder keeps its old content.
        val item = items[position].data

        when (holder) {
            is BookingDateViewHolder -> {
                if (item is String) {
                    holder.bindDate(item)
                }
            }
            is MyBookingViewHolder -> {
                if (item is BookingModel) {
                    holder.bindData(item)
                }
            }
            is BookingEmptyDateViewHolder -> {
                if (item is String) {
                    holder.bindEmptyText(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any itemType outside 1 to 3 throws, so every submitted row must carry one of these
        // types.
        val holder: BaseViewHolder = when (viewType) {
            1 -> BookingDateViewHolder(parent)
            2 -> MyBookingViewHolder(parent)
            3 -> BookingEmptyDateViewHolder(parent)
            else -> throw IllegalArgumentException()
        }
        return holder
    }
}
