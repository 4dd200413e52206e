/*
 * Holds one invoice's year, month, address and PDF link, and writes it to and reads it from an
 * Android Parcel by hand. Each nullable Int is preceded by a 1 or 0 presence flag.
 * createFromParcel must read the fields in the order writeToParcel writes them: year, month,
 * address, pdfUrl.
 */
package com.bralanix.serviceapi.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class InvoiceBean constructor(
    val year: Int?,
    val month: Int?,
    val address: String?,
    val pdfUrl:String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<InvoiceBean> {
        /**
         * A flag of 0 yields null and reads no value; flags 1 then 7 yield 7.
         */
        override fun createFromParcel(source: Parcel): InvoiceBean = InvoiceBean(
            year = if (source.readInt() != 0) {
                source.readInt()
            } else {
                null
            },
            month = if (source.readInt() != 0) {
                source.readInt()
            } else {
                null
            },
            address = source.readString(),
            pdfUrl = source.readString()
        )

        override fun newArray(size: Int): Array<InvoiceBean?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // Writing only the 0 flag for null keeps the stream aligned with the reader, which
            // skips the value read on 0.
            if (year != null){
                writeInt(1)
                writeInt(year)
            }else {
                writeInt(0)
            }
            if (month != null) {
                writeInt(1)
                writeInt(month)
            } else {
                writeInt(0)
            }
            writeString(address)
            writeString(pdfUrl)
        }
    }
}
