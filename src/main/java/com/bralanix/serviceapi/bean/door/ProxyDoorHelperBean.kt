package com.bralanix.serviceapi.bean.door

import java.io.Serializable

/**
 * @Description: proxy door helper
 */
data class ProxyDoorHelperBean(
    val communityLine: String?,
    val content: String?
) : Serializable
