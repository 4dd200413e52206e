/*
 * Carries an announcement's text, optional colors, time and location between Android components by
 * writing its eight strings to a Parcel and reading them back in the same order.
 */
package com.bralanix.appkit.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class AnnouncementModel(
    var title: String,
    var desc: String,
    var pageColor: String?,
    var fontColor: String?,
    var titleColor: String?,
    var time: String,
    var locationName: String,
    var locationUuid: String

) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AnnouncementModel> {
        override fun createFromParcel(parcel: Parcel): AnnouncementModel {
            // Reads must follow writeToParcel's order exactly; the three color fields may be null,
            // but a null in any other position makes !! throw NullPointerException.
            return AnnouncementModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Used to build arrays of this type, whose entries start as null.
         */
        override fun newArray(size: Int): Array<AnnouncementModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(desc)
        parcel.writeString(pageColor)
        parcel.writeString(fontColor)
        parcel.writeString(titleColor)
        parcel.writeString(time)
        parcel.writeString(locationName)
        parcel.writeString(locationUuid)
    }
}
