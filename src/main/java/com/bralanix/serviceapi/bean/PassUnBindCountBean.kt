/*
 * Sends an order item id and a nullable count through a Parcel by hand. writeToParcel writes the
 * string, then a 0/1 marker, then the count only if present; createFromParcel reads in that same
 * order, so the two must change together.
 */
package com.bralanix.serviceapi.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class PassUnBindCountBean(
    val orderItemUuid: String?,
    val unmappedCount: Int?
) :
    Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderItemUuid)
        // a 0/1 marker tells whether the count follows
        if (unmappedCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(unmappedCount)
        }
    }

    companion object CREATOR : Parcelable.Creator<PassUnBindCountBean> {
        override fun createFromParcel(parcel: Parcel): PassUnBindCountBean {
            // Kotlin evaluates arguments left to right, so the string is read before the marker,
            // matching the write order.
            return PassUnBindCountBean(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PassUnBindCountBean?> {
            return arrayOfNulls(size)
        }
    }
}
