/*
 * Flattens a time slot into a Parcel and rebuilds it through the companion CREATOR. Fields go out
 * as strings and ints in a fixed order, and createFromParcel reads them back by position in the
 * same order, so the two methods must change together.
 */
package com.bralanix.serviceapi.bean.bookroom

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class TimeSlotBean(

    var endTime: String? = null,

    var index: Int = 0,

    var isEnable: Boolean = false,

    var price: String? = null,

    var startTime: String? = null,

    var credits: String? = null

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(endTime)
        parcel.writeInt(index)
        // The Boolean is stored as an int, 1 for true and 0 for false; reading treats any nonzero
        // value as true.
        parcel.writeInt(if (isEnable) 1 else 0)
        parcel.writeString(price)
        parcel.writeString(startTime)
        parcel.writeString(credits)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TimeSlotBean> {
        override fun createFromParcel(parcel: Parcel): TimeSlotBean {
            return TimeSlotBean(
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TimeSlotBean?> {
            return arrayOfNulls(size)
        }
    }
}
