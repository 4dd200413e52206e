/*
 * Carries the content of a share (title, subtitle, web link, an optional list of channel type
 * codes, optional nested Parcelable extras and four optional strings) in Parcel form.
 * writeToParcel and CREATOR.createFromParcel are a pair that must write and read the same fields
 * in the same order. Adding, removing or reordering a field in only one of them shifts every later
 * value. equals and hashCode are both built from all nine constructor fields, so value-equal
 * instances hash alike.
 */
package com.bralanix.sharing.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * The Parcelable.Creator is supplied below by the companion object named CREATOR, which Kotlin
 * exposes as a static CREATOR field on this class.
 */
@SuppressLint("ParcelCreator")
class SharingDataObject(
    val title: String,
    val subTitle: String,
    val webUrl: String,
    val shareTypeList: ArrayList<Int>?,
    val extras: Parcelable?,
    val wechatDescription: String?,
    val wechatTitle: String?,
    val shareCategory: String?,
    val iconUrl: String?
) : Parcelable {
    /**
     * Returns 0, so the parcel is declared to hold no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in the fixed order that createFromParcel reads them back. flags is passed
     * on only to the nested extras.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(title)
            writeString(subTitle)
            writeString(webUrl)
            // The list is encoded as a presence flag, then its size, then each element. For
            // example, [3, 5] writes 1, 2, 3, 5, while null writes just 0, which the reader turns
            // back into null rather than an empty list.
            if (shareTypeList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(shareTypeList.size)
                shareTypeList.forEach {
                    writeInt((it))
                }
            }
            // writeParcelable stores the extras' class name ahead of its data; a null extras is
            // allowed and reads back as null.
            writeParcelable(extras, flags)
            writeString(wechatDescription)
            writeString(wechatTitle)
            writeString(shareCategory)
            writeString(iconUrl)
        }
    }

    /**
     * Compares all nine properties by value. The list compares element by element, and extras
     * relies on its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SharingDataObject) return false
        if (title != other.title) return false
        if (subTitle != other.subTitle) return false
        if (webUrl != other.webUrl) return false
        if (shareTypeList != other.shareTypeList) return false
        if (extras != other.extras) return false
        if (wechatDescription != other.wechatDescription) return false
        if (wechatTitle != other.wechatTitle) return false
        if (shareCategory != other.shareCategory) return false
        if (iconUrl != other.iconUrl) return false

        return true
    }

    /**
     * Combines the same nine fields as equals with the multiply-by-31 scheme, counting each null
     * field as 0.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + subTitle.hashCode()
        result = 31 * result + webUrl.hashCode()
        result = 31 * result + (shareTypeList?.hashCode() ?: 0)
        result = 31 * result + (extras?.hashCode() ?: 0)
        result = 31 * result + (wechatDescription?.hashCode() ?: 0)
        result = 31 * result + (wechatTitle?.hashCode() ?: 0)
        result = 31 * result + (shareCategory?.hashCode() ?: 0)
        result = 31 * result + (iconUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SharingDataObject(title=$title, subTitle=$subTitle, webUrl=$webUrl, shareTypeList=$shareTypeList, extras=$extras, wechatDescription=$wechatDescription, wechatTitle=$wechatTitle, shareCategory=$shareCategory, iconUrl=$iconUrl)"
    }

    companion object CREATOR : Parcelable.Creator<SharingDataObject> {
        /**
         * Must read in exactly writeToParcel's order. The !! on the first three strings throws
         * NullPointerException if the parcel holds null there, which writeToParcel does not write
         * because those properties are non-null.
         */
        override fun createFromParcel(parcel: Parcel): SharingDataObject {
            return parcel.run {
                val title = readString()!!
                val subTitle = readString()!!
                val webUrl = readString()!!
                val shareTypeListNull = readInt()
                // Any nonzero flag means a list follows. Its size is read first and used as the
                // list's initial capacity before the elements are read.
                val shareTypeList = if (shareTypeListNull != 0) {
                    val shareTypeListSize = readInt()
                    ArrayList<Int>(shareTypeListSize).apply {
                        repeat(shareTypeListSize) {
                            val value = readInt()
                            add(value)
                        }
                    }
                } else {
                    null
                }
                // The extras' class is resolved through this class's class loader, so its type
                // must be loadable from that loader.
                val extra = readParcelable<Parcelable>(SharingDataObject::class.java.classLoader)
                val wechatDescription = readString()
                val wechatTitle = readString()
                val shareCategory = readString()
                val iconUrl = readString()
                SharingDataObject(
                    title,
                    subTitle,
                    webUrl,
                    shareTypeList,
                    extra,
                    wechatDescription,
                    wechatTitle,
                    shareCategory,
                    iconUrl
                )
            }
        }

        /**
         * Returns an array of the requested size filled with nulls, for the framework to fill when
         * reading arrays of this type.
         */
        override fun newArray(size: Int): Array<SharingDataObject?> {
            return arrayOfNulls(size)
        }
    }
}
