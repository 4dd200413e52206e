/*
 * Carries one picture's id, paths and pixel size through Android's Parcel. writeToParcel writes
 * the three strings and then the two ints, and CREATOR reads them back in that same order, so the
 * two must always be changed together.
 */
package com.bralanix.serviceapi.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class PictureBean(var id: String? = "",
                       var path: String? = "",
                       var thumbnailPath: String? = "",
                       var width: Int = 0,
                       var height: Int = 0) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PictureBean> = object : Parcelable.Creator<PictureBean> {
            // Reads by position only: a Parcel stores no field names, so swapping any two reads
            // would shift every later field into the wrong slot.
            override fun createFromParcel(parcel: Parcel) = PictureBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt()
            )

            override fun newArray(size: Int): Array<PictureBean?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(path)
        out.writeString(thumbnailPath)
        out.writeInt(width)
        out.writeInt(height)
    }
}
