/*
 * Holds one reservation, a room or desk booking with its time, place, cost and company, and moves
 * it through Android's Parcel. writeToParcel and CREATOR walk the fields in one fixed order. Each
 * nested bean and the nullable Boolean is preceded by a 0 or 1 marker saying whether a value
 * follows. Strings and string lists rely on Parcel's own null handling.
 */
package com.bralanix.serviceapi.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.bralanix.serviceapi.bean.bookroom.RoomBean

import java.util.ArrayList

@SuppressLint("ParcelCreator")
data class ReservationBean(var conference_room: RoomBean?,
                           var daily_desk: DeskBean?,
                           var dailyDesk: DeskBean?,
                           var credits: String?,
                           var notes: String?,
                           var date: String?,
                           var location: ReservationLocationBean?,
                           var start: String?,
                           var finish: String?,
                           var id: String?,
                           var cancelable: Boolean?,
                           var additional_info: String?,
                           var reservable_type: String?,
                           var errors: ArrayList<String>?,
                           var cancelled_at: ArrayList<String>?,
                           var base: ArrayList<String>?,
                           var company: CompanyBean?,
                           var uuid: String?) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReservationBean> = object : Parcelable.Creator<ReservationBean> {
            // Each marker read decides whether the nested CREATOR then consumes the bytes that
            // follow. The company check is written as != 0 and the others as == 0, but every one
            // of them treats 0 as null.
            override fun createFromParcel(parcel: Parcel) = ReservationBean(
                    if (parcel.readInt() == 0) null else RoomBean.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else DeskBean.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else DeskBean.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ReservationLocationBean.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                    if (parcel.readInt() != 0) CompanyBean.CREATOR.createFromParcel(parcel) else null,
                    parcel.readString()
            )

            override fun newArray(size: Int): Array<ReservationBean?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes a lone 0 for null, or a 1 followed by the room's own fields, so the reader knows
        // whether to call RoomBean.CREATOR.
        if (conference_room == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            conference_room!!.writeToParcel(out, flags)
        }

        if (daily_desk == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            daily_desk!!.writeToParcel(out, flags)
        }

        if (dailyDesk == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            dailyDesk!!.writeToParcel(out, flags)
        }

        out.writeString(credits)
        out.writeString(notes)
        out.writeString(date)

        if (location == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            location!!.writeToParcel(out, flags)
        }

        out.writeString(start)
        out.writeString(finish)
        out.writeString(id)

        // The nullable Boolean takes up to two ints: a presence marker, then 1 for true or 0 for
        // false. For example, false is written as 1, 0, and null as a single 0.
        if (cancelable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (cancelable!!) 1 else 0)
        }

        out.writeString(additional_info)
        out.writeString(reservable_type)
        // writeStringList records a null list differently from an empty one, and
        // createStringArrayList returns null in that case, so all three lists keep null across the
        // round trip.
        out.writeStringList(errors)
        out.writeStringList(cancelled_at)
        out.writeStringList(base)

        // Matches the reader's != 0 check for company. uuid is written last, after the company's
        // own fields.
        if (company == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            company!!.writeToParcel(out, flags)
        }

        out.writeString(uuid)
    }
}
