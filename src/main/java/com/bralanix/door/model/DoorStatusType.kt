/*
 * Pairs an open type with a message and parcels them as two strings with no presence marker, which
 * is how DoorStatus reads its list items back through this CREATOR.
 */
package com.bralanix.door.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class DoorStatusType(private val openType: String?, private val msg: String?) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The order must match the Parcel constructor: openType first, then msg.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(openType)
        parcel.writeString(msg)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DoorStatusType> {
        override fun createFromParcel(parcel: Parcel): DoorStatusType {
            return DoorStatusType(parcel)
        }

        override fun newArray(size: Int): Array<DoorStatusType?> {
            return arrayOfNulls(size)
        }
    }
}
