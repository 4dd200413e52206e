/*
 * Moves a third-party login result through a Parcel: a binding flag and a token. The Parcel
 * constructor reads them in the same order that writeToParcel writes them.
 */
package com.bralanix.serviceapi.bean

import android.os.Parcel
import android.os.Parcelable

data class ThirdPartyLoginResponseBean(
    val isBindingAccount: Boolean,
    val thirdPartyToken: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The Boolean is stored as an int, 1 for true and 0 for false, and is read back as any
        // non-zero value meaning true.
        out.writeInt(if (isBindingAccount) 1 else 0)
        out.writeString(thirdPartyToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ThirdPartyLoginResponseBean> {
        override fun createFromParcel(parcel: Parcel): ThirdPartyLoginResponseBean {
            return ThirdPartyLoginResponseBean(parcel)
        }

        override fun newArray(size: Int): Array<ThirdPartyLoginResponseBean?> {
            return arrayOfNulls(size)
        }
    }


}
