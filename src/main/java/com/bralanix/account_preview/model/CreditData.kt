/*
 * Holds a meeting-room credit summary (four amounts kept as strings plus an enabled flag) and
 * flattens it into an Android Parcel so it can travel as an Intent extra; CREATOR rebuilds it
 * through the parcel constructor.
 */
package com.bralanix.account_preview.model

import android.os.Parcel
import android.os.Parcelable

class CreditData(
    val total: String,
    val used: String,
    private val overage: String,
    val remain: String,
    val enabled: Boolean
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, because a Parcel carries no
     * field names.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        1 == source.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(total)
        dest.writeString(used)
        dest.writeString(overage)
        dest.writeString(remain)
        // The flag travels as an int, and the constructor reads it back as true only when it is 1.
        dest.writeInt((if (enabled) 1 else 0))
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditData> = object : Parcelable.Creator<CreditData> {
            override fun createFromParcel(source: Parcel): CreditData {
                return CreditData(source)
            }

            override fun newArray(size: Int): Array<CreditData?> {
                return arrayOfNulls(size)
            }
        }
    }

}
