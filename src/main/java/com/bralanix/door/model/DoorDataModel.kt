/*
 * Wraps a DoorBean and exposes its id, name and open flag with non-null defaults. It parcels the
 * whole bean as one Serializable, which CREATOR reads back and casts to DoorBean.
 */
package com.bralanix.door.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.bralanix.serviceapi.bean.DoorBean

@SuppressLint("ParcelCreator")
class DoorDataModel(private val bean: DoorBean) : Parcelable {
    fun getDoorId(): String {
        // A null doorId fails the is-String check, so it also yields an empty string.
        return if (bean.doorId is String) {
            bean.doorId ?: ""
        } else
            ""
    }

    fun getDoorName(): String {
        return if (bean.doorName is String) {
            bean.doorName ?: ""
        } else
            ""
    }

    fun canOpen(): Boolean {
        // A missing canOpen counts as not openable.
        return bean.canOpen ?: false
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(bean)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DoorDataModel> =
            object : Parcelable.Creator<DoorDataModel> {
                override fun createFromParcel(source: Parcel): DoorDataModel {
                    // Reading a parcel that holds anything other than a DoorBean throws
                    // ClassCastException.
                    return DoorDataModel(source.readSerializable() as DoorBean)
                }

                override fun newArray(size: Int): Array<DoorDataModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
