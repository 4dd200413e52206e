/*
 * Base class for the detail list items. It supplies a default view type of 2 and a parcel form
 * that holds only typeId. Writing any item to a parcel stores just that one string. CREATOR always
 * rebuilds a plain BuildingDetailListItem from it, not a subclass.
 */
package com.bralanix.building.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
open class BuildingDetailListItem(val typeId: String?) : Parcelable {
    open val viewType: Int
        get() = 2

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(typeId)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BuildingDetailListItem> {
            override fun createFromParcel(source: Parcel) = BuildingDetailListItem(source.readString())
            override fun newArray(size: Int) = arrayOfNulls<BuildingDetailListItem>(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        // Returns false when either typeId is null. Otherwise the items are equal only if they
        // have the same typeId.
        if (other == null) {
            return false
        }

        // Compares exact runtime classes, so a subclass instance never equals a base instance with
        // the same typeId.
        if (this::class.java != other::class.java) return false
        other as BuildingDetailListItem

        if (typeId != null && other.typeId != null) {
            return typeId == other.typeId
        }

        return false
    }

    override fun hashCode(): Int = typeId?.hashCode() ?: 0
}
