/*
 * A list entry identified only by its label, which is all that equality and parceling use.
 */
package com.bralanix.widgets.tab

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
open class TabPositionListItem(
    val label: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Must stay in step with createFromParcel, which reads back just this one string.
        out.writeString(label)
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (this.javaClass != other.javaClass) return false

        val item = other as TabPositionListItem
        // A null label never equals anything, not even an item with a null label.
        return label?.let { it == item.label } ?: false
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TabPositionListItem> = object : Parcelable.Creator<TabPositionListItem> {
            override fun createFromParcel(parcel: Parcel): TabPositionListItem {
                // Only the label is restored, and the result is always a plain
                // TabPositionListItem.
                return TabPositionListItem(parcel.readString())
            }

            override fun newArray(size: Int): Array<TabPositionListItem?> = arrayOfNulls(size)
        }
    }
}
