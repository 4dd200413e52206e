/*
 * Collects every optional login and registration field in one mutable, Serializable object.
 * Callers set only what a given request needs, and the rest stay null.
 */
package com.bralanix.serviceapi.bean

import java.io.Serializable

class LoginRequestBean : BaseModel(), Serializable {

    var type: String? = null
    var isBindMobile: Boolean? = null
    var thirdPartyToken: String? = null
    var s: String? = null
    var mobile: String? = null
    var countryCode: String? = null
    var verifyCode: String? = null

    var invitationCode: String? = null

    var bindType: String? = null
    var password: String? = null
    var accountType: String? = null
    var email: String? = null
    var nickName: String? = null
    var photo: String? = null
    var accessToken: String? = null
    var isNeedRegister: Boolean? = null
    var deviceUuid: String? = null
    var ydToken: String? = null
    var ndefDataUriId: String? = null
    /**
     * Checked by isTriggerBindMobile, which is true only for BIND_MOBILE_BY_TRIGGER.
     */
    var sourceType: PinCodeSourceType? = null
}
