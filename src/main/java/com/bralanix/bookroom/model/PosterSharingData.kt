/*
 * Carries the poster's fields across a Parcel. writeToParcel writes the six properties in
 * declaration order, and CREATOR reads them back in that same order, so the two must always change
 * together. The start and end times go through writeValue and readValue so that a null Long
 * survives the round trip.
 */
package com.bralanix.bookroom.model

import android.os.Parcel
import android.os.Parcelable

/**
 * What the sharing poster shows of a reservation: the room, its time and its building.
 */
class PosterSharingData(
    val spaceName: String?,
    val startTime: Long?,
    val endTime: Long?,
    val buildingName: String?,
    val address: String?,
    val photoUrl: String?
) : Parcelable {

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(spaceName)
        out.writeValue(startTime)
        out.writeValue(endTime)
        out.writeString(buildingName)
        out.writeString(address)
        out.writeString(photoUrl)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PosterSharingData> {
            override fun createFromParcel(p: Parcel) = PosterSharingData(
                p.readString(), p.readValue(Long::class.java.classLoader) as Long?,
                p.readValue(Long::class.java.classLoader) as Long?, p.readString(), p.readString(), p.readString()
            )

            override fun newArray(size: Int): Array<PosterSharingData?> = arrayOfNulls(size)
        }
    }
}
