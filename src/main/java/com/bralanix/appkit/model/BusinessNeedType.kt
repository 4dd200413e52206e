/*
 * Describes a kind of business need with its label, hint texts and keyword tags, and parcels these
 * fields in a fixed order that createFromParcel reads back.
 */
package com.bralanix.appkit.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.bralanix.widgets.businesstag.BusinessTagItem

@SuppressLint("ParcelCreator")
data class BusinessNeedType(
    val typeId: Long,
    var displayText: String,
    val subjectHint: String,
    val descriptionHint: String,
    val keywords: ArrayList<BusinessTagItem>): Parcelable {
    /**
     * Declared in the body, so these flags are left out of the parcel and out of equals, hashCode
     * and copy; a recreated instance starts with both false.
     */
    var selected = false
    var edited = false

    companion object CREATOR : Parcelable.Creator<BusinessNeedType> {
        override fun createFromParcel(parcel: Parcel): BusinessNeedType {
            val typeId = parcel.readLong()
            val displayText = parcel.readString()!!
            val subjectHint = parcel.readString()!!
            val descriptionHint = parcel.readString()!!
            val keywords = ArrayList<BusinessTagItem>().apply {
                repeat(parcel.readInt()) {
                    // Each keyword is written with writeParcelable, which stores its class name,
                    // so reading needs a class loader; a null entry makes !! throw.
                    add(parcel.readParcelable<BusinessTagItem>(BusinessNeedType::class.java.classLoader)!!)
                }
            }
            return BusinessNeedType(typeId, displayText, subjectHint, descriptionHint, keywords)
        }

        override fun newArray(size: Int): Array<BusinessNeedType?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(typeId)
            writeString(displayText)
            writeString(subjectHint)
            writeString(descriptionHint)
            writeInt(keywords.size)
            keywords.forEach {
                writeParcelable(it, flags)
            }
        }
    }
}
