/*
 * Serializable form data for creating a guest; every field is a non-null string that starts as an
 * empty string until it is set.
 */
package com.bralanix.serviceapi.bean.guest

import java.io.Serializable

/**
 * 创建来客获取数据
 */
class GuestRegisterBean : Serializable {
    var comment:String = ""
    var email:String = ""
    var expectedAt:String = ""
    var firstName:String = ""
    var guestComment:String = ""
    var lastName:String = ""
    var locationId:String = ""
    var guestMobile:String = ""
    var guestPhoneCode:String = ""
}
