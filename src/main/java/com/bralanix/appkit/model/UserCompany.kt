package com.bralanix.appkit.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * 用户的企业列表Model: one of the companies the signed-in user belongs to, as listed when switching
 * company (the copy once kept in com.bralanix.setting.model).
 */
@SuppressLint("ParcelCreator")
data class UserCompany(
    //企业uuid
    var companyUuid: String = "",
    //企业别称
    var companyAliases: String = "",
    //企业码
    var companyCode: String = "",
    //企业名称
    var companyName: String = "",
    //是否选中
    var hasSelect: Boolean = false
) : Parcelable {

    /* 以下是 Parcelable 的实现部分 */

    /** 内容接口描述，默认返回 0 就可以 */
    override fun describeContents(): Int {
        return 0
    }

    /** 序列化当前对象的实例到外部 Parcel 中 */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Write order must match the constructor argument order in createFromParcel.
        dest.writeString(companyUuid)
        dest.writeString(companyAliases)
        dest.writeString(companyCode)
        dest.writeString(companyName)
        // Written as 1 or 0; any non-zero int reads back as true.
        dest.writeInt(if (hasSelect) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<UserCompany> {
        override fun createFromParcel(parcel: Parcel): UserCompany {
            // Each read uses !!, so it throws on a null string; writeToParcel only writes non-null
            // fields.
            return UserCompany(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<UserCompany?> {
            return arrayOfNulls(size)
        }
    }
}
