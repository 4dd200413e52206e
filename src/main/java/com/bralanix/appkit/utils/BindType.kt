package com.bralanix.appkit.utils

/**
 * 用途:绑定 登录入口标记
 */
enum class BindType {
    /**
     *从登录页面进入的绑定流程
     */
    LOGIN_BIND,

    /**
     *从设置页面进入的绑定流程
     */
    SETTING_BIND,

    /**
     *登录时引导绑定
     */
    TRIGGER_BIND
}
