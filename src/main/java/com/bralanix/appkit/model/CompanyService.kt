/*
 * CompanyService parcels its id and then its name, and createFromParcel reads them back in that
 * same order. A null string at either position throws from the !!.
 */
package com.bralanix.appkit.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class CompanyService(val id: String, val name: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(id)
            writeString(name)
        }
    }

    companion object CREATOR : Parcelable.Creator<CompanyService> {
        override fun createFromParcel(parcel: Parcel): CompanyService {
            return CompanyService(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CompanyService?> {
            return arrayOfNulls(size)
        }
    }
}
