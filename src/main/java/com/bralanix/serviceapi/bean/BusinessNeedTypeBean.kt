/*
 * Holds an id, tag name, title, description and an optional list of template strings, and carries
 * them through Android Parcels. writeToParcel writes the five fields in a fixed order, and CREATOR
 * reads them back in that same order, so any change to one side must be matched on the other.
 */
package com.bralanix.serviceapi.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * 机会点类型
 */
@SuppressLint("ParcelCreator")
class BusinessNeedTypeBean(val id: Long, val tagName: String?, val template: ArrayList<String>?
                           , val tagTitle: String?, val tagDescription: String?) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(this.id)
        out.writeString(this.tagName)
        // A null template list is written as a null list, and createStringArrayList on the read
        // side returns null for it, so null survives the round trip.
        out.writeStringList(this.template)
        out.writeString(this.tagTitle)
        out.writeString(this.tagDescription)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BusinessNeedTypeBean> = object : Parcelable.Creator<BusinessNeedTypeBean> {
            override fun createFromParcel(source: Parcel): BusinessNeedTypeBean {
                val id = source.readLong()
                val tagName = source.readString()
                val template = source.createStringArrayList()
                val tagTitle = source.readString()
                val tagDescription = source.readString()
                return BusinessNeedTypeBean(id, tagName, template,
                        tagTitle, tagDescription)
            }

            // Returns a null-filled array, which Parcel fills when it reads arrays of this type.
            override fun newArray(size: Int): Array<BusinessNeedTypeBean?> = arrayOfNulls(size)
        }
    }
}
