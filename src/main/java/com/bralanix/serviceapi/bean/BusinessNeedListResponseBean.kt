/*
 * Serializable page of business-need items plus a non-null flag saying whether more pages follow.
 */
package com.bralanix.serviceapi.bean

import java.io.Serializable

data class BusinessNeedListResponseBean(
    val hasNext: Boolean,
    val list: MutableList<BusinessNeedItemBean>
) : Serializable
