/*
 * Wraps a title and editable text as a list row of view type 4 and carries both through a Parcel.
 * CREATOR reads the two strings back in the order writeToParcel wrote them, so the two methods
 * must change together.
 */
package com.bralanix.bookroom.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

// 输入列表
@SuppressLint("ParcelCreator")
class InputListItem(showTitle: String, inputContent: String) : RoomDetailListItem(showTitle),
    Parcelable {

    override val viewType: Int
        get() = 4

    override val title: String = showTitle
    /**
     * Mutable, so whatever value it holds when writeToParcel runs is the value that gets parceled.
     */
    var content: String = inputContent

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(title)
            writeString(content)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InputListItem> = object : Parcelable.Creator<InputListItem> {
            override fun createFromParcel(parcel: Parcel): InputListItem {
                return InputListItem(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<InputListItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
