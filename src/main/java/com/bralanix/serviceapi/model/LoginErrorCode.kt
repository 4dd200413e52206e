/*
 * The reasons a login can fail. LoginError carries them, and they are parcelled by constant name.
 */
package com.bralanix.serviceapi.model

enum class LoginErrorCode {
    UNKNOWN_EMAIL,
    EMAIL_BOUND_WITH_PHONE,
    PHONE_BOUND,
    RE_LOGIN
}
