/*
 * Serializable user-feed query that carries both a page number and a lastId; page starts at 1 and
 * size at 10.
 */
package com.bralanix.serviceapi.bean.feed

import java.io.Serializable

class UserFeedRequestBean : Serializable {
    var mine: Boolean? = null
    var page: Int? = 1 // 页码 1 开始
    var size = 10
    var lastId: String? = null // 最后一条帖子的ID
    var userId: String? = null
    var feedType:String = FEED_TYPE_DEFAULT
}
