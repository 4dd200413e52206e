/*
 * Carries one piece of content with its type, origin URL, author id and nickname as an immutable
 * Parcelable; all five strings pass through the parcel in declaration order.
 */
package com.bralanix.serviceapi.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ContentDetailBean(
    val contentType: String?,
    val content: String?,
    val originUrl: String?,
    val userId: String?,
    val nickName: String?
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Null fields are written as null, and readString returns null for them, so each field
     * round-trips whether it is set or not.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(contentType)
        writeString(content)
        writeString(originUrl)
        writeString(userId)
        writeString(nickName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentDetailBean> = object : Parcelable.Creator<ContentDetailBean> {
            override fun createFromParcel(source: Parcel): ContentDetailBean = ContentDetailBean(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )
            override fun newArray(size: Int): Array<ContentDetailBean?> = arrayOfNulls(size)
        }
    }
}
