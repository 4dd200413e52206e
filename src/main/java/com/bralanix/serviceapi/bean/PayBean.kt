package com.bralanix.serviceapi.bean

import java.io.Serializable

/**
 * Every field is a nullable string, including the timestamp.
 */
data class PayBean(
     var timeStamp: String?,//时间戳
     var partnerId: String?,//id
     var packageValue: String?,
     var prepayId: String?,//预付单id
     var appId: String?,//app id
     var nonceStr: String?,//随机数
     var paySign: String?//签名
):Serializable
