/*
 * Carries a nullable show flag and a list of DoorStatusType through a Parcel. The layout is a
 * presence int and value for hasShow, then the item count, then each item's own fields with no
 * per-item marker.
 */
package com.bralanix.door.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

@SuppressLint("ParcelCreator")
data class DoorStatus(
    private val hasShow: Boolean?,
    private val openTypes: List<DoorStatusType>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.run {
            // The first int says whether hasShow was set: true writes 1,1, false writes 1,0, and
            // null writes only 0, which is read back as null.
            if (readInt() != 0) {
                readInt() != 0
            } else null
        },
        parcel.run {
            // Count followed by the items, each written without a presence marker
            var size = readInt()
            val list = ArrayList<DoorStatusType>(size)
            while (size != 0) {
                list.add(DoorStatusType.CREATOR.createFromParcel(this))
                size--
            }
            list
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // let returns Unit here, never null, so the elvis branch runs only when hasShow is null.
        hasShow?.let {
            parcel.writeInt(1)
            parcel.writeInt(
                if (hasShow)
                    1
                else 0
            )
        } ?: parcel.writeInt(0)
        parcel.writeInt(openTypes.size)
        for (type in openTypes) {
            type.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DoorStatus> {
        override fun createFromParcel(parcel: Parcel): DoorStatus {
            return DoorStatus(parcel)
        }

        override fun newArray(size: Int): Array<DoorStatus?> {
            return arrayOfNulls(size)
        }
    }
}
