/*
 * A Parcelable login failure: a LoginErrorCode plus optional mobile, country code and email.
 * writeToParcel stores them as four strings, and CREATOR reads them back in the same order.
 */
package com.bralanix.serviceapi.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * The lint check for a missing CREATOR is suppressed because the companion object declares CREATOR
 * by hand.
 */
@SuppressLint("ParcelCreator")
data class LoginError(
    val code: LoginErrorCode,
    val mobile: String?,
    val countryCode: String?,
    val email: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginError> = object : Parcelable.Creator<LoginError> {
            override fun createFromParcel(parcel: Parcel): LoginError {
                // Reads must follow writeToParcel's order. The !! throws if the code string is
                // null, and valueOf throws if the name matches no LoginErrorCode constant.
                return LoginError(
                    LoginErrorCode.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<LoginError>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The code is written by its constant name, so renaming a constant breaks reading parcels
        // that use the old name.
        out.writeString(code.name)
        out.writeString(mobile)
        out.writeString(countryCode)
        out.writeString(email)
    }
}
