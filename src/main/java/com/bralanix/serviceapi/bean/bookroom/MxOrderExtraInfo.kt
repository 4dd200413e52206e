/*
 * Parcelable value of three nullable strings. The parcel stores fields by position, not by name,
 * so writeToParcel and CREATOR must use the same order: currency, minReservationHours, minPrice.
 */
package com.bralanix.serviceapi.bean.bookroom

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class MxOrderExtraInfo(
        var currency: String? = null
        ,var minReservationHours: String? = null
        ,var minPrice: String? = null

): Parcelable {

    /**
     * Zero reports no special contents, such as file descriptors, in the parcel.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(currency)
            writeString(minReservationHours)
            writeString(minPrice)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MxOrderExtraInfo> {
            override fun createFromParcel(parcel: Parcel): MxOrderExtraInfo {
                // Reads fields in the exact order writeToParcel wrote them, so adding a field
                // means changing both methods together.
                return MxOrderExtraInfo(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                )
            }

            // Lets Android build typed arrays when it unparcels collections of this type.
            override fun newArray(size: Int): Array<MxOrderExtraInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
