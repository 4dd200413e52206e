/*
 * Carries a location's city, IDs, name, timezone and open/close times between Android components
 * as a Parcelable, written and read by hand in one fixed field order.
 */
package com.bralanix.serviceapi.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import java.util.TimeZone

@SuppressLint("ParcelCreator")
data class LocationInfoBean(
    var cityId: String? = null,
    var locationId: String? = null,
    var locationUUID: String? = null,
    var locationName: String? = null,
    var timezone: String = TimeZone.getDefault().id,
    var openTime: String? = null,
    var closeTime: String? = null,
    var cityName: String? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the eight fields in constructor order; createFromParcel reads them back by position,
     * so any reordering or new field must be mirrored there.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {

        out.writeString(cityId)
        out.writeString(locationId)
        out.writeString(locationUUID)
        out.writeString(locationName)
        out.writeString(timezone)
        out.writeString(openTime)
        out.writeString(closeTime)
        out.writeString(cityName)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationInfoBean> =
            object : Parcelable.Creator<LocationInfoBean> {
                override public fun createFromParcel(parcel: Parcel): LocationInfoBean {
                    // Reads in the same order as writeToParcel; a null timezone falls back to the
                    // reading device's default zone, keeping the property non-null.
                    return LocationInfoBean(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString() ?: TimeZone.getDefault().id,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override public fun newArray(size: Int): Array<LocationInfoBean?> {
                    return arrayOfNulls<LocationInfoBean?>(size)
                }

            }
    }

}
