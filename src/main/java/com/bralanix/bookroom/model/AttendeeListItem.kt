/*
 * Wraps an attendee list as a room-detail list row with view type 5, holding a title, a
 * description and a MutableLiveData of AttendeeInfo entries. Only the list currently held by the
 * LiveData is parcelled. CREATOR wraps whatever list it reads back in a new MutableLiveData, so
 * observers of the old one are not carried over.
 */
package com.bralanix.bookroom.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import com.bralanix.serviceapi.bean.bookroom.AttendeeInfo

@SuppressLint("ParcelCreator")
class AttendeeListItem(
        val showTitle: String,
        val showDesc: String,
        val attendeeList: MutableLiveData<ArrayList<AttendeeInfo>>
): RoomDetailListItem(showTitle), Parcelable {

    override fun describeContents() = 0

    /**
     * Fields are written in the same order createFromParcel reads them: title, description, then
     * the attendee list held by the LiveData.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(showTitle)
        out.writeString(showDesc)
        out.writeValue(attendeeList.value)
    }

    override val viewType get() = 5

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AttendeeListItem> = object : Parcelable.Creator<AttendeeListItem> {
            override fun newArray(size: Int) = arrayOfNulls<AttendeeListItem>(size)

            // readValue gives back null when a null list was written, which is why the cast is
            // nullable; the rebuilt LiveData then holds null.
            override fun createFromParcel(source: Parcel) = AttendeeListItem(
                    source.readString(),
                    source.readString(),
                    MutableLiveData(source.readValue(AttendeeListItem::class.java.classLoader) as ArrayList<AttendeeInfo>?)
            )

        }
    }
}
