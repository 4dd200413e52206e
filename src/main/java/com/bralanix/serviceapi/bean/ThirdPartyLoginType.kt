/*
 * Lists the supported third-party login kinds; only WECHAT is defined.
 */
package com.bralanix.serviceapi.bean

/**
 * 第三方登录的类型
 */
enum class ThirdPartyLoginType {
    WECHAT
}
