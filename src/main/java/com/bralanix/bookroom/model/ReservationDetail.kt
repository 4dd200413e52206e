/*
 * Snapshot of one room reservation, built from a service bean by fromBean and carried through a
 * Parcel. equals, hashCode and toString cover all twenty-one constructor fields, the three private
 * ones included. writeToParcel lays the fields out in constructor order, with a presence flag for
 * the nullable location and participant list and booleans as 0 or 1. CREATOR reads the identical
 * sequence, so any new field must be written and read at the same position in both.
 */
package com.bralanix.bookroom.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.bralanix.serviceapi.bean.bookroom.AttendeeInfo
import com.bralanix.serviceapi.bean.bookroom.ReservationDetailBean

@SuppressLint("ParcelCreator")
class ReservationDetail(
    val uuid: String,
    val roomName: String,
    val imageUrl: String,
    val location: BookRoomLocationInfo?,
    val start: String,
    val finish: String,
    val notes: String,
    val cancelPolicy: String,
    val capacity: Int,
    val price: String,
    private val participantNum: Int,
    val amenityStr: String,
    val allowCancel: Boolean,
    private val orderUUID: String?,
    private val shareUrl: String?,
    val participants: ArrayList<AttendeeInfo>?,
    val payAccountName: String?,
    val dynamicCancelPolicy: Boolean,
    val currency: String?,
    val roomCloseNotice: String,
    val confirmCancelNotice: String?
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Compares field by field. participants is compared as a list, element by element, so the same
     * attendees in a different order make the objects unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReservationDetail) return false

        if (uuid != other.uuid) return false
        if (roomName != other.roomName) return false
        if (imageUrl != other.imageUrl) return false
        if (location != other.location) return false
        if (start != other.start) return false
        if (finish != other.finish) return false
        if (notes != other.notes) return false
        if (cancelPolicy != other.cancelPolicy) return false
        if (capacity != other.capacity) return false
        if (price != other.price) return false
        if (participantNum != other.participantNum) return false
        if (amenityStr != other.amenityStr) return false
        if (allowCancel != other.allowCancel) return false
        if (orderUUID != other.orderUUID) return false
        if (shareUrl != other.shareUrl) return false
        if (participants != other.participants) return false
        if (payAccountName != other.payAccountName) return false
        if (dynamicCancelPolicy != other.dynamicCancelPolicy) return false
        if (currency != other.currency) return false
        if (roomCloseNotice != other.roomCloseNotice) return false
        if (confirmCancelNotice != other.confirmCancelNotice) return false
        return true
    }

    /**
     * Uses the usual 31-multiplier fold: Int fields are added as they are, booleans as 1 or 0 and
     * null references as 0, so equal objects keep equal hashes.
     */
    override fun hashCode(): Int {
        var result = uuid.hashCode()
        result = 31 * result + roomName.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + start.hashCode()
        result = 31 * result + finish.hashCode()
        result = 31 * result + notes.hashCode()
        result = 31 * result + cancelPolicy.hashCode()
        result = 31 * result + capacity
        result = 31 * result + price.hashCode()
        result = 31 * result + participantNum
        result = 31 * result + amenityStr.hashCode()
        result = 31 * result + (if (allowCancel) 1 else 0)
        result = 31 * result + (orderUUID?.hashCode() ?: 0)
        result = 31 * result + (shareUrl?.hashCode() ?: 0)
        result = 31 * result + (participants?.hashCode() ?: 0)
        result = 31 * result + (payAccountName?.hashCode() ?: 0)
        result = 31 * result + (if (dynamicCancelPolicy) 1 else 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + roomCloseNotice.hashCode()
        result = 31 * result + (confirmCancelNotice?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ReservationDetail(uuid=$uuid, roomName=$roomName, imageUrl=$imageUrl, location=$location, start=$start, finish=$finish, notes=$notes, cancelPolicy=$cancelPolicy, capacity=$capacity, price=$price, participantNum=$participantNum, amenityStr=$amenityStr, allowCancel=$allowCancel, orderUUID=$orderUUID, shareUrl=$shareUrl, participants=$participants, payAccountName=$payAccountName, dynamicCancelPolicy=$dynamicCancelPolicy, currency=$currency, roomCloseNotice=$roomCloseNotice, confirmCancelNotice=$confirmCancelNotice)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(uuid)
            writeString(roomName)
            writeString(imageUrl)
            // A lone 0 marks a missing location. Otherwise a 1 is followed by the location's own
            // fields, written directly with no class header, so the reader must call
            // BookRoomLocationInfo.CREATOR itself.
            if (location == null) writeInt(0) else {
                writeInt(1)
                location.writeToParcel(this, flags)
            }
            writeString(start)
            writeString(finish)
            writeString(notes)
            writeString(cancelPolicy)
            writeInt(capacity)
            writeString(price)
            writeInt(participantNum)
            writeString(amenityStr)
            // Booleans are stored as ints, 1 for true and 0 for false, and the reader treats any
            // nonzero value as true.
            writeInt(if (allowCancel) 1 else 0)
            writeString(orderUUID)
            writeString(shareUrl)
            // The layout is flag, count, then one serialized entry per attendee. A list of two
            // gives 1, 2, a, b; an empty list gives 1, 0 and reads back as an empty list; null
            // gives just 0.
            if (participants == null) writeInt(0) else {
                writeInt(1)
                writeInt(participants.size)
                participants.forEach {
                    // writeSerializable requires AttendeeInfo to be Serializable, and each entry
                    // is stored as a serialized object rather than as parceled fields.
                    writeSerializable(it)
                }
            }
            writeString(payAccountName)
            writeInt(if (dynamicCancelPolicy) 1 else 0)
            writeString(currency)
            writeString(roomCloseNotice)
            writeString(confirmCancelNotice)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReservationDetail> = object : Parcelable.Creator<ReservationDetail> {
            override fun createFromParcel(parcel: Parcel): ReservationDetail {
                // Each field is read into a local in write order before the constructor call,
                // because Parcel reads are positional and moving any line would shift every later
                // value.
                with(parcel) {
                    val uuid = readString()
                    val roomName = readString()
                    val imageUrl = readString()
                    val location = if (readInt() == 0) null else BookRoomLocationInfo.CREATOR.createFromParcel(this)
                    val start = readString()
                    val finish = readString()
                    val notes = readString()
                    val cancelPolicy = readString()
                    val capacity = readInt()
                    val price = readString()
                    val participantNum = readInt()
                    val amenityStr = readString()
                    val allowCancel = readInt() != 0
                    val orderUUID = readString()
                    val shareUrl = readString()
                    val participants = if (readInt() == 0) null else {
                        val size = readInt()
                        // The list is presized to the written count. The cast throws
                        // ClassCastException if the stream holds anything other than an
                        // AttendeeInfo at this position.
                        ArrayList<AttendeeInfo>(size).apply {
                            for (i in 0 until size) {
                                add(readSerializable() as AttendeeInfo)
                            }
                        }
                    }
                    val payAccountName = readString()
                    val dynamicCancelPolicy = readInt() != 0
                    val currency = readString()
                    val roomCloseNotice = readString()
                    val confirmCancelNotice = readString()
                    return ReservationDetail(uuid, roomName, imageUrl, location, start, finish, notes, cancelPolicy, capacity, price,
                        participantNum, amenityStr, allowCancel, orderUUID, shareUrl, participants, payAccountName, dynamicCancelPolicy,
                        currency, roomCloseNotice, confirmCancelNotice)
                }
            }

            override fun newArray(size: Int): Array<ReservationDetail?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Maps a bean that may be null, filling gaps with defaults: missing strings become empty,
         * price becomes "0", counts become 0 and flags false. orderUUID, shareUrl, participants,
         * payAccountName, currency and confirmCancelNotice stay null. A null bean therefore gives
         * an object with an empty uuid and zero capacity instead of failing. Room amenities are
         * joined with ", ", so string amenities Wi-Fi and Projector become "Wi-Fi, Projector", and
         * a missing list becomes an empty string.
         */
        fun fromBean(bean: ReservationDetailBean?) = ReservationDetail(
            bean?.uuid ?: "",
            bean?.room?.name ?: "",
            bean?.room?.imageUrl ?: "",
            BookRoomLocationInfo.fromLocationBean(bean?.room?.location),
            bean?.start ?: "",
            bean?.finish ?: "",
            bean?.notes ?: "",
            bean?.cancelPolicy ?: "",
            bean?.room?.capacity ?: 0,
            bean?.price ?: "0",
            bean?.participantNum ?: 0,
            bean?.room?.amenities?.joinToString(", ").orEmpty(),
            bean?.allowCancel ?: false,
            bean?.orderUUID,
            bean?.shareUrl,
            bean?.participants,
            bean?.payAccountName,
            bean?.dynamicCancelPolicy ?: false,
            bean?.currency,
            bean?.room?.roomCloseNotice ?: "",
            bean?.confirmCancelNotice)
    }
}
