/*
 * Carries four social contact handles as a Parcelable; writeToParcel writes them as strings in
 * declaration order, and CREATOR reads them back in that same order to rebuild the bean.
 */
package com.bralanix.serviceapi.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ContactBean(
    var facebook: String?,
    var twitter: String?,
    var wechat: String?,
    var linkedin: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(facebook)
        writeString(twitter)
        writeString(wechat)
        writeString(linkedin)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactBean> = object : Parcelable.Creator<ContactBean> {
            override fun createFromParcel(source: Parcel): ContactBean = ContactBean(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )
            override fun newArray(size: Int): Array<ContactBean?> = arrayOfNulls(size)
        }
    }
}
