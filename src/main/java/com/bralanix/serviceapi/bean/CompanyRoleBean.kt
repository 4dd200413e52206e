/*
 * Makes a role title and its optional company parcelable. The id and title are written as strings,
 * and the company is written behind an int flag where 0 means null. The private constructor reads
 * the same sequence and hands the company portion to CompanyBean.CREATOR, and CREATOR exposes this
 * to the platform.
 */
package com.bralanix.serviceapi.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class CompanyRoleBean(
        var id: String?
        , var title: String?
        , var company: CompanyBean?
) : BaseModel(), Parcelable {
        private constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.run {

                        // A 0 flag means no company was written; otherwise the next bytes are a
                        // full CompanyBean in its own write order.
                        if (readInt() == 0) null
                        else CompanyBean.
                        CREATOR.createFromParcel(this)

                }
        ) {}

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(id)
                parcel.writeString(title)

                if (null == company) parcel.writeInt(0)
                else {
                        parcel.writeInt(1)
                        company?.
                        writeToParcel(parcel, flags)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<CompanyRoleBean> {
                        override fun createFromParcel(parcel: Parcel): CompanyRoleBean {
                                return CompanyRoleBean(parcel)
                        }

                        // Returns an array of the requested length with every slot null.
                        override fun newArray(size: Int): Array<CompanyRoleBean?> {
                                return arrayOfNulls(size)
                        }
                }
        }
}
