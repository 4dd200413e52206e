/*
 * Holds the result of a reservation cost check (whether booking is allowed, the balance, cost
 * amount, currency and the reason a booking is blocked) and copies it to and from an Android
 * Parcel so it can pass between components.
 */
package com.bralanix.serviceapi.bean.bookroom

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ReservationCostBean(val allowBooking: Boolean, val balance:String?,val costAmount:String?,val currency:String?,val blockBookingReason:String?):Parcelable{
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (allowBooking) 1 else 0) // note: int not byte
        out.writeString(balance)
        out.writeString(costAmount)
        out.writeString(currency)
        out.writeString(blockBookingReason)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReservationCostBean> {
            override fun createFromParcel(parcel: Parcel): ReservationCostBean {
                // Reads in the same order that writeToParcel wrote: the flag int first, where any
                // nonzero value means true, then the four strings.
                return ReservationCostBean(parcel.readInt() != 0, parcel?.readString(), parcel?.readString(), parcel?.readString()
                ,parcel?.readString())
            }

            override fun newArray(size: Int): Array<ReservationCostBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents()=0
}
