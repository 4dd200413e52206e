/*
 * Holds a third-party login request and moves it through a Parcel so it can cross process or
 * component boundaries. The four values are written as strings in a fixed order, and the Parcel
 * constructor, called by the CREATOR companion, reads them back in that same order.
 */
package com.bralanix.serviceapi.bean

import android.os.Parcel
import android.os.Parcelable

data class ThirdPartyLoginRequestBean
(
    val identityToken: String,
    val deviceUuid: String,
    val type: ThirdPartyLoginType = ThirdPartyLoginType.WECHAT,
    val appidConfig: AppIdConfig
) : Parcelable {
    // Reads must follow the write order. The !! throws if a string comes back null, and valueOf
    // throws on a name the enum lacks.
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!, ThirdPartyLoginType.valueOf(parcel.readString()!!), AppIdConfig.valueOf(parcel.readString()!!)) {
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(identityToken)
        out.writeString(deviceUuid)
        out.writeString(type.name)
        out.writeString(appidConfig.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ThirdPartyLoginRequestBean> {
        override fun createFromParcel(parcel: Parcel): ThirdPartyLoginRequestBean {
            return ThirdPartyLoginRequestBean(parcel)
        }

        override fun newArray(size: Int): Array<ThirdPartyLoginRequestBean?> {
            return arrayOfNulls(size)
        }
    }


}
