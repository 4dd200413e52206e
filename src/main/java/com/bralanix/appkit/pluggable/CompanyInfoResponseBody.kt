/*
 * Company identity returned to pluggable-module callers. Gson serializes it with hyphenated keys
 * such as company-uuid, and the Parcelable members write and read the same three strings.
 */
package com.bralanix.appkit.pluggable

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class CompanyInfoResponseBody(
    @SerializedName("company-uuid")
    private val companyUuid: String,
    @SerializedName("company-name")
    private val companyName: String,
    @SerializedName("company-short-name")
    private val companyShortName: String
) : Parcelable{


    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is uuid, full name, short name. createFromParcel must read in this same
     * order, or the fields swap.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(companyUuid)
        parcel.writeString(companyName)
        parcel.writeString(companyShortName)
    }

    class Creator : Parcelable.Creator<CompanyInfoResponseBody> {
        override fun createFromParcel(`in`: Parcel): CompanyInfoResponseBody {
            // Each !! rejects a null string, so all three fields must have been written non-null.
            return CompanyInfoResponseBody(
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<CompanyInfoResponseBody>(size)
    }
}
