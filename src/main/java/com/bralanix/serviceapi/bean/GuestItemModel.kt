/*
 * Carries one guest record, made of nullable text fields and two nullable flags, between Android
 * components as a Parcelable. writeToParcel writes the fields in a fixed sequence and CREATOR
 * reads them back in that same sequence. The two lists must therefore change together. Any field
 * added, removed or reordered on one side only would shift every later read.
 */
package com.bralanix.serviceapi.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class GuestItemModel(
    var last_name: String?,
    var first_name: String?,
    var email: String?,
    var badge_number: String?,
    var comment: String?,
    var company: String?,
    var created_at: String?,
    var deleted_at: String?,
    var expected_at: String?,
    var floor: String?,
    var guest_comment: String?,
    var host_id: String?,
    var id: String?,
    var location_id: String?,
    var meetup_point_id: String?,
    var organization_id: String?,
    var registered_by: String?,
    var room: String?,
    var send_guest_email: Boolean?,
    var updated_at: String?,
    var watchlist: Boolean?,
    var watchlist_fields: String?
) : Parcelable {

    /**
     * Returning 0 reports that the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(last_name)
        writeString(first_name)
        writeString(email)
        writeString(badge_number)
        writeString(comment)
        writeString(company)
        writeString(created_at)
        writeString(deleted_at)
        writeString(expected_at)
        writeString(floor)
        writeString(guest_comment)
        writeString(host_id)
        writeString(id)
        writeString(location_id)
        writeString(meetup_point_id)
        writeString(organization_id)
        writeString(registered_by)
        writeString(room)
        // A null flag is written as a single 0. A set flag is written as 1 followed by its value,
        // so false becomes 1,0 and true becomes 1,1. This lets null survive the round trip, which
        // one plain int could not do.
        if(send_guest_email == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if(send_guest_email == true) 1 else 0)
        }
        writeString(updated_at)
        if(watchlist == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if(watchlist == true) 1 else 0)
        }
        writeString(watchlist_fields)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GuestItemModel> =  object : Parcelable.Creator<GuestItemModel> {
            // Arguments are read in constructor order: eighteen strings, the send_guest_email
            // flag, updated_at, the watchlist flag, then watchlist_fields. This matches
            // writeToParcel exactly.
            override fun createFromParcel(source: Parcel): GuestItemModel = GuestItemModel(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                (source.readInt() != 0) .let {
                    // A presence int of 0 yields null without reading a second int, because only
                    // one int was written for null.
                    if (it) {
                         source.readInt() != 0
                    } else {
                        null
                    }
                },
                source.readString(),
                (source.readInt() != 0) .let {
                    if (it) {
                        source.readInt() != 0
                    } else {
                        null
                    }
                },
                source.readString()
            )
            // Every slot of the new array starts as null.
            override fun newArray(size: Int): Array<GuestItemModel?> = arrayOfNulls(size)
        }
    }
}
