/*
 * Carries an auth token to a caller, either as JSON under the authorization key or through a
 * Parcel.
 */
package com.bralanix.appkit.pluggable

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class ChinaOsTokeyResponseBody(
    @SerializedName("authorization")
    private val token: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the token is written, so createFromParcel reads exactly one string back.
        parcel.writeString(token)
    }

    class Creator : Parcelable.Creator<ChinaOsTokeyResponseBody> {
        override fun createFromParcel(`in`: Parcel): ChinaOsTokeyResponseBody {
            // A null string in the parcel throws here instead of building a body with a null
            // token.
            return ChinaOsTokeyResponseBody(`in`.readString()!!)
        }

        override fun newArray(size: Int) = arrayOfNulls<ChinaOsTokeyResponseBody>(size)
    }

    override fun describeContents(): Int {
        return 0
    }
}
