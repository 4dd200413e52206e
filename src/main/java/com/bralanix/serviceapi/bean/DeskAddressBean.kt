/*
 * Parcelable holder for one nullable address line that is written and read as a single string, so
 * DeskBean can embed it inline.
 */
package com.bralanix.serviceapi.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class DeskAddressBean(var line1: String?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This is the only value written, so createFromParcel reads back exactly one string.
        parcel.writeString(this.line1)
    }

    companion object CREATOR : Parcelable.Creator<DeskAddressBean> {
        override fun createFromParcel(parcel: Parcel): DeskAddressBean {
            return DeskAddressBean(parcel.readString())
        }

        override fun newArray(size: Int): Array<DeskAddressBean?> {
            return arrayOfNulls(size)
        }
    }
}
