/*
 * Holds one location's name and address in three language variants, plus a code, uuid, timezone
 * and a generic name and address1. Each read of locationName or locationAddress picks the variant
 * that matches DataManager's current language. All eleven constructor fields go through the
 * parcel, and writeToParcel and createFromParcel must keep the same field order.
 */
package com.bralanix.serviceapi.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.bralanix.foundation.DataManager

// 空间
@SuppressLint("ParcelCreator")
data class ReservationLocationBean(
    var name: String?,
    var name_zhcn: String?,
    var code: String?,
    var name_zhhk: String?,
    var uuid: String?,
    var address_zhcn: String?,
    var address_en: String?,
    var address_zhhk: String?,
    var name_en: String?,
    var timezone: String?,
    var address1: String?
) : Parcelable {
    /**
     * The backing field is never read: the getter recomputes on every access. Because it is
     * declared in the class body, it is left out of equals, copy and the parcel.
     */
    var locationName: String? = null
        get() = getCurrentLocationName()

    var locationAddress: String? = null
        get() = getCurrentLocationAddress()
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(name_zhcn)
        out.writeString(code)
        out.writeString(name_zhhk)
        out.writeString(uuid)
        out.writeString(address_zhcn)
        out.writeString(address_en)
        out.writeString(address_zhhk)
        out.writeString(name_en)
        out.writeString(timezone)
        out.writeString(address1)
    }

    /**
     * Reads strings in constructor order, which matches writeToParcel. A reorder on one side alone
     * would shift every field.
     */
    companion object CREATOR : Parcelable.Creator<ReservationLocationBean> {
        override fun createFromParcel(parcel: Parcel): ReservationLocationBean {
            return ReservationLocationBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ReservationLocationBean?> {
            return arrayOfNulls(size)
        }

    }

    private fun getCurrentLocationName(): String? {
        DataManager.instance.getLanguage().let {
            // "zh_CN" returns name_zhcn and "zh_TW" returns name_zhhk. Any other value falls back
            // to name_en, which may itself be null.
            return when (it) {
                "zh_CN" -> name_zhcn
                "zh_TW" -> name_zhhk
                else -> name_en
            }
        }
    }

    private fun getCurrentLocationAddress(): String? {
        DataManager.instance.getLanguage().let {
            // Same language mapping as the name lookup, applied to the address fields.
            return when (it) {
                "zh_CN" -> address_zhcn
                "zh_TW" -> address_zhhk
                else -> address_en
            }
        }
    }

}
