/*
 * Parcelable summary of a reservation payment: pay type, account name, paid and original amounts,
 * currency, a mergedCash flag and a list of account entries. writeToParcel and createFromParcel
 * must visit the fields in the same order. Each nullable non-string field is preceded by an int
 * flag, 0 for null and 1 for present. Account entries are written inline with their own
 * writeToParcel and read back through their CREATOR, so the two classes share one stream format.
 */
package com.bralanix.serviceapi.bean.bookroom

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ReservationPayInfo(
    var payType: String?,
    var accountName: String?,
    var payAmount: String?,
    var originAmount: String?,
    var payAccountRef: java.util.ArrayList<ReservationPayAccountRefInfo>?,
    var currency: String?,
    var mergedCash: Boolean?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(payType)
        dest.writeString(accountName)
        dest.writeString(payAmount)
        dest.writeString(originAmount)
        // The list is written as a flag, a count, then each entry. An empty list gives 1 and 0
        // with no entries, which is distinct from null, which gives only 0.
        if (payAccountRef == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(payAccountRef!!.size)
            // Entries go inline into the same stream, so currency and mergedCash land after the
            // last entry's data.
            payAccountRef!!.forEach { it ->
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(currency)
        // The Boolean takes up to two ints: null is 0, false is 1 then 0, and true is 1 then 1.
        if (mergedCash == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (mergedCash!!) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ReservationPayInfo> {
        override fun createFromParcel(parcel: Parcel): ReservationPayInfo {
            return ReservationPayInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    // A 0 flag means the list was null, and no count follows.
                    null
                } else {
                    val list = arrayListOf<ReservationPayAccountRefInfo>()
                    // Each loop pass consumes one whole entry through the nested CREATOR, which
                    // leaves the parcel positioned at currency.
                    val size = parcel.readInt()
                    for (i: Int in 0 until size) {
                        list.add(ReservationPayAccountRefInfo.createFromParcel(parcel))
                    }
                    list
                },
                parcel.readString(),
                when (parcel.readInt()) {
                    0 -> {
                        null
                    }
                    else -> {
                        // Any nonzero second int is read as true.
                        if (parcel.readInt() == 0) false else true
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<ReservationPayInfo?> {
            return arrayOfNulls(size)
        }
    }
}
