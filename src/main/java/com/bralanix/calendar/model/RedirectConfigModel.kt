/*
 * Exposes a calendar config bean's icon URL, Android route and reference id, and makes it
 * Parcelable by writing the whole bean as one Serializable. writeToParcel and CREATOR must stay in
 * step, with one writeSerializable matched by one readSerializable cast back to
 * CalendarConfigBean. Equality, hash and toString all delegate to the bean.
 */
package com.bralanix.calendar.model

import android.os.Parcel
import android.os.Parcelable
import com.bralanix.serviceapi.bean.calendar.CalendarConfigBean

class RedirectConfigModel(private val bean: CalendarConfigBean) : Parcelable {
    /**
     * These values are copied from the bean at construction, so after unparcelling they are
     * rebuilt from the restored bean.
     */
    val iconUrl = bean.iconUrl
    val androidUrl = bean.androidUrl
    val refId = bean.refId

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RedirectConfigModel> {
            override fun createFromParcel(parcel: Parcel): RedirectConfigModel {
                return RedirectConfigModel(
                    bean = parcel.readSerializable() as CalendarConfigBean
                )
            }

            override fun newArray(size: Int): Array<RedirectConfigModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            (other is RedirectConfigModel && this.bean == other.bean)
        }
    }

    override fun hashCode(): Int {
        return bean.hashCode()
    }

    override fun toString(): String {
        return "RedirectConfigModel(bean=$bean)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeSerializable(bean)
        }
    }

}
