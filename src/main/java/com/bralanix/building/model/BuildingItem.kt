/*
 * Holds an optional title int, an optional content int and an optional type string, and can be
 * written to and rebuilt from a Parcel. The parcel layout is fixed: a presence flag and value for
 * title, the same for content, then the type string. writeToParcel and CREATOR must keep that
 * order in step.
 */
package com.bralanix.building.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
class BuildingItem(
    val title: Int? = null,
    private val content: Int? = null,
    private val type: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BuildingItem) return false

        if (title != other.title) return false
        if (content != other.content) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        // Treats null ints as 0, so a null title and a title of 0 hash alike even though equals
        // tells them apart.
        var result = title ?: 0
        result = 31 * result + (content ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BuildingItem(title=$title, content=$content, type=$type)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A flag of 0 marks null. A flag of 1 is followed by the value, so a title of 7 writes 1
        // then 7, while a null title writes only 0.
        if (title == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(title)
        }

        if (content == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(content)
        }

        dest.writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<BuildingItem> {
        override fun createFromParcel(parcel: Parcel): BuildingItem {
            // Any flag other than 0 is treated as present, and the next int is read as the value.
            val title = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            // Reading content must come after reading title's flag and value, matching the write
            // order.
            val content: Int? = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            return BuildingItem(
                title = title,
                content = content,
                type = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BuildingItem?> {
            return arrayOfNulls(size)
        }
    }
}
