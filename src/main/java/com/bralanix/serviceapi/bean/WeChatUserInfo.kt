/*
 * Plain data holder for a WeChat user's sex and nickname, both nullable.
 */
package com.bralanix.serviceapi.bean

data class WeChatUserInfo(

    val sex: String?,
    var nickName: String?,
    )
