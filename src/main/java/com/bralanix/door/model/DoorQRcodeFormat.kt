/*
 * Holds a card format and hotstamp pair that can travel through a Parcel, with only hotstamp
 * readable from outside.
 */
package com.bralanix.door.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class DoorQRcodeFormat(
    private val cardFormat: String?,
    private val hotstamp: String?
) : Parcelable {

    /**
     * Reads in the same order writeToParcel writes, cardFormat then hotstamp; swapping either side
     * swaps the two values, and nulls pass through as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    fun getHotstamp(): String? {
        return hotstamp
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardFormat)
        parcel.writeString(hotstamp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DoorQRcodeFormat> {
        override fun createFromParcel(parcel: Parcel): DoorQRcodeFormat {
            return DoorQRcodeFormat(parcel)
        }

        override fun newArray(size: Int): Array<DoorQRcodeFormat?> {
            return arrayOfNulls(size)
        }
    }
}
