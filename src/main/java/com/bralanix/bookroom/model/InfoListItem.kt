/*
 * Represents a plain information row with view type 2 holding a title, content and description.
 * These are parcelled as three strings and read back by CREATOR in the same order.
 */
package com.bralanix.bookroom.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
class InfoListItem(
        val showTitle: String,
        val showContent: String,
        var showDesc: String
) : RoomDetailListItem(showTitle), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(showTitle)
        out.writeString(showContent)
        // showDesc is a var, so the parcel gets whatever value it holds at the moment of writing.
        out.writeString(showDesc)
    }


    override val viewType get() = 2

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InfoListItem> = object : Parcelable.Creator<InfoListItem> {
            override fun newArray(size: Int) = arrayOfNulls<InfoListItem>(size)
            override fun createFromParcel(source: Parcel) = InfoListItem(
                    source.readString(),
                    source.readString(),
                    source.readString()
            )
        }
    }

}
