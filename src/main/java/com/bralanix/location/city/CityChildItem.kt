/*
 * Holds one selectable city and writes it to a Parcel as five strings in a fixed order, which
 * createFromParcel reads back in that same order.
 */
package com.bralanix.location.city

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class CityChildItem(
    val cityId: String,
    val cityName: String,
    val desc: String,
    val timezone:String,
    var uuid:String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(cityId)
      dest.writeString(cityName)
      dest.writeString(desc)
      dest.writeString(timezone)
      dest.writeString(uuid)
    }

    companion object CREATOR: Parcelable.Creator<CityChildItem> {
        override fun createFromParcel(parcel: Parcel): CityChildItem {
            // Fields must be read in the order writeToParcel wrote them. A null string at any
            // position throws because of the non-null assertion.
            val cityId = parcel.readString()!!
            val cityName = parcel.readString()!!
            val desc = parcel.readString()!!
            val timezone= parcel.readString()!!
            val uuid= parcel.readString()!!
            return CityChildItem(cityId, cityName, desc, timezone, uuid)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<out CityChildItem?> {
            return arrayOfNulls<CityChildItem>(size)
        }

    }
}
