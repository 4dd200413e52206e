/*
 * Parcelable record for one company: uuid, aliases, code, name and a selection flag that can
 * change. writeToParcel writes the four strings and then the flag as an int. The nested Creator,
 * published through CREATOR, reads them back in the same order. The two sequences must change
 * together, or fields will land in the wrong slots.
 */
package com.ww.tars.core.uikit.company

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class UserCompany constructor(

    private var companyUuid: String = "",
    private var companyAliases: String = "",
    private var companyCode: String = "",
    private var companyName: String = "",
    private var hasSelect: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(companyUuid)
        parcel.writeString(companyAliases)
        parcel.writeString(companyCode)
        parcel.writeString(companyName)
        // The flag is written as an int, 1 for true and 0 for false. The reader treats any nonzero
        // value as true.
        parcel.writeInt(if (hasSelect) 1 else 0)
    }

    class Creator : Parcelable.Creator<UserCompany> {
        override fun createFromParcel(parcel: Parcel): UserCompany {

            // Each string is read with a non-null assertion, so a null slot throws here. The
            // writer must keep writing all four strings in order.
            return UserCompany(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<UserCompany?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for it when
         * unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserCompany> = Creator()
    }

    fun getCompanyUuid(): String {
        return companyUuid
    }


    fun getCompanyName(): String {
        return companyName
    }

    fun getCompanyCode(): String {
        return companyCode
    }

    fun isSelected(): Boolean {
        return hasSelect
    }

    /**
     * This changes the object in place. Because hasSelect is a data-class constructor property, it
     * is part of equals and hashCode.
     */
    fun setSelected(hasSelect: Boolean) {
        this.hasSelect = hasSelect
    }
}
