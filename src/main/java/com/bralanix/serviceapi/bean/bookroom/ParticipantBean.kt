/*
 * Parcelable that pairs a reservation UUID with an optional list of AttendeeInfo. writeToParcel
 * writes the UUID, a presence flag, a count and each entry as a Serializable, and createFromParcel
 * reads back the same sequence. This keeps a null list and an empty list distinct.
 */
package com.bralanix.serviceapi.bean.bookroom

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ParticipantBean(var reservationUuid: String,var participants:ArrayList<AttendeeInfo>?): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(reservationUuid)
            // A leading 0/1 flag marks whether the participant list is present
            if (participants == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Inside this apply, size and forEach refer to the list, while writeInt and
                // writeSerializable still resolve to the parcel from the outer apply.
                participants?.apply {
                    // The count comes before the entries so the reader knows how many to read; for
                    // example, two attendees write 1, 2, then two serialized objects.
                    writeInt(size)
                    forEach {
                        writeSerializable(it)
                    }
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ParticipantBean> {
            override fun createFromParcel(parcel: Parcel): ParticipantBean {

                val roomUuid: String = parcel.readString()
                val listFlag = parcel.readInt()
                val list = if (listFlag == 0) null else ArrayList<AttendeeInfo>().apply {
                    val size = parcel.readInt()
                    // When size is 0, the range 1..0 is empty, which gives an empty but non-null
                    // list.
                    for (i in 1..size) {
                        // The cast throws if the parcel holds anything other than an AttendeeInfo
                        // at this position.
                        add(parcel.readSerializable() as AttendeeInfo)
                    }
                }

                return ParticipantBean(
                        roomUuid,list

                )
            }

            override fun newArray(size: Int): Array<ParticipantBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
