/*
 * Parcelable data class holding an image URL and an image source, written to a parcel and read
 * back in the same order.
 */
package com.bralanix.serviceapi.bean.keycard

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class KeyCardUserImageBean(

        var imageUrl: String? = null,
        var imageSource: String? = null

) : Parcelable {
    override fun describeContents() = 0
    /**
     * Writes imageUrl before imageSource. Both are String?, so swapping these lines would swap the
     * values without any error.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(imageUrl)
        out.writeString(imageSource)
    }

    companion object CREATOR : Parcelable.Creator<KeyCardUserImageBean> {
        override fun createFromParcel(parcel: Parcel): KeyCardUserImageBean {
            // The reads follow the write order of writeToParcel: imageUrl first, then imageSource.
            return KeyCardUserImageBean(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<KeyCardUserImageBean?> {
            return arrayOfNulls<KeyCardUserImageBean>(size)
        }
    }
}
