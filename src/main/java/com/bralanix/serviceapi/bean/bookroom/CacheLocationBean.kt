/*
 * Caches a chosen city and its locations, with opening hours and a time zone, and passes them
 * between Android components as a Parcelable. writeToParcel and CREATOR must keep the same field
 * order, because a Parcel is read back by position.
 */
package com.bralanix.serviceapi.bean.bookroom

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import java.util.TimeZone

/**
 * 用于缓存选中的Location
 */
@SuppressLint("ParcelCreator")
data class CacheLocationBean(
    var isOnlySelectCity: Boolean,
    var cityId: String?,
    var cityName: String?,
    var locationIds: ArrayList<String>?,
    var locationNames: ArrayList<String>?,
    var openTime: String? = null,
    var closeTime: String? = null,
    var timeZone: String? = TimeZone.getDefault().getID()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CacheLocationBean> {
            override fun createFromParcel(parcel: Parcel): CacheLocationBean {
                // Reads fields in the order writeToParcel wrote them. A null time zone in the
                // parcel stays null and does not fall back to the device default.
                return CacheLocationBean(
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<CacheLocationBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The Boolean is stored as 1 or 0, and reading treats any non-zero int as true.
        out.writeInt(if (isOnlySelectCity) 1 else 0)
        out.writeString(cityId)
        out.writeString(cityName)
        out.writeStringList(locationIds)
        out.writeStringList(locationNames)
        out.writeString(openTime)
        out.writeString(closeTime)
        out.writeString(timeZone)
    }

}
