/*
 * Holds one room-detail list row with a title, amount, currency and remark, and reports view type
 * 7. It writes itself to a Parcel as four strings, and the nested Creator rebuilds it from them.
 */
package com.bralanix.bookroom.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
class FeeListItem(showTitle: String, amount: String?, currency: String?, remark: String?) :
    RoomDetailListItem(showTitle), Parcelable {
    /**
     * These are all assigned in the init block from the constructor parameters.
     */
    val amount: String?
    val currency: String?
    override val title: String?
    val remark: String?

    override val viewType: Int
        get() = 7

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes title, amount, currency and remark in that order. Creator reads them back by position
     * into the constructor, so reordering either side puts values into the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(amount)
        dest.writeString(currency)
        dest.writeString(remark)
    }

    class Creator : Parcelable.Creator<FeeListItem> {
        override fun createFromParcel(parcel: Parcel): FeeListItem {
            return FeeListItem(
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FeeListItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @kotlin.jvm.JvmField
        val CREATOR: Parcelable.Creator<FeeListItem> = Creator()
    }

    init {
        // title comes from showTitle, the same value passed to the RoomDetailListItem constructor.
        this.title = showTitle
        this.amount = amount
        this.currency = currency
        this.remark = remark
    }
}
