/*
 * Describes one home-page function entry: its type, icon and label resource ids, an optional
 * description, a new-tag flag and a tag icon, plus mutable badge and unread counts. Equality,
 * hashing and parceling all cover the six constructor values in the same order and leave the two
 * counts out, so a tool rebuilt from a parcel has a null badgeCount and an unreadCount of zero.
 */
package com.bralanix.homepage.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

@SuppressLint("ParcelCreator")
class FunctionTool(
    val type: FunctionType
    , @DrawableRes val logo: Int
    , @StringRes val name: Int
    , val desc: String? = null
    , var showNewTag: Boolean? = false
    , @DrawableRes var tagIcon: Int? = null
) : Parcelable {

    var badgeCount: Int? = null

    var unreadCount: Int = 0

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FunctionTool) return false

        if (type != other.type) return false
        if (logo != other.logo) return false
        if (name != other.name) return false
        if (desc != other.desc) return false
        if (showNewTag != other.showNewTag) return false
        if (tagIcon != other.tagIcon) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + logo
        result = 31 * result + name
        // A null desc, showNewTag or tagIcon contributes 0, in line with equals treating two nulls
        // as equal.
        result = 31 * result + (desc?.hashCode() ?: 0)
        result = 31 * result + (showNewTag?.hashCode() ?: 0)
        result = 31 * result + (tagIcon?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FunctionTool(type=$type, logo=$logo, name=$name, desc=$desc, showNewTag=$showNewTag, tagIcon=$tagIcon)"
    }

    /**
     * Layout: type name, logo, name and desc, then each nullable value as a presence int followed
     * by the value; showNewTag true writes 1,1, false writes 1,0, and null writes only 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeInt(logo)
        dest.writeInt(name)
        dest.writeString(desc)
        showNewTag.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0)
            }
        }
        tagIcon.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<FunctionTool> {
        override fun createFromParcel(source: Parcel): FunctionTool {
            // Reads in exactly the write order; valueOf throws if the stored name matches no
            // FunctionType constant, and a presence int of 0 yields null without reading a value.
            return FunctionTool(
                FunctionType.valueOf(source.readString()!!)
                , source.readInt()
                , source.readInt()
                , source.readString()
                , if (source.readInt() == 0) {
                    null
                } else {
                    source.readInt() != 0
                }
                , if (source.readInt() == 0) {
                    null
                } else {
                    source.readInt()
                }
            )
        }

        override fun newArray(size: Int): Array<FunctionTool?> {
            return arrayOfNulls(size)
        }
    }
}
