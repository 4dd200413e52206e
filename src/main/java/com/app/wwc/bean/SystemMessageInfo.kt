/*
 * A count and a nullable uuid packed into a Parcel so the value can pass between Android
 * components.
 */
package com.app.wwc.bean

import android.os.Parcel
import android.os.Parcelable

data class SystemMessageInfo(
    val count: Int,
    val uuid: String?
) : Parcelable {
    /**
     * Reads must follow the order that writeToParcel writes, count and then uuid, or the fields
     * come back swapped or corrupt.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(out: Parcel, flags: Int) =
        out.run {
            writeInt(count)
            writeString(uuid)
        }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SystemMessageInfo> {
        override fun createFromParcel(parcel: Parcel) =
            SystemMessageInfo(parcel)

        override fun newArray(size: Int) = arrayOfNulls<SystemMessageInfo>(size)
    }
}
