/*
 * Holds a title, content text and optional address and extra strings as a list row of view type 3,
 * and carries all four through a Parcel. writeToParcel writes them as strings in constructor
 * order, and CREATOR passes four reads straight to the constructor by position.
 */
package com.bralanix.bookroom.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
class LocationInfoListItem(
    showTitle: String,
    showContent: String,
    open val address: String? = null,
    open val extra: String? = null
) : RoomDetailListItem(showTitle), Parcelable {

    override val viewType: Int
        get() = 3

    override val title: String = showTitle
    val content: String = showContent

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(title)
            writeString(content)
            // address and extra may be null; writeString keeps a null, so it reads back as null
            // and not as an empty string.
            writeString(address)
            writeString(extra)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationInfoListItem> = object : Parcelable.Creator<LocationInfoListItem> {
            override fun createFromParcel(parcel: Parcel): LocationInfoListItem {
                return LocationInfoListItem(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<LocationInfoListItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
