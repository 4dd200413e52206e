package com.bralanix.serviceapi.bean.comment

import java.io.Serializable

/**
 * comment like
 */
data class LikeRequestBean(
    var refId: String?,
    var refType: String?
) : Serializable
