/*
 * Carries one piece of content with its type, origin URL, user id and nickname, and parcels it as
 * five strings in constructor order.
 */
package com.bralanix.appkit.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class MentionableContent (
    val contentType: String?,
    val content: String,
    val originUrl: String?,
    val userId: String?,
    val nickName: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel below.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(contentType)
        out.writeString(content)
        out.writeString(originUrl)
        out.writeString(userId)
        out.writeString(nickName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MentionableContent> = object : Parcelable.Creator<MentionableContent> {
            // A null read in the content slot becomes an empty string because the constructor
            // requires non-null content, while the other four fields keep null.
            override fun createFromParcel(parcel: Parcel): MentionableContent {
                return MentionableContent(
                    parcel.readString(),
                    parcel.readString() ?: "",
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<MentionableContent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
