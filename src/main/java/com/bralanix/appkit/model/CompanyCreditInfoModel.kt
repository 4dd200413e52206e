/*
 * CompanyCreditInfoModel wraps a CompanyCreditInfoBean and parcels it whole with Java
 * serialization, so the bean must be Serializable for both writeSerializable and the cast on read.
 * Its getters replace null bean values with defaults.
 */
package com.bralanix.appkit.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.bralanix.serviceapi.bean.bookroom.CompanyCreditInfoBean

@SuppressLint("ParcelCreator")
data class CompanyCreditInfoModel(val bean: CompanyCreditInfoBean) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(bean)
    }

    /**
     * Returns -1 when credits is null, which callers can tell apart from a real zero.
     */
    val credits: Float
        get() = if (bean.credits == null) -1f else bean.credits ?: -1f
    /**
     * A null name or uuid becomes an empty string in these getters.
     */
    val fullName: String
        get() = if (bean.fullName == null) "" else bean.fullName ?: ""
    val shortName: String
        get() = if (bean.shortName == null) "" else bean.shortName ?: ""
    val uuid: String
        get() = if (bean.uuid == null) "" else bean.uuid ?: ""

    companion object CREATOR : Parcelable.Creator<CompanyCreditInfoModel> {
        override fun createFromParcel(parcel: Parcel): CompanyCreditInfoModel {
            return CompanyCreditInfoModel(parcel.readSerializable() as CompanyCreditInfoBean)
        }

        override fun newArray(size: Int): Array<CompanyCreditInfoModel?> {
            return arrayOfNulls(size)
        }
    }
}
