/*
 * Builds a parcelable room row from a RoomBean by turning amenities, price and the mx pricing
 * extras into ready-to-show strings. The row also carries observable time slots and a click
 * listener. writeToParcel and the Parcel constructor must handle the nine constructor fields in
 * the same order. timeSlots and listener are never written to the parcel, so a restored item has
 * no slots and no listener.
 */
package com.bralanix.bookroom.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.ObservableField

import com.bralanix.appkit.utils.BitmapUtil
import com.bralanix.appkit.widget.roomreservation.currencySymbol
import com.bralanix.appkit.widget.roomreservation.formatCost
import com.bralanix.serviceapi.bean.bookroom.RoomBean
import com.bralanix.serviceapi.bean.bookroom.TimeSlotBean

@SuppressLint("ParcelCreator")
class RoomItem(
    val roomId: String,
    val roomName: String,
    val roomSeat: Int,
    val roomFacility: String,
    val roomPath: String,
    val roomFloor: String,
    val roomAddress: String,
    val roomCredit: String,
    val mxOrderInfo: String
) : Parcelable {

    /**
     * Observable so that bindings refresh when a new slot list is set; it starts empty (null
     * value) and is not parceled.
     */
    var timeSlots = ObservableField<ArrayList<TimeSlotBean>>();

    /**
     * Stays null until setListener is called, so notifyListener does nothing before that.
     */
    private var listener: RoomItemListener? = null

    override fun toString(): String {
        return "" +
                "roomId: $roomId" +
                ", roomName: $roomName" +
                ", roomSeat: $roomSeat" +
                ", roomFacility: $roomFacility" +
                ", roomPath: $roomPath" +
                ", roomFloor: $roomFloor" +
                ", roomAddress: $roomAddress" +
                ", roomCredit: $roomCredit"
    }

    fun notifyListener() {
        this.listener?.onItemClick(this)
    }

    fun setListener(listener: RoomItemListener) {
        this.listener = listener
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. The !! reads hold for parcels
     * written by this class, because every string field is non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {

    }

    override fun describeContents(): Int {

        return 0
    }


    /**
     * The order here must match the Parcel constructor; swapping two writes would swap or misread
     * values on restore.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(roomId)
        out.writeString(roomName)
        out.writeInt(roomSeat)
        out.writeString(roomFacility)
        out.writeString(roomPath)
        out.writeString(roomFloor)
        out.writeString(roomAddress)
        out.writeString(roomCredit)
        out.writeString(mxOrderInfo)

    }

    interface RoomItemListener {
        fun onItemClick(item: RoomItem?)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RoomItem> {
            override fun createFromParcel(parcel: Parcel) = RoomItem(parcel)

            override fun newArray(size: Int) = arrayOfNulls<RoomItem>(size)
        }

        /**
         * Missing bean values fall back to empty strings or zero, so the resulting item never
         * holds nulls.
         */
        fun fromRoomBean(bean: RoomBean): RoomItem {
            val roomFacility = bean.amenities?.joinToString(" | ") ?: ""
            // Empty when the room is mx-membership only or when either price part is missing; for
            // example, minPrice 20 with metaUnit "hour" gives "20 / hour".
            val roomCredit =
                if (bean.mxExtraInfos?.onlyMxMemberShip == true)
                    ""
                else
                    if (bean.minPrice != null && bean.metaUnit != null) "${bean.minPrice} / ${bean.metaUnit}" else ""
            val mxExtraInfos = bean.mxExtraInfos
            // A missing mx minPrice is formatted as "0", and the currency symbol is added only
            // when a currency is set. Any exception thrown while formatting yields an empty string
            // instead of failing the whole mapping.
            val mxOrderInfo =
                if (mxExtraInfos != null)
                    try {
                        val mxCostPerUnitString =
                            formatCost(mxExtraInfos.minPrice ?: "0");
                        // Prefix the currency symbol when a currency is known
                        val mxCostString = mxExtraInfos.currency?.let { current ->
                            val mxCurrency =
                                currencySymbol(current);
                            "$mxCurrency$mxCostPerUnitString";
                        } ?: mxCostPerUnitString;
                        "$mxCostString / ${mxExtraInfos.metaUnit}"
                    } catch (e: Throwable) {
                        ""
                    }
                else
                    ""

            // The image URL is passed through resizeImageUrl, and a null result becomes an empty
            // path.
            return RoomItem(
                bean.uuid ?: "",
                bean.name ?: "",
                bean.capacity ?: 0,
                roomFacility,
                BitmapUtil.resizeImageUrl(bean.imageUrl) ?: "",
                bean.floor ?: "",
                bean.location?.name ?: "",
                roomCredit,
                mxOrderInfo
            )
        }
    }
}
