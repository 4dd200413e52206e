/*
 * Serializable holder of three nullable strings and two Boolean flags that default to false when
 * omitted.
 */
package com.bralanix.serviceapi.bean.user

import java.io.Serializable

data class MeQrCodeBean(
    var content: String?,
    var intervalSeconds: String?,
    var validUntil: String?,
    var isUnAuthorize :Boolean = false,
    var isReUnAuthorize :Boolean = false

): Serializable
