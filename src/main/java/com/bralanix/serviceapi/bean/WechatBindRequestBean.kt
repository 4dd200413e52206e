/*
 * Moves a WeChat bind request, an app id config and an identity token, through a Parcel. The
 * config goes first as its name and the token second, and the Parcel constructor reads them in
 * that same order.
 */
package com.bralanix.serviceapi.bean

import android.os.Parcel
import android.os.Parcelable

data class WechatBindRequestBean(
    val appidConfig: AppIdConfig,
    val identityToken: String
) : Parcelable {
    /**
     * The !! throws if either string is null, and valueOf throws on a name AppIdConfig lacks.
     */
    constructor(parcel: Parcel) : this(AppIdConfig.valueOf(parcel.readString()!!), parcel.readString()!!) {
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(appidConfig.name)
        out.writeString(identityToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WechatBindRequestBean> {
        override fun createFromParcel(parcel: Parcel): WechatBindRequestBean {
            return WechatBindRequestBean(parcel)
        }

        override fun newArray(size: Int): Array<WechatBindRequestBean?> {
            return arrayOfNulls(size)
        }
    }


}
