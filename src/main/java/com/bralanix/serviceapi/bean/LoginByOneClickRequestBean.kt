/*
 * Carries one-click login tokens; deviceUuid is null when not given.
 */
package com.bralanix.serviceapi.bean

data class LoginByOneClickRequestBean(
    val ydToken: String,
    val accessToken: String,
    val deviceUuid: String? = null
)
