/*
 * Carries a new password and its confirmation, which defaults to the same value. Both are written
 * to and read from a parcel in that order.
 */
package com.bralanix.serviceapi.bean

import android.os.Parcel
import android.os.Parcelable

data class ResetPasswordRequest(val password: String, val passwordConfirmation: String = password) :
    Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(password)
        out.writeString(passwordConfirmation)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResetPasswordRequest> {
        override fun createFromParcel(parcel: Parcel): ResetPasswordRequest {
            // The non-null assertions require both parcelled strings to be present, as the
            // constructor takes non-null values.
            return ResetPasswordRequest(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ResetPasswordRequest?> {
            return arrayOfNulls(size)
        }
    }
}
