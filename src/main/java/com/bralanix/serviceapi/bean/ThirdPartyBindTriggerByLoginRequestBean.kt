/*
 * Collects the data sent when a login should trigger binding of a third-party account: the bind
 * type plus optional token, phone, email, password and device fields. It travels between Android
 * components as a Parcelable. writeToParcel stores all ten values as strings in declaration order,
 * and createFromParcel reads them back in that same order.
 */
package com.bralanix.serviceapi.bean

import android.os.Parcel
import android.os.Parcelable

data class ThirdPartyBindTriggerByLoginRequestBean(
    val bindType: ThirdPartyBindType,
    var thirdPartyToken: String? = null,
    var countryCode: String? = null,
    val mobile: String? = null,
    val verifyCode: String? = null,
    val email: String? = null,
    val password: String? = null,
    val ydToken: String? = null,
    val accessToken: String? = null,
    val deviceUuid: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum goes in as its constant name so the reader can rebuild it with valueOf.
        parcel.writeString(bindType.name)
        parcel.writeString(thirdPartyToken)
        parcel.writeString(countryCode)
        parcel.writeString(mobile)
        parcel.writeString(verifyCode)
        parcel.writeString(email)
        parcel.writeString(password)
        parcel.writeString(ydToken)
        parcel.writeString(accessToken)
        parcel.writeString(deviceUuid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ThirdPartyBindTriggerByLoginRequestBean> {
        override fun createFromParcel(parcel: Parcel): ThirdPartyBindTriggerByLoginRequestBean {
            return ThirdPartyBindTriggerByLoginRequestBean(
                ThirdPartyBindType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ThirdPartyBindTriggerByLoginRequestBean?> {
            return arrayOfNulls(size)
        }
    }
}
