/*
 * Holds an email flag and a verification code, parcelled as an int followed by a string;
 * createFromParcel must read them in that same order.
 */
package com.bralanix.serviceapi.bean

import android.os.Parcel
import android.os.Parcelable

data class ModifyEmailBindRequest(val email: Boolean, val verificationCode: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The Boolean goes out as 1 for true and 0 for false.
        out.writeInt(if (email) 1 else 0)
        out.writeString(verificationCode)
    }

    companion object CREATOR : Parcelable.Creator<ModifyEmailBindRequest> {
        override fun createFromParcel(parcel: Parcel): ModifyEmailBindRequest {
            // Any nonzero int reads as true; the !! throws if the string comes back null.
            return ModifyEmailBindRequest(parcel.readInt() != 0, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ModifyEmailBindRequest?> {
            return arrayOfNulls(size)
        }
    }
}
