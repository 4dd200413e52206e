/*
 * Holds a location choice for the room filter as uuid, name and address1, and turns it into a
 * Parcel and back as three strings in that order.
 */
package com.bralanix.serviceapi.bean.bookroom

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * 预定会议室 筛选地址
 */
@SuppressLint("ParcelCreator")
class RoomLocationBean(var uuid: String?,var name: String?,var address1: String?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uuid)
        out.writeString(name)
        out.writeString(address1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomLocationBean> = object : Parcelable.Creator<RoomLocationBean> {
            override fun createFromParcel(parcel: Parcel): RoomLocationBean {
                // Arguments are evaluated left to right, so the three reads follow the uuid, name,
                // address1 order used in writeToParcel.
                return RoomLocationBean(parcel.readString(),parcel.readString(),parcel.readString())
            }

            override fun newArray(size: Int): Array<RoomLocationBean?>{
                return arrayOfNulls(size)
            }
        }
    }
}
