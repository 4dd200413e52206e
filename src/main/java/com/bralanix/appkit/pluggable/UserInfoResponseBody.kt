/*
 * Location uuid of the active user, serialized by Gson under location-uuid and carried through a
 * Parcel as a single string.
 */
package com.bralanix.appkit.pluggable

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class UserInfoResponseBody(
    @SerializedName("location-uuid")
    private val uuid: String
) : Parcelable {


    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Paired with createFromParcel, which reads this one string back and throws on null via
        // !!.
        parcel.writeString(uuid)
    }

    class Creator : Parcelable.Creator<UserInfoResponseBody> {
        override fun createFromParcel(`in`: Parcel): UserInfoResponseBody {
            return UserInfoResponseBody(
                `in`.readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<UserInfoResponseBody>(size)
    }
}
