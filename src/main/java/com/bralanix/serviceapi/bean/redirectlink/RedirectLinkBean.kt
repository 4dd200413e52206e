/*
 * Holds two mutable, non-null URL strings, one for Android and one for iOS.
 */
package com.bralanix.serviceapi.bean.redirectlink

data class RedirectLinkBean(
        var androidUrl: String,
        var iosUrl: String
)
