/*
 * Carries a guest's name, contact, location and selection state between screens as a Parcelable.
 * writeToParcel writes the seven strings and then the selected flag, and CREATOR.createFromParcel
 * reads them back in exactly that order, so any field added or moved must change in both places
 * together.
 */
package com.bralanix.guest.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * selected is the only mutable field; the registration screen sets it on the tapped guest and
 * clears it on every other one.
 */
@SuppressLint("ParcelCreator")
class Guest(
        val lastName: String?,
        val firstName: String?,
        val email: String?,
        val guestId: String? = "",
        private val locationId: String?,
        val mobile: String?,
        val phoneCode: String?,
        var selected: Boolean? = false,

) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Guest> {
        override fun createFromParcel(parcel: Parcel): Guest {
            // Each readString lines up with a writeString in writeToParcel. The last argument
            // reads the presence int first and reads the value only when that int is nonzero,
            // matching the null encoding below.
            return Guest(parcel.readString(), parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                )
        }

        override fun newArray(size: Int): Array<Guest?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * Puts the last name first with one space between the parts, and a null part becomes empty. A
     * guest with only firstName "Ann" gives " Ann".
     */
    fun getFullName() = "${lastName?:""} ${firstName?:""}"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(lastName)
            writeString(firstName)
            writeString(email)
            writeString(guestId)
            writeString(locationId)
            writeString(mobile)
            writeString(phoneCode)
            // A null flag is written as a single 0, otherwise 1 followed by the value
            val selectedValue = selected
            if (selectedValue == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (selectedValue) 1 else 0)
            }
        }
    }
}
