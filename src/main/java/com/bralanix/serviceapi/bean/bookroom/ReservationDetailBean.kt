/*
 * Holds the details of one room reservation and copies them to and from an Android Parcel. A
 * Parcel carries no field names, so writeToParcel and CREATOR.createFromParcel must handle the
 * fields in the same order, and each nullable non-string field is preceded by an int marker, 0 for
 * null and 1 for present.
 */
package com.bralanix.serviceapi.bean.bookroom

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ReservationDetailBean(
        var uuid: String?,
        var start: String?,
        var finish: String?,
        var notes: String?,
        var price:String?,
        var currency:String?,
        var room:RoomBean?,
        var participantNum:Int?,
        var orderUUID:String?,
        var shareUrl:String?,
        var allowCancel:Boolean?,
        var cancelPolicy:String?,
        var participants:ArrayList<AttendeeInfo>?,
        var payAccountName:String?,
        var dynamicCancelPolicy: Boolean,
        var confirmCancelNotice:String?
) : Parcelable{
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uuid)
        out.writeString(start)
        out.writeString(finish)
        out.writeString(notes)
        out.writeString(price)
        out.writeString(currency)
        // Example: a null room writes only 0, while a present room writes 1 followed by the
        // RoomBean's own fields, which RoomBean.CREATOR must read back in that order.
        room.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }
        participantNum.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it)
            }
        }
        out.writeString(orderUUID)
        out.writeString(shareUrl)
        allowCancel.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(if (it) 1 else 0)
            }
        }
        out.writeString(cancelPolicy)

        // The list is written as the presence marker, then its size, then each attendee by Java
        // serialization; an empty list writes 1 and 0 with no items, so it comes back empty rather
        // than null.
        participants.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it.size)
                for (item in it){
                    out.writeSerializable(item)
                }
            }
        }

        out.writeString(payAccountName)
        // dynamicCancelPolicy is not nullable, so it is written as a plain 0 or 1 with no presence
        // marker.
        out.writeInt(if (dynamicCancelPolicy) 1 else 0)
        out.writeString(confirmCancelNotice)

    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReservationDetailBean> {
            override fun createFromParcel(parcel: Parcel): ReservationDetailBean {
                // Each argument consumes the Parcel in turn, so the argument order here must match
                // the write order in writeToParcel; for each marked field the marker int is read
                // first, and the value is read only when the marker is nonzero.
                return ReservationDetailBean(parcel?.readString(), parcel?.readString(), parcel?.readString(),
                        parcel?.readString(),parcel?.readString(),parcel?.readString(),
                        if (parcel?.readInt() == 0) null else RoomBean.CREATOR.createFromParcel(parcel),
                        if (parcel?.readInt() == 0) null else parcel?.readInt(),parcel?.readString(),parcel?.readString(),
                        if(parcel?.readInt() == 0) null else parcel?.readInt() != 0,parcel?.readString(),
                        if (parcel?.readInt() == 0) null else ArrayList<AttendeeInfo>().apply {
                            val size=parcel?.readInt()
                            if(size!=null){
                                for (i in 0 until size){
                                    add(parcel?.readSerializable() as AttendeeInfo)
                                }
                            }

                        },parcel?.readString(), (parcel?.readInt() ?: 0) != 0, parcel?.readString())
            }

            override fun newArray(size: Int): Array<ReservationDetailBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents()=0

}
