/*
 * Lists the two ways an account can be registered: mobile or email.
 */
package com.bralanix.serviceapi.bean

enum class RegisterType {
    APP_MOBILE,
    EMAIL
}
