/*
 * Flattens a room reservation (the room, its reservation times, a privacy flag, minimum minutes,
 * two strings and an attendee list) into an Android Parcel, and rebuilds it through CREATOR. A
 * Parcel holds no field names, so writeToParcel and createFromParcel must handle fields in the
 * same order with the same flag layout. Any new field needs matching changes in both methods.
 * Rooms and reservation times use their own Parcelable code, while attendees travel as
 * Java-serialized objects.
 */
package com.bralanix.serviceapi.bean.bookroom

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class RoomReservationBean(

    var room: RoomBean?,

    var reservations: ArrayList<ReservationTimeBean>?,

    var isPrivate: Boolean?,

    var minReservationMinutes: Int?,

    var membershipType: String?,

    var cancelPolicy: String?,

    var participant_list: ArrayList<AttendeeInfo>?

) : Parcelable {

    /**
     * Returns 0 because the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (room == null) dest.writeInt(0) else {
            dest.writeInt(1)
            room?.writeToParcel(dest, flags)
        }
        // A list is written as flag, count, then each element, so two reservations give 1, 2,
        // item, item. An empty list gives 1, 0 and reads back as an empty list rather than null.
        if (reservations == null) { dest.writeInt(0) } else {
            dest.writeInt(1)
            dest.writeInt(reservations?.size?:0)
            reservations?.forEach{
                it.writeToParcel(dest, flags)
            }
        }
        // A Boolean takes two ints, the presence flag and then the value, so false is written as
        // 1, 0 and null as a single 0.
        when(isPrivate) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(if(isPrivate as Boolean) 1 else 0)
            }
        }
        when(minReservationMinutes) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(minReservationMinutes as Int)
            }
        }
        // writeString encodes null by itself, so these two strings need no presence flag.
        dest.writeString(membershipType)
        dest.writeString(cancelPolicy)
        when (participant_list) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(participant_list?.size ?: 0)
                participant_list?.forEach {
                    // Each attendee is written with Java serialization, which requires
                    // AttendeeInfo to be Serializable; it is read back with readSerializable and a
                    // cast.
                    dest.writeSerializable(it)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RoomReservationBean>{
            // Reads values in exactly the order writeToParcel wrote them; reading one field out of
            // order shifts every later value.
            override fun createFromParcel(source: Parcel): RoomReservationBean {
                var _room: RoomBean? = null
                // A flag of 0 leaves the room null; otherwise RoomBean.CREATOR reads the room's
                // own data from the current position.
                when(source.readInt()) {
                    0 -> null
                    else -> _room = RoomBean.CREATOR.createFromParcel(source)
                }
                var _reservations: ArrayList<ReservationTimeBean>? = null
                when(source.readInt()) {
                    0 -> null
                    else -> {
                        val resLength = source.readInt()
                        _reservations = ArrayList()
                        for (i in 0 until  resLength) {
                            _reservations.add(ReservationTimeBean.CREATOR.createFromParcel(source))
                        }
                    }
                }
                var _isPrivate: Boolean? = null
                when (source.readInt()) {
                    0 -> _isPrivate = null
                    else -> _isPrivate = source.readInt() != 0
                }

                var _minRes: Int? = null
                when (source.readInt()) {
                    0 -> _minRes = null
                    else -> _minRes = source.readInt()
                }
                val _membershipType = source.readString()
                val _cancelPolicy = source.readString()

                var _participantList: ArrayList<AttendeeInfo>? = null
                when (source.readInt()) {
                    0 -> _participantList = null
                    else -> {
                        val length = source.readInt()
                        _participantList = ArrayList()
                        for (i in 0 until length) {
                            val item = source.readSerializable() as AttendeeInfo
                            _participantList.add(item)
                        }
                    }
                }
                return RoomReservationBean(_room, _reservations, _isPrivate,_minRes,_membershipType,_cancelPolicy,_participantList)
            }

            override fun newArray(size: Int): Array<RoomReservationBean?> {
                return arrayOfNulls(size)
            }

        }
    }
}
