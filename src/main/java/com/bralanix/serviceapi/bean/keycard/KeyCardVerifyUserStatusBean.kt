/*
 * Carries a key-card user verification result between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must handle the eight fields in the same order. The
 * nullable isEmployee is encoded as a presence int, followed by a value int only when present.
 */
package com.bralanix.serviceapi.bean.keycard

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class KeyCardVerifyUserStatusBean(
    var userStatus: String?,
    var leftNumber: String?,
    var rightNumber: String?,
    var isEmployee: Boolean?,
    var message: String?,
    var cardStatus: String?,
    var faceStatus: String?,
    var verificationStatus: String?
) : Parcelable {

    /**
     * Write order must match the reads in createFromParcel; swapping two writes would shift every
     * later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userStatus)
        parcel.writeString(leftNumber)
        parcel.writeString(rightNumber)
        // Nullable Boolean: a presence flag, followed by the value only when present
        val isEmployee = this.isEmployee
        if (isEmployee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isEmployee) 1 else 0)
        }
        parcel.writeString(message)
        parcel.writeString(cardStatus)
        parcel.writeString(faceStatus)
        parcel.writeString(verificationStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<KeyCardVerifyUserStatusBean> {
            override fun createFromParcel(parcel: Parcel): KeyCardVerifyUserStatusBean {
                // isEmployee is read from its flag: 0 gives null, the ints 1 then 0 give false,
                // and 1 then 1 give true.
                return KeyCardVerifyUserStatusBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<KeyCardVerifyUserStatusBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
