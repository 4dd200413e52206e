package com.bralanix.appkit.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A person shown in feeds, business needs and company member lists (converted from UserBean by
 * UserConvertor). Company and BusinessNeedItem write it into their own parcels.
 */
data class User(
    val name: String,
    val id: String,
    val uuid: String,
    val photo: String?,
    val subTitle: String,
    val imAccId: String,
    var feedHidden: Boolean,
    var blocked: Boolean,
    val me: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(id)
        parcel.writeString(uuid)
        parcel.writeString(photo)
        parcel.writeString(subTitle)
        parcel.writeString(imAccId)
        parcel.writeByte(if (feedHidden) 1 else 0)
        parcel.writeByte(if (blocked) 1 else 0)
        parcel.writeByte(if (me) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User = User(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte()
        )

        override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
    }
}
