/*
 * Serializable guest page: a nullable item list plus nullable pagination details.
 */
package com.bralanix.serviceapi.bean.guest

import java.io.Serializable

data class GuestBean(
    var data: List<GuestItemBean>?,
    var pagination: PaginationBean?
) : Serializable
