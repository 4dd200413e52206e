/*
 * Serializable holder of four social contact handles, each of which may be null.
 */
package com.app.user.viewmodel

import com.bralanix.serviceapi.bean.BaseModel

import java.io.Serializable

class ContactModel(
    //facebook
    var facebook: String?,
    //twitter
    var twitter: String?,
    //微信
    var wechat: String?,
    //linkedin
    var linkedin: String?
) : BaseModel(), Serializable
