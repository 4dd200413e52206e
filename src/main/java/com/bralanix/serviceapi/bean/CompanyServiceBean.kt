/*
 * Carries a company service's id and name as a Parcelable, written by writeToParcel and rebuilt by
 * CREATOR.
 */
package com.bralanix.serviceapi.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class CompanyServiceBean(
    var id: String?,
    var name: String?
) : BaseModel(), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompanyServiceBean> = object : Parcelable.Creator<CompanyServiceBean> {
            // The first string read becomes id and the second becomes name, matching the write
            // order; swapping either side silently swaps the fields.
            override fun createFromParcel(source: Parcel): CompanyServiceBean = CompanyServiceBean(
                source.readString(),
                source.readString()
            )
            override fun newArray(size: Int): Array<CompanyServiceBean?> = arrayOfNulls(size)
        }
    }
}
