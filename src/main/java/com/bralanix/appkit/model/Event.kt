/*
 * Holds one event's display and attendance data and flattens it into an Android Parcel so it can
 * be passed between components. writeToParcel emits the fields in constructor order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two must always change
 * together. Nullable Boolean and Int fields travel as a presence flag followed by the value.
 */
package com.bralanix.appkit.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Event(
        var eventName: String?,
        var eventUUId: String?,
        var imageUrl : String?,
        var locationName: String?,
        var timeRange: String?,
        var startDate: String?,
        var description: String?,
        var startTimestamp: Long,
        var endTimestamp: Long,
        var attendingUserAvatars: List<String>?,
        var attendingUserUUIds: List<String>?,
        var isAttended :Boolean?,
        var isRestricted: Boolean?,
        var attendLimit: Int?,
        var openShareUrl: String?,
        var reserveSpaceName:String?,
        var isFull : Boolean?,
        var isLimitationStringVisible: Boolean?
) : Parcelable{


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written by position, with no names or version tag, so inserting or reordering a
     * write without matching createFromParcel shifts every later field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(eventName)
        out.writeString(eventUUId)
        out.writeString(imageUrl)
        out.writeString(locationName)
        out.writeString(timeRange)
        out.writeString(startDate)
        out.writeString(description)
        out.writeLong(startTimestamp)
        out.writeLong(endTimestamp)
        out.writeStringList(attendingUserAvatars)
        out.writeStringList(attendingUserUUIds)
        // Nullable Booleans use two ints: true writes 1,1, false writes 1,0, and null writes only
        // a single 0.
        if (isAttended == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isAttended!!) 1 else 0)
        }
        if (isRestricted == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isRestricted!!) 1 else 0)
        }
        // The nullable Int uses the same flag: attendLimit 5 writes 1 then 5, and null writes only
        // 0.
        if (attendLimit == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(attendLimit!!)
        }
        out.writeString(openShareUrl)
        out.writeString(reserveSpaceName)
        if (isFull == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isFull!!) 1 else 0)
        }
        if (isLimitationStringVisible == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isLimitationStringVisible!!) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Event> = object : Parcelable.Creator<Event> {
            override fun createFromParcel(parcel: Parcel): Event {
                // Arguments are evaluated left to right, matching the write order. For each
                // flagged field the first readInt is the presence flag, and the second runs only
                // when that flag is nonzero, so a null consumes one int and later reads stay
                // aligned.
                return Event(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }
            override fun newArray(size: Int): Array<Event?> {
                return arrayOfNulls(size)
            }
        }
    }

}
