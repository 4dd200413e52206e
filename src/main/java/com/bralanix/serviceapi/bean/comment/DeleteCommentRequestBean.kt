/*
 * Serializable request naming which comment id to delete and by whom.
 */
package com.bralanix.serviceapi.bean.comment

import java.io.Serializable

/**
 *  Delete comment
 */
class DeleteCommentRequestBean : Serializable {
    var deletedBy: String? = null
    var id: String? = null
}
