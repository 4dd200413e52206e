/*
 * Holds a banner's id, target link and image link, and parcels them as three strings in a fixed
 * order.
 */
package com.bralanix.appkit.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class BannerItem(val id: String, var targetUrl: String, val imgUrl: String): Parcelable {
    companion object CREATOR : Parcelable.Creator<BannerItem> {
        override fun createFromParcel(parcel: Parcel): BannerItem {
            // Reads in writeToParcel's order; a null string in any position makes !! throw
            // NullPointerException.
            return BannerItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BannerItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * targetUrl is a var, so the value written is whatever it holds when parcelling happens.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(targetUrl)
        parcel.writeString(imgUrl)
    }
}
