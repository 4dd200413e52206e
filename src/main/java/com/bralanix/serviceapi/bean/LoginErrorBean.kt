/*
 * Carries the mobile, country code and email of a login error as a Parcelable, writing and reading
 * the three nullable strings in the same order.
 */
package com.bralanix.serviceapi.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class LoginErrorBean(val mobile: String?, val countryCode: String?, val email: String?) :
    Parcelable {
    /**
     * Set after construction and declared in the body, so data-class equals, hashCode, copy and
     * toString ignore it.
     */
    var errorCode = 0
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(mobile)
        out.writeString(countryCode)
        out.writeString(email)
    }

    companion object CREATOR : Parcelable.Creator<LoginErrorBean> {
        override fun createFromParcel(parcel: Parcel): LoginErrorBean {
            // Reads mobile, countryCode and email in write order; a null written comes back as
            // null.
            return LoginErrorBean(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<LoginErrorBean?> {
            return arrayOfNulls(size)
        }
    }
}
