/*
 * Holds one bookable room as shown to the user and carries it between Android components as a
 * Parcelable. fromBean builds an instance from a service response bean and fills a default for
 * each missing non-null value. writeToParcel and CREATOR.createFromParcel turn it into a flat
 * parcel and back. Both paths must read and write the same fields in the same order, with each
 * nullable member preceded by an int flag, so a field that is added or moved has to change in both
 * places together. equals, hashCode and toString all cover the same thirteen constructor fields.
 */
package com.bralanix.bookroom.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.bralanix.appkit.ext.NotNullAny
import com.bralanix.appkit.ext.NullAny
import com.bralanix.bookroom.util.appendNextTimeSlot
import com.bralanix.serviceapi.bean.bookroom.AttendeeInfo
import com.bralanix.serviceapi.bean.bookroom.ReservationTimeBean
import com.bralanix.serviceapi.bean.bookroom.RoomReservationBean
import com.bralanix.serviceapi.bean.bookroom.TimeSlotBean
import java.util.concurrent.TimeUnit

/**
 * CREATOR is supplied by the companion object below rather than declared directly in the class
 * body.
 */
@SuppressLint("ParcelCreator")
class RoomReservation(
    private val uuid: String,
    val name: String,
    val imageUrl: String,
    val isPrivate: Boolean,
    val minReservationMinutes: Int,
    val location: BookRoomLocationInfo?,
    val reservations: ArrayList<ReservationTimeBean>?,
    val cancelPolicy: String,
    val capacity: Int,
    val amenityStr: String,
    private val subtotal: String,
    private val participantList: ArrayList<AttendeeInfo>?,
    val timeSlots: ArrayList<TimeSlotBean>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.uuid)
        parcel.writeString(this.name)
        parcel.writeString(this.imageUrl)
        parcel.writeInt(if (this.isPrivate) 1 else 0)
        parcel.writeInt(this.minReservationMinutes)
        // Each nullable member is written as a 0/1 presence flag. For lists the flag is followed
        // by the size and then each element, so a list of two slots writes 1, 2, slot, slot, while
        // null writes only 0.
        if (location == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The location writes its own fields inline, not through writeParcelable, so no class
            // name is stored and the reader must call BookRoomLocationInfo.CREATOR directly.
            this.location.writeToParcel(parcel, flags)
        }
        if (reservations == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.reservations.size)
            this.reservations.forEach {
                parcel.writeParcelable(it, flags)
            }
        }
        parcel.writeString(this.cancelPolicy)
        parcel.writeInt(this.capacity)
        parcel.writeString(this.amenityStr)
        parcel.writeString(this.subtotal)
        if (participantList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.participantList.size)
            this.participantList.forEach {
                // Attendees go through Java serialization, unlike the Parcelable lists around
                // them, and createFromParcel casts each entry back to AttendeeInfo.
                parcel.writeSerializable(it)
            }
        }
        if (timeSlots == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.timeSlots.size)
            this.timeSlots.forEach {
                parcel.writeParcelable(it, flags)
            }
        }
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoomReservation) return false
        // Every field takes part, the private ones too, and lists are compared element by element
        // through ArrayList.equals.
        if (uuid != other.uuid) return false
        if (name != other.name) return false
        if (imageUrl != other.imageUrl) return false
        if (isPrivate != other.isPrivate) return false
        if (minReservationMinutes != other.minReservationMinutes) return false
        if (location != other.location) return false
        if (reservations != other.reservations) return false
        if (cancelPolicy != other.cancelPolicy) return false
        if (capacity != other.capacity) return false
        if (amenityStr != other.amenityStr) return false
        if (subtotal != other.subtotal) return false
        if (participantList != other.participantList) return false
        if (timeSlots != other.timeSlots) return false
        return true
    }

    override fun hashCode(): Int {
        // Uses the same fields as equals, combined with the multiply-by-31 scheme, so equal
        // objects get equal hashes; null members count as 0.
        var result = uuid.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + (if (isPrivate) 1 else 0)
        result = 31 * result + minReservationMinutes
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (reservations?.hashCode() ?: 0)
        result = 31 * result + cancelPolicy.hashCode()
        result = 31 * result + capacity
        result = 31 * result + amenityStr.hashCode()
        result = 31 * result + subtotal.hashCode()
        result = 31 * result + (participantList?.hashCode() ?: 0)
        result = 31 * result + (timeSlots?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RoomReservation(uuid=$uuid, name=$name, imageUrl=$imageUrl, isPrivate=$isPrivate, minReservationMinutes=$minReservationMinutes, location=$location, reservations=$reservations, cancelPolicy=$cancelPolicy, capacity=$capacity, amenityStr=$amenityStr, subtotal=$subtotal, participant_list=$participantList, timeSlots=$timeSlots)"
    }


    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<RoomReservation> {
            override fun createFromParcel(parcel: Parcel): RoomReservation {
                // Reads mirror writeToParcel field for field, and a single mismatch shifts every
                // later read.
                val uuid = parcel.readString()
                val name = parcel.readString()
                val imageUrl = parcel.readString()
                val isPrivate = parcel.readInt() != 0
                val minReservationMinutes = parcel.readInt()
                val location = if (parcel.readInt() == 0) {
                    null
                } else {
                    BookRoomLocationInfo.CREATOR.createFromParcel(parcel)
                }
                val reservations = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val res = ArrayList<ReservationTimeBean>(size)
                    // Elements are loaded with this class's class loader, and the !! throws if an
                    // element comes back null.
                    repeat(size) {
                        res.add(
                            parcel.readParcelable(
                                RoomReservation::class.java.classLoader
                            )!!
                        )
                    }
                    res
                }
                val cancelPolicy = parcel.readString()
                val capacity = parcel.readInt()
                val amenityStr = parcel.readString()
                val subtotal = parcel.readString()
                val participantList = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val res = ArrayList<AttendeeInfo>(size)
                    repeat(size) {
                        res.add(
                            parcel.readSerializable() as AttendeeInfo
                        )
                    }
                    res
                }
                val timeSlots = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val res = ArrayList<TimeSlotBean>(size)
                    repeat(size) {
                        res.add(
                            parcel.readParcelable(
                                RoomReservation::class.java.classLoader
                            )!!
                        )
                    }
                    res
                }
                // These !! checks hold because writeToParcel writes the non-null String fields as
                // they are.
                return RoomReservation(
                    uuid!!,
                    name!!,
                    imageUrl!!,
                    isPrivate,
                    minReservationMinutes,
                    location,
                    reservations,
                    cancelPolicy!!,
                    capacity,
                    amenityStr!!,
                    subtotal!!,
                    participantList,
                    timeSlots
                )
            }

            override fun newArray(size: Int): Array<RoomReservation?> {
                return arrayOfNulls(size)
            }
        }


        /**
         * Returns an instance even for a null bean. Missing strings become "", a missing flag
         * becomes false, a missing capacity becomes 0 and a missing minimum becomes the 30-minute
         * default. The nullable members take whatever the bean and the helper calls give.
         */
        fun fromBean(room: RoomReservationBean?): RoomReservation {
            // Amenities are joined with ", ", so ["Wifi", "TV"] becomes "Wifi, TV". An absent list
            // takes the NullAny branch below and ends up as "".
            val amenityExt =
                room?.room?.amenities?.let { NotNullAny(it.joinToString(", ")) } ?: NullAny
            val amenityStr = when (amenityExt) {
                is NullAny -> ""
                is NotNullAny -> amenityExt.value
            }

            // default 30mins
            val defaultMinute = (0.5f * TimeUnit.HOURS.toMinutes(1)).toInt()
            // The default minimum is 0.5f * 60 = 30.0, truncated to 30. The subtotal is shown as
            // "minPrice/metaUnit", so 20 and "hour" give "20/hour", and it is "" if either part is
            // null.
            return RoomReservation(
                room?.room?.uuid ?: "",
                room?.room?.name ?: "",
                room?.room?.imageUrl ?: "",
                room?.isPrivate ?: false,
                room?.minReservationMinutes ?: defaultMinute,
                BookRoomLocationInfo.fromLocationBean(room?.room?.location),
                room?.reservations,
                room?.cancelPolicy ?: "",
                room?.room?.capacity ?: 0,
                amenityStr,
                room?.room?.let { r -> if (r.minPrice != null && r.metaUnit != null) "${r.minPrice}/${r.metaUnit}" else null } ?: "",
                room?.participant_list,
                room?.room?.timeSlots.appendNextTimeSlot()
            )
        }
    }
}
