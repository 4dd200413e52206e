/*
 * Tells whether a pin-code source is BIND_MOBILE_BY_TRIGGER; null gives false.
 */
@file:JvmName("LoginRequestBeanKt")

package com.bralanix.serviceapi.bean

fun isTriggerBindMobile(type: PinCodeSourceType?): Boolean {
    return type != null && type == PinCodeSourceType.BIND_MOBILE_BY_TRIGGER
}
