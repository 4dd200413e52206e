/*
 * Carries whether account deletion is denied, plus a message. It is parcelled by hand as an int
 * flag followed by the string.
 */
package com.bralanix.setting.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class DeleteDenyBean(val isDeleteDenied: Boolean, val message: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The boolean is written as 1 or 0, and createFromParcel reads fields in this same order,
        // so the two must change together.
        parcel.writeInt(if (isDeleteDenied) 1 else 0)
        parcel.writeString(message)
    }

    companion object CREATOR : Parcelable.Creator<DeleteDenyBean> {
        override fun createFromParcel(source: Parcel): DeleteDenyBean {
            // Any nonzero int reads back as true, and a null message string throws here because of
            // the !!.
            return DeleteDenyBean(source.readInt() != 0, source.readString()!!)
        }

        override fun newArray(size: Int): Array<DeleteDenyBean?> {
            return arrayOfNulls(size)
        }
    }
}
