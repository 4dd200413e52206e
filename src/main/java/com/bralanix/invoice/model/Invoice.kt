/*
 * Invoice value type made Parcelable by hand so it can be passed in a Bundle.
 */
package com.bralanix.invoice.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class Invoice(
    val year: Int,
    val month: Int,
    val address: String,
    val pdfUrl: String
) : Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Field order here must match the reads in createFromParcel: year, month, address, pdfUrl.
        parcel.run {
            writeInt(year)
            writeInt(month)
            writeString(address)
            writeString(pdfUrl)
        }
    }
    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<Invoice> {
        override fun createFromParcel(parcel: Parcel): Invoice {
            return parcel.run {
                // The !! reads hold because writeToParcel always writes the two non-null String
                // fields.
                Invoice(readInt(), readInt(), readString()!!, readString()!!
            )
            }
        }
        override fun newArray(size: Int): Array<Invoice?> {
            return arrayOfNulls(size)
        }
    }
}
