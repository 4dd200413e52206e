/*
 * Holds one bookable desk for display, built from a service DeskBean plus a chosen date, and
 * passed between Android components as a Parcelable. create supplies a fallback for each nullable
 * bean value, so no field is null afterward. writeToParcel and CREATOR.createFromParcel must
 * handle the eight values in the same order, and the readString()!! calls rely on that.
 */
package com.bralanix.bookhotdesk.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.bralanix.appkit.utils.BitmapUtil
import com.bralanix.serviceapi.bean.DeskBean

@SuppressLint("ParcelCreator")
data class HotDesk(
    val uuid: String,
    val roomName: String,
    val roomAddress: String,
    val availableSeats: Int,
    val roomPath: String,
    val credits: String,
    val date: String,
    val openHours: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the parcel layout; changing it without changing createFromParcel shifts
     * every later value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uuid)
        out.writeString(roomName)
        out.writeString(roomAddress)
        out.writeInt(availableSeats)
        out.writeString(roomPath)
        out.writeString(credits)
        out.writeString(date)
        out.writeString(openHours)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<HotDesk> {
            override fun createFromParcel(parcel: Parcel): HotDesk {
                return HotDesk(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<HotDesk?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Example: open_time "09:00" with a null close_time gives openHours "09:00-", and both
         * null gives "-"; missing credits become "0.00" and missing seats 0.
         */
        fun create(bean: DeskBean, date: String): HotDesk {
            return HotDesk(
                bean.uuid ?: "",
                bean.location_name ?: "",
                bean.address?.line1 ?: "",
                bean.seats_available ?: 0,
                BitmapUtil.resizeImageUrl(bean.image_url) ?: "",
                bean.credits ?: "0.00",
                date,
                "${bean.open_time ?: ""}-${bean.close_time ?: ""}"
            )
        }
    }
}
