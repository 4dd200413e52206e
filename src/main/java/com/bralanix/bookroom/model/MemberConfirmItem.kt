/*
 * Value object made of a title, optional content and two optional integers, compared by all four
 * fields and carried through a Parcel. Each nullable integer is written as a presence flag
 * followed by its value, and CREATOR reads the same layout back.
 */
package com.bralanix.bookroom.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
class MemberConfirmItem(
    val title: String,
    val content: String?,
    val resId:Int?,
    val type:Int?
) : Parcelable {

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MemberConfirmItem) return false

        if (title != other.title) return false
        if (content != other.content) return false
        if (resId != other.resId) return false
        if (type != other.type) return false
        return true
    }

    /**
     * Folds the four field hashes with the multiplier 31 and counts a null as 0, so objects that
     * are equal under equals also get equal hashes.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (resId?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MemberConfirmItem(title=$title, content=$content, resId=$resId, type=$type)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(title)
            writeString(content)
            // A nullable Int cannot be written directly, so a 0 flag marks null and a 1 flag comes
            // before the value. With resId null and type 5, the ints written are 0, 1, 5.
            if (resId == null) writeInt(0) else {
                writeInt(1)
                writeInt(resId)
            }
            if (type == null) writeInt(0) else {
                writeInt(1)
                writeInt(type)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MemberConfirmItem> = object :
            Parcelable.Creator<MemberConfirmItem> {
            override fun createFromParcel(parcel: Parcel): MemberConfirmItem {
                return MemberConfirmItem(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<MemberConfirmItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
