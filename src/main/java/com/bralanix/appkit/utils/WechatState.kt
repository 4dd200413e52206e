/*
 * Labels why a WeChat auth request was sent; the is* helpers each test for one constant.
 */
package com.bralanix.appkit.utils

enum class WechatState {
    // 绑定微信 >>>
    BIND,
    UNBOUND,
    // 微信登录 >>>
    LOGIN_FROM_ONE_CLICK,
    LOGIN_FROM_PHONE,

    // 默认
    DEFAULT;


    fun isUnbound() = this == UNBOUND

    fun isBind() = this == BIND

    fun isFromOneClick(): Boolean = this == LOGIN_FROM_ONE_CLICK
    fun isFromPhone(): Boolean = this == LOGIN_FROM_PHONE


}
