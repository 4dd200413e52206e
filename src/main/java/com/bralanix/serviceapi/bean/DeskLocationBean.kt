/*
 * Carries a desk location's name, optional address and timezone through an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order: name,
 * address, timezone.
 */
package com.bralanix.serviceapi.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class DeskLocationBean(
    var name: String?,
    var address: DeskAddressBean?,
    var timezone: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // A leading 0/1 int says whether address data follows, so the reader can return a null
        // address without reading any address data.
        if (address == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            address?.writeToParcel(dest, flags)
        }
        dest.writeString(timezone)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeskLocationBean> =
            object : Parcelable.Creator<DeskLocationBean> {
                // Reads follow the write order, and the flag int is read before a nested address
                // is parsed.
                override fun createFromParcel(parcel: Parcel): DeskLocationBean =
                    DeskLocationBean(
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else DeskAddressBean.CREATOR.createFromParcel(
                            parcel
                        ),
                        parcel.readString()
                    )

                override fun newArray(size: Int): Array<DeskLocationBean?> = arrayOfNulls(size)
            }
    }

}
