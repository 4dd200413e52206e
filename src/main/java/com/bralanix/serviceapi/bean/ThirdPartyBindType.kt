/*
 * Lists the ways a third-party account binding can be triggered: by phone, by email, or with one
 * click.
 */
package com.bralanix.serviceapi.bean

enum class ThirdPartyBindType {
    APP_MOBILE,

    APP_EMAIL,

    ONE_CLICK
}
