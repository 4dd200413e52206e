/*
 * Names the two login channels: by mobile number or by email.
 */
package com.bralanix.serviceapi.bean

enum class LoginType {
    APP_MOBILE, APP_EMAIL
}
