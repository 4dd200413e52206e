/*
 * Represents a date row with view type 1 in a room-detail list, holding a title, a description and
 * a time string. The time is exposed through an ObservableField for data binding. Clicks are
 * routed through performClick to an optional OnDateItemClickListener.
 */
package com.bralanix.bookroom.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableField

@SuppressLint("ParcelCreator")
class DateListItem(
        val showTitle: String,
        private val time: String,
        val showDesc: String
): RoomDetailListItem(showTitle), Parcelable {

    /**
     * The listener is not parcelled, so an item rebuilt by CREATOR has none until
     * setOnDateItemClickListener is called again; until then performClick does nothing.
     */
    private var listener: OnDateItemClickListener? = null

    val timeField = ObservableField<String>().apply { set(time) }

    fun setOnDateItemClickListener(listener: OnDateItemClickListener) {
        this.listener = listener
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(showTitle)
        out.writeString(time)
        out.writeString(showDesc)
    }

    override val viewType get() = 1

    fun performClick() {
        listener?.onClick()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DateListItem> = object : Parcelable.Creator<DateListItem> {
            override fun newArray(size: Int) = arrayOfNulls<DateListItem>(size)
            override fun createFromParcel(source: Parcel) = DateListItem(
                    source.readString(),
                    source.readString(),
                    source.readString()
            )
        }
    }

    interface OnDateItemClickListener {
        fun onClick()
    }
}
