/*
 * Holds a countryCode flag, a mobile number and a verification code, parcelled as one int and two
 * strings in constructor order, which createFromParcel mirrors.
 */
package com.bralanix.serviceapi.bean

import android.os.Parcel
import android.os.Parcelable

data class ModifyPhoneNumberBindRequest(val countryCode: Boolean, val mobileNumber: String, val verificationCode: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // countryCode is a Boolean, sent as 1 for true and 0 for false.
        out.writeInt(if (countryCode) 1 else 0)
        out.writeString(mobileNumber)
        out.writeString(verificationCode)
    }

    companion object CREATOR : Parcelable.Creator<ModifyPhoneNumberBindRequest> {
        override fun createFromParcel(parcel: Parcel): ModifyPhoneNumberBindRequest {
            // Nonzero reads back as true; either !! throws if its string comes back null, so both
            // must have been written non-null.
            return ModifyPhoneNumberBindRequest(parcel.readInt() != 0, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ModifyPhoneNumberBindRequest?> {
            return arrayOfNulls(size)
        }
    }
}
