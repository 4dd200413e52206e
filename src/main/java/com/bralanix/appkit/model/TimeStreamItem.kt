package com.bralanix.appkit.model

import android.os.Parcel
import android.os.Parcelable
import com.bralanix.appkit.utils.DateUtil

/**
 * One entry of a time stream (a booking, a visit): its start and end in epoch milliseconds, the
 * room and location it takes place in, the id it refers to and an icon. The list rows show the
 * times as HH:mm, the room, and the location as the description.
 */
open class TimeStreamItem(
    val startTimeMillis: Long,
    val endTimeMillis: Long,
    val room: String,
    val location: String,
    val refId: String,
    val iconUrl: String?
) : Parcelable {

    /** The start as HH:mm, e.g. 09:30. */
    val startTime: String
        get() = DateUtil.formatDatePart(startTimeMillis, "HH:mm")

    /** The end as HH:mm. */
    val endTime: String
        get() = DateUtil.formatDatePart(endTimeMillis, "HH:mm")

    open val description: String
        get() = location

    /** A short note shown above the times; empty hides it. */
    open var timeTip: String = ""

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(startTimeMillis)
        dest.writeLong(endTimeMillis)
        dest.writeString(room)
        dest.writeString(location)
        dest.writeString(refId)
        dest.writeString(iconUrl)
        dest.writeString(timeTip)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimeStreamItem> =
            object : Parcelable.Creator<TimeStreamItem> {
                override fun createFromParcel(parcel: Parcel): TimeStreamItem {
                    // Read in the order writeToParcel writes.
                    return TimeStreamItem(
                        parcel.readLong(),
                        parcel.readLong(),
                        parcel.readString() ?: "",
                        parcel.readString() ?: "",
                        parcel.readString() ?: "",
                        parcel.readString()
                    ).apply { timeTip = parcel.readString() ?: "" }
                }

                override fun newArray(size: Int): Array<TimeStreamItem?> {
                    return arrayOfNulls<TimeStreamItem?>(size)
                }
            }
    }
}
