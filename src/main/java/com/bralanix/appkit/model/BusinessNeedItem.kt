/*
 * Models a business need post with its type, mentionable text, pictures, counters, author and
 * optional translation, and flattens all of it into one Parcel. writeToParcel emits fields in a
 * fixed sequence and createFromParcel consumes them in exactly that sequence, so both must change
 * together. Optional parts are preceded by an int flag and lists by an int count, so the reader
 * knows how much to consume. Nested models write themselves inline and are read back with their
 * own creators.
 */
package com.bralanix.appkit.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.bralanix.widgets.recyclerview.grid.GridPictureItem

@SuppressLint("ParcelCreator")
data class BusinessNeedItem(val id: String,
                            val businessNeedId: String,
                            val type: BusinessNeedType?,
                            val subject: String?,
                            val contents: ArrayList<MentionableContent>,
                            val images: MutableList<GridPictureItem>,
                            var viewedCount: Int,
                            var callCount: Int,
                            var commentCount: Int,
                            val timestamp: Long,
                            val location: String,
                            var status: String,
                            val author: User,
                            var translation: ArrayList<MentionableContent>?,
                            var translationLang: String?): Parcelable {
    companion object CREATOR : Parcelable.Creator<BusinessNeedItem> {
        override fun createFromParcel(parcel: Parcel): BusinessNeedItem {
            val id = parcel.readString()!!
            val businessNeedId = parcel.readString()!!
            // Flag 0 means no type; otherwise the type's fields follow directly with no class
            // name, so its own creator must read them.
            val type = if (parcel.readInt() == 0) null else BusinessNeedType.createFromParcel(parcel)
            val subject = parcel.readString()
            val contents = ArrayList<MentionableContent>().apply {
                // A count precedes the entries; for example, a count of 2 reads two consecutive
                // MentionableContent records.
                repeat(parcel.readInt()) {
                    add(MentionableContent.CREATOR.createFromParcel(parcel))
                }
            }
            val images = ArrayList<GridPictureItem>().apply {
                repeat(parcel.readInt()) {
                    // Pictures go through Java serialization, written by writeSerializable, and
                    // are cast back on read.
                    add(parcel.readSerializable() as GridPictureItem)
                }
            }
            val viewedCount = parcel.readInt()
            val callCount = parcel.readInt()
            val commentCount = parcel.readInt()
            val timestamp = parcel.readLong()
            // Holds what writeToParcel stored from location; only the position links the two.
            val address = parcel.readString()!!
            val status = parcel.readString()!!
            val author = User.createFromParcel(parcel)
            // Two ints can precede a translation: a null list writes only 0, an empty list writes
            // 1 then 0, and a two-item list writes 1, 2 and then the items.
            val translation : ArrayList<MentionableContent>? = if(parcel.readInt() == 0) null else {
                ArrayList<MentionableContent>().apply {
                    repeat(parcel.readInt()) {
                        add(MentionableContent.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val translationLang = parcel.readString()
            return BusinessNeedItem(id, businessNeedId, type, subject, contents, images, viewedCount, callCount, commentCount, timestamp, address, status, author, translation, translationLang)
        }

        override fun newArray(size: Int): Array<BusinessNeedItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(businessNeedId)
            if(type == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Written without class info, matching the direct
                // BusinessNeedType.createFromParcel call on read.
                type.writeToParcel(parcel, flags)
            }
            writeString(subject)
            writeInt(contents.size)
            contents.forEach {
                it.writeToParcel(parcel, flags)
            }
            writeInt(images.size)
            images.forEach {
                writeSerializable(it)
            }
            writeInt(viewedCount)
            writeInt(callCount)
            writeInt(commentCount)
            writeLong(timestamp)
            writeString(location)
            writeString(status)
            author.writeToParcel(parcel, flags)
            if(translation == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // !! is needed because translation is a var property, which the compiler will not
                // smart-cast after the null check.
                writeInt(translation!!.size)
                translation!!.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
            writeString(translationLang)
        }
    }
}
