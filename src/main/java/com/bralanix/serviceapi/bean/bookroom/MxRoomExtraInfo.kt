/*
 * Parcelable value of three nullable strings and one required Boolean. Fields go into the parcel
 * by position, so writeToParcel and createFromParcel must keep the same order: metaUnit, minPrice,
 * currency, then the flag.
 */
package com.bralanix.serviceapi.bean.bookroom

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class MxRoomExtraInfo(
        var metaUnit: String? = null
        ,var minPrice: String? = null
        ,var currency: String? = null
        ,var onlyMxMemberShip: Boolean

): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(metaUnit)
            writeString(minPrice)
            writeString(currency)
            // The Boolean is stored as an int, 1 for true and 0 for false, and createFromParcel
            // reads it back as an int.
            writeInt(if (onlyMxMemberShip) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MxRoomExtraInfo> {
            override fun createFromParcel(parcel: Parcel): MxRoomExtraInfo {
                // The three readString calls match the three writeString calls in order, and the
                // int comes last.
                return MxRoomExtraInfo(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt() !=0
                )
            }

            override fun newArray(size: Int): Array<MxRoomExtraInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
