/*
 * Holds a titled group of cities and parcels it as the title, then a child count, then each
 * child's five strings written inline.
 */
package com.bralanix.location.city

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class CityGroupItem(
        val title: String,
        val list: List<CityChildItem>
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // The count tells the reader how many children follow. For example, two children write the
        // title, 2, and then ten strings.
        parcel.writeInt(list.size)
        list.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<CityGroupItem> {
        override fun createFromParcel(parcel: Parcel): CityGroupItem {
            val title = parcel.readString()!!
            val size = parcel.readInt()
            val list = ArrayList<CityChildItem>(size)
            repeat(size) {
                // Children are decoded by calling CityChildItem's creator directly, which matches
                // the inline writes that carry no class names.
                list.add(CityChildItem.createFromParcel(parcel))
            }
            return CityGroupItem(title, list)
        }

        override fun newArray(size: Int): Array<CityGroupItem?> {
            return arrayOfNulls(size)
        }

    }
}
