/*
 * Login result: the user, registration-step flags, access, refresh and imToken values, plus a
 * required non-null thirdPartyToken.
 */
package com.bralanix.serviceapi.bean

data class LoginBean (
    var user: UserBean?,
    var isNeedRegister: Boolean?,
    var inputInvitationCode: Boolean?,
    var inputEmail: Boolean?,
    var checkEmail: Boolean?,
    var inputMobile: Boolean?,
    var accessToken: String?,
    var refreshToken: String?,
    var imToken: String?,
    val thirdPartyToken: String
)
