/*
 * Sends four nullable permission flags, for community and demand visibility and posting, through
 * an Android Parcel. Each flag is written as a presence int and then, if the flag is present, a
 * 0/1 value. The companion CREATOR reads the flags back in the same order.
 */
package com.bralanix.serviceapi.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class DiscoverPermission(
    val communityVisible: Boolean?,
    val communityPost: Boolean?,
    val demandVisible: Boolean?,
    val demandPost: Boolean?
) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: communityVisible = false writes 1 then 0, while null writes only 0, so a record
        // takes four to eight ints.
        if (communityVisible == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (communityVisible) 1 else 0)
        }

        if (communityPost == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (communityPost) 1 else 0)
        }

        if (demandVisible == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (demandVisible) 1 else 0)
        }
        if (demandPost == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (demandPost) 1 else 0)
        }
    }


    companion object CREATOR : Parcelable.Creator<DiscoverPermission> {
        override fun createFromParcel(parcel: Parcel): DiscoverPermission {
            // Each argument reads the presence int first, and only a nonzero value leads to a
            // second read, where any nonzero value means true. Kotlin evaluates arguments left to
            // right, so the reads follow the write order.
            return DiscoverPermission(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DiscoverPermission?> {
            return arrayOfNulls(size)
        }
    }
}
