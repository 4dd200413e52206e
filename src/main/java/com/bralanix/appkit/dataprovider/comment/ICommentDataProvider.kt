/*
 * Declares the comment operations a caller can start asynchronously: translation, posting, like
 * toggling and deletion. Each one takes its inputs plus a DataProviderCallback for the typed
 * result, and returns a Disposable for cancelling the pending request.
 */
package com.bralanix.appkit.dataprovider.comment

import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.appkit.model.MentionableContent
import com.bralanix.serviceapi.bean.comment.DeleteCommentRequestBean
import com.bralanix.serviceapi.bean.comment.LikeRequestBean
import com.bralanix.serviceapi.bean.comment.PostCommentBean
import com.bralanix.serviceapi.bean.comment.PostCommentRequestBean

import io.reactivex.disposables.Disposable

interface ICommentDataProvider {

    /**
     * The callback receives the translated content already converted to MentionableContent.
     */
    fun translateContent(
        id: String,
        type: String,
        language: String,
        callback: DataProviderCallback<ArrayList<MentionableContent>>
    ): Disposable


    fun postComment(
        requestBean: PostCommentRequestBean,
        callback: DataProviderCallback<PostCommentBean>
    ): Disposable

    fun likeToggle(
        requestBean: LikeRequestBean,
        callback: DataProviderCallback<Boolean>
    ): Disposable

    fun deleteComment(
        requestBean: DeleteCommentRequestBean,
        callback: DataProviderCallback<Boolean>
    ): Disposable
}
