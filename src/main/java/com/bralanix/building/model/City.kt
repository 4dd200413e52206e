/*
 * Holds an optional city id and name, with equality, hash and copy generated by the data class.
 * writeToParcel writes id then name, and createFromParcel reads them back in that same order. If
 * either side changes the order, the two fields get swapped.
 */
package com.bralanix.building.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class City(
    val id: String?,
    val name: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<City> {
        override fun createFromParcel(parcel: Parcel): City {
            return City(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<City?> {
            return arrayOfNulls(size)
        }
    }
}
