/*
 * Serializable request carrying comment content, its referenced target and author; all fields
 * start null.
 */
package com.bralanix.serviceapi.bean.comment

import java.io.Serializable

/**
 * post comment
 */
class PostCommentRequestBean : Serializable {
    var commentId: String? = null
    var content: String? = null
    var refId: String? = null
    var refType: String? = null
    var userId: String? = null
}
