/*
 * Parcelable record of an account reference id with its amount, name and participant count. The
 * nullable count is written with a presence flag so that null survives the round trip.
 */
package com.bralanix.serviceapi.bean.bookroom

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ReservationPayAccountRefInfo(
    var accountRefId: String?,
    var amount: String?,
    var name: String?,
    var participantNum: Int?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accountRefId)
        dest.writeString(amount)
        dest.writeString(name)
        // Writes a presence flag and then the value. For example, null becomes just 0, while 3
        // becomes 1 followed by 3, so a reader can tell null from zero.
        if (participantNum == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(participantNum!!)
        }
    }

    /**
     * This named companion acts as the static CREATOR that Android looks up. ReservationPayInfo
     * also calls it directly to read nested entries.
     */
    companion object CREATOR : Parcelable.Creator<ReservationPayAccountRefInfo> {
        override fun createFromParcel(parcel: Parcel): ReservationPayAccountRefInfo {
            // Reads the three strings and then the flagged count, in the same order writeToParcel
            // wrote them.
            return ReservationPayAccountRefInfo(parcel.readString(),parcel.readString(),parcel.readString(),if (parcel.readInt()==0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<ReservationPayAccountRefInfo?> {
            return kotlin.arrayOfNulls(size)
        }
    }
}
