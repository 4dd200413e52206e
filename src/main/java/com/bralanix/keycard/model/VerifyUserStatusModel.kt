/*
 * Parcelable holder for a user's verification status: three strings, a nullable isEmployee flag
 * and a message. writeToParcel and createFromParcel must keep the same field order. The nullable
 * Boolean is encoded as a presence int followed by a value int only when present.
 */
package com.bralanix.keycard.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
class VerifyUserStatusModel(
    val userStatus: String?,
    val leftNumber: String?,
    val rightNumber: String?,
    val isEmployee: Boolean?,
    val message: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<VerifyUserStatusModel> {
        override fun createFromParcel(parcel: Parcel): VerifyUserStatusModel {
            // A leading 0 yields a null isEmployee without reading a second int. Otherwise the
            // next int decides, so the pair (1, 0) gives false.
            return VerifyUserStatusModel(
                parcel.readString(),
                parcel.readString(), parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() != 0 },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VerifyUserStatusModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userStatus)
        parcel.writeString(leftNumber)
        parcel.writeString(rightNumber)
        if (isEmployee != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isEmployee) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(message)
    }
}
