/*
 * Holds a membership's id, display name, plan type and status as nullable strings, and passes them
 * between components as a Parcelable. The four values are written and read back in constructor
 * order, so writeToParcel and createFromParcel must change together.
 */
package com.bralanix.serviceapi.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * Lint is silenced here; the companion object named CREATOR supplies the static creator field.
 */
@SuppressLint("ParcelCreator")
data class Membership(
    var uuid: String?,
    var displayName: String?,
    /**
     * 套餐类型
     * [MembershipType]
     */
    var type: String?,

    /**
     * 状态
     * [MembershipStatus]
     */
    var status: String?
) : Parcelable {

    /**
     * True only when status exactly equals "ACTIVE"; null, "active" or "PRE_ACTIVE" all give
     * false.
     */
    fun isActive(): Boolean {
        return status == MembershipStatus.ACTIVE.name
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uuid)
        out.writeString(displayName)
        out.writeString(type)
        out.writeString(status)
    }

    companion object CREATOR : Parcelable.Creator<Membership> {
        override fun createFromParcel(parcel: Parcel): Membership {
            return Membership(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Membership?> {
            return arrayOfNulls(size)
        }
    }
}
