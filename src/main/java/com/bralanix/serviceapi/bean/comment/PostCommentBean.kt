/*
 * Immutable comment record: audit fields, referenced target, content and originContent.
 */
package com.bralanix.serviceapi.bean.comment

/**
 * Unlike the request beans, this is not Serializable, and three of its fields are typed Any.
 */
data class PostCommentBean(
    val id: Int,
    val createTime: String,
    val updateTime: String,
    val createdBy: Int,
    val lastUpdateBy: Int,
    val refId: String,
    val userId: Int,
    val refType: String,
    val commentId: String,
    val toUserId: Any,
    val content: String,
    val originContent: String,
    val remark: Any,
    val deletedBy: Any
)
