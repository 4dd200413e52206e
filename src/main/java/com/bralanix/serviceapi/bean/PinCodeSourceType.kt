/*
 * Labels the screen or flow that asked for a verification code, and answers simple questions about
 * that flow. isForgetPassword, isSetNewPassword and isUseMobileSendCode each compare this constant
 * against a fixed set of constants, so a newly added constant answers false to all three until it
 * is added to the matching check.
 */
package com.bralanix.serviceapi.bean

/**
 * @description: 验证码的来源页面
 **/
enum class PinCodeSourceType {
    SETTING_BIND_MOBILE, SETTING_BIND_EMAIL,        //设置里绑定
    LOGIN_MOBILE,                                   //账号登录发送手机验证码
    BIND_MOBILE_BY_TRIGGER,

    LOGIN_BIND_MOBILE, LOGIN_BIND_EMAIL,
    LOGIN_BIND_ONE_CLICK,
    REGISTER_MOBILE, REGISTER_EMAIL,                //注册
    FORGET_PASSWORD_EMAIL,                          //忘记密码
    PASSWORD_SET_BY_MOBILE, PASSWORD_SET_BY_EMAIL,  //设置密码, 修改密码

    UNKNOWN;

    /**
     * 是否是忘记密码的流程
     */
    fun isForgetPassword(): Boolean {
        return this == FORGET_PASSWORD_EMAIL
    }

    fun isSetNewPassword(): Boolean {
        return this == PASSWORD_SET_BY_MOBILE || this == PASSWORD_SET_BY_EMAIL
    }

    fun isUseMobileSendCode(): Boolean {
        return this == SETTING_BIND_MOBILE || this == LOGIN_MOBILE || this == REGISTER_MOBILE
                || this == PASSWORD_SET_BY_MOBILE || this == LOGIN_BIND_MOBILE || this == BIND_MOBILE_BY_TRIGGER
    }
}
