/*
 * Carries an order's ids, trade info, amount and optional PayBean between components as a
 * Parcelable. writeToParcel and CREATOR handle the fields in the same order, with the PayBean
 * written through Java serialization.
 */
package com.bralanix.bookroom.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.bralanix.serviceapi.bean.PayBean

@SuppressLint("ParcelCreator")
class RoomOrder(private val orderId: String?,
                val tradeNo: String?,
                private val tradeInfo: String = "",
                private val amount: Float = 0.0f,
                private val payBean: PayBean? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(orderId)
        out.writeString(tradeNo)
        out.writeString(tradeInfo)
        out.writeFloat(amount)
        out.writeSerializable(payBean)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RoomOrder> {
            override fun createFromParcel(parcel: Parcel): RoomOrder {
                // tradeInfo is non-null when written, so its !! read holds. A null PayBean is
                // written as null and read back as null, so the cast keeps it nullable.
                return RoomOrder(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readFloat(),
                        parcel.readSerializable() as PayBean?)
            }

            override fun newArray(size: Int): Array<RoomOrder?> {
                return arrayOfNulls(size)
            }
        }
    }
}
