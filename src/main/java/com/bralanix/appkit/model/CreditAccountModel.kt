package com.bralanix.appkit.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 额度账户数据模型
 * @property uuid 额度账户id
 * @property companyUuid 公司uuid
 * @property title 主标题名称
 * @property subTitle 副标题名称
 * @property accountType 账户类型
 * @property showImgSelect 是否显示选中状态
 * @property allowBooking 是否可以预订
 * @property blockBookingReason 不可预订的原因
 * @property allowSelect 是否可以选择
 */
data class CreditAccountModel(
    val uuid: String?,
    var companyUuid: String?,
    val title: String,
    val subTitle: String,
    val accountType: String,
    var showImgSelect: Boolean,
    var allowBooking: Boolean = true,
    var blockBookingReason: String? = null,
    var allowSelect: Boolean = false
) : Parcelable {
    // Written by hand (no parcelize compiler plugin in this build), in constructor order.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(companyUuid)
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(accountType)
        parcel.writeInt(if (showImgSelect) 1 else 0)
        parcel.writeInt(if (allowBooking) 1 else 0)
        parcel.writeString(blockBookingReason)
        parcel.writeInt(if (allowSelect) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CreditAccountModel> {
        override fun createFromParcel(parcel: Parcel) = CreditAccountModel(
            parcel.readString(),
            parcel.readString(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<CreditAccountModel?> = arrayOfNulls(size)
    }
}
