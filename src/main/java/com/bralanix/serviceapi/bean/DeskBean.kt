/*
 * Parcelable desk listing with times, seat count, images, a reservation id, and nested address and
 * location beans. writeToParcel writes the fields in declaration order. Before each nullable
 * nested bean or Int it writes a 0/1 presence flag. createFromParcel reads the same sequence back
 * by position.
 */
package com.bralanix.serviceapi.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class DeskBean(var credits: String?, var uuid: String?, var open_time: String?, var close_time: String?,
    var address: DeskAddressBean?, var seats_available: Int?, var location_name: String?,
    var header_image_url: String?, var image_url: String?, var reserationId: String?, var location:
    DeskLocationBean?, var currentDate: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.credits)
        parcel.writeString(this.uuid)
        parcel.writeString(this.open_time)
        parcel.writeString(this.close_time)
        // Flag 0 means null; flag 1 means the address's own fields follow inline and are read back
        // by DeskAddressBean.createFromParcel.
        if (this.address == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.address!!.writeToParcel(parcel, flags)
        }
        // A parcel Int cannot carry null, so a flag comes first: 3 seats writes 1 then 3, and null
        // writes only 0.
        if (this.seats_available == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.seats_available!!)
        }
        parcel.writeString(this.location_name)
        parcel.writeString(this.header_image_url)
        parcel.writeString(this.image_url)
        parcel.writeString(this.reserationId)
        if (this.location == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.location!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(this.currentDate)
    }

    companion object CREATOR : Parcelable.Creator<DeskBean> {
        override fun createFromParcel(parcel: Parcel): DeskBean {
            // Kotlin evaluates arguments left to right, so each flag readInt is consumed just
            // before the value it guards; reordering any argument here or any write above breaks
            // decoding.
            return DeskBean(parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), if (parcel.readInt() == 0) null else DeskAddressBean.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(),
                if (parcel.readInt() == 0) null else DeskLocationBean.CREATOR.createFromParcel(parcel), parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DeskBean?> {
            return arrayOfNulls(size)
        }
    }
}
