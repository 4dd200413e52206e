/*
 * Stores a location's identity, address, Wi-Fi, printer, coordinate and opening-time fields as
 * strings, and flattens it into an Android Parcel as 21 strings. writeToParcel and
 * CREATOR.createFromParcel walk the fields in the same positional order. Any added or reordered
 * property must therefore change in both places and in the constructor.
 */
package com.bralanix.appkit.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * Silences lint's ParcelCreator check; CREATOR is supplied by the companion object below.
 */
@SuppressLint("ParcelCreator")
data class Location(
        val id: String,
        val uuid: String,
        var name: String,
        var description: String,
        var avatarUrl: String?,
        var cityName: String?,
        var address1: String?,
        var address2: String?,
        var wifiName: String?,
        var distance: String?,
        var zip: String?,
        var cityId: String?,
        var address: String?,
        var wifiPassword: String?,
        var timezone: String?,
        var printerId: String?,
        var printerPin: String?,
        var latitude: String?,
        var openTime: String?,
        var closeTime: String?,
        var longitude: String?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }


    /**
     * Every field, nullable or not, goes through writeString, which records null itself, so this
     * class needs no separate presence flags.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(uuid)
        out.writeString(name)
        out.writeString(description)
        out.writeString(avatarUrl)
        out.writeString(cityName)
        out.writeString(address1)
        out.writeString(address2)
        out.writeString(wifiName)
        out.writeString(distance)
        out.writeString(zip)
        out.writeString(cityId)
        out.writeString(address)
        out.writeString(wifiPassword)
        out.writeString(timezone)
        out.writeString(printerId)
        out.writeString(printerPin)
        out.writeString(latitude)
        out.writeString(openTime)
        out.writeString(closeTime)
        out.writeString(longitude)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Location> = object : Parcelable.Creator<Location> {
            // The first four reads use !! because id, uuid, name and description are non-null in
            // the constructor. A parcel holding null in any of those slots throws
            // NullPointerException here instead of producing a Location.
            override fun createFromParcel(parcel: Parcel): Location {
                return Location(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }
            // Returns a null-filled array of the requested size, as the Parcelable contract
            // expects.
            override fun newArray(size: Int): Array<Location?> {
                return arrayOfNulls(size)
            }
        }
    }
}
