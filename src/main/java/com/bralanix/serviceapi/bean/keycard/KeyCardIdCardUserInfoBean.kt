/*
 * Parcelable data class holding an ID name and number, written and read by hand as two strings.
 */
package com.bralanix.serviceapi.bean.keycard

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class KeyCardIdCardUserInfoBean(

        var id_name: String?,

        var id_number: String?

) : Parcelable {
    override fun describeContents() = 0
    /**
     * Writes id_name then id_number. createFromParcel reads them back by position, so both orders
     * must stay in step.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id_name)
        out.writeString(id_number)
    }

    companion object CREATOR : Parcelable.Creator<KeyCardIdCardUserInfoBean> {
        override fun createFromParcel(parcel: Parcel): KeyCardIdCardUserInfoBean {
            // The first readString fills id_name and the second fills id_number, the order they
            // were written in.
            return KeyCardIdCardUserInfoBean(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<KeyCardIdCardUserInfoBean?> {
            return arrayOfNulls<KeyCardIdCardUserInfoBean>(size)
        }
    }
}
