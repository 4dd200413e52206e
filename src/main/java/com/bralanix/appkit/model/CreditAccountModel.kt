package com.bralanix.appkit.model

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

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
@SuppressLint("ParcelCreator")
@Parcelize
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
) : Parcelable
