/*
 * Holds a time window with its cost and lets it travel in a Parcel, written and read back field by
 * field.
 */
package com.bralanix.serviceapi.bean.bookroom

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

@SuppressLint("ParcelCreator")
data class PeakBean (var startTime: String?, var endTime: String?, var cost: BigDecimal?)  : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(startTime)
        dest.writeString(endTime)
        // Cost goes last as a Serializable; createFromParcel reads in this same order, so the two
        // must change together.
        dest.writeSerializable(cost)
    }

    companion object CREATOR : Parcelable.Creator<PeakBean> {
        override fun createFromParcel(parcel: Parcel): PeakBean {
            return PeakBean(parcel.readString(),parcel.readString(), parcel.readSerializable() as BigDecimal?)
        }

        override fun newArray(size: Int): Array<PeakBean?> {
            return arrayOfNulls(size)
        }
    }
}
