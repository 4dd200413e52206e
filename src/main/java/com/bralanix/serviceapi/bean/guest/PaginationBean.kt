package com.bralanix.serviceapi.bean.guest

import java.io.Serializable

/**
 * 分页
 */
data class PaginationBean(
    var perPage: Int?,
    var total: Int?,
    var lastPage: Int?,
    var count: Int?,
    var nextUrl: String?,
    var hasMore: Boolean?,
    var previousUrl: String?,
    var currentPage: Int?
): Serializable
