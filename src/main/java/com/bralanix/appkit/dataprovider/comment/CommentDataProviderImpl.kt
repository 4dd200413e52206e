/*
 * Implements ICommentDataProvider over a comment service that is looked up once per instance,
 * covering translating content, posting a comment, toggling a like and deleting a comment. Each
 * call subscribes a ServiceObserver to the service's stream, passes success data to the caller's
 * callback and sends failures through ServiceErrorHandler. Translation results are converted from
 * ContentDetailBean to MentionableContent before delivery, and the other results pass through
 * unchanged. Each method returns the subscription's Disposable so the caller can cancel it.
 */
package com.bralanix.appkit.dataprovider.comment

import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.appkit.dataprovider.ServiceErrorHandler
import com.bralanix.appkit.model.MentionableContent
import com.bralanix.serviceapi.ServiceCallback
import com.bralanix.serviceapi.ServiceObserver
import com.bralanix.serviceapi.bean.ContentDetailBean
import com.bralanix.serviceapi.bean.comment.DeleteCommentRequestBean
import com.bralanix.serviceapi.bean.comment.LikeRequestBean
import com.bralanix.serviceapi.bean.comment.PostCommentBean
import com.bralanix.serviceapi.bean.comment.PostCommentRequestBean
import com.bralanix.serviceapi.service.ICommentService
import com.bralanix.serviceapi.service.Services

import io.reactivex.disposables.Disposable

class CommentDataProviderImpl : ICommentDataProvider {

    /**
     * Looked up by the "comment" key when the instance is built, so the cast to ICommentService
     * fails construction if the registered service has another type.
     */
    private val commentService: ICommentService = Services.getService(
        "comment"
    ) as ICommentService

    /**
     * Always returns a new list, which is empty when dataList is null, and keeps the input order.
     * An entry is dropped only when toMentionableContent returns null.
     */
    private fun toMentionableList(dataList: List<ContentDetailBean>?): ArrayList<MentionableContent> {
        return arrayListOf<MentionableContent>().apply {
            dataList?.forEach {
                val mentionableContent = toMentionableContent(it) ?: return@forEach
                this.add(mentionableContent)
            }
        }
    }


    /**
     * Returns null only for a null input. A null content field becomes an empty string, so
     * MentionableContent always gets text, and the other fields are copied as they are.
     */
    private fun toMentionableContent(contentDetail: ContentDetailBean?): MentionableContent? {
        contentDetail ?: return null
        return MentionableContent(
            contentDetail.contentType,
            contentDetail.content ?: "",
            contentDetail.originUrl,
            contentDetail.userId,
            contentDetail.nickName
        )
    }

    override fun translateContent(
        id: String,
        type: String,
        language: String,
        callback: DataProviderCallback<ArrayList<MentionableContent>>
    ): Disposable {

        return commentService.translate(id, type, language).subscribeWith(
            ServiceObserver<ArrayList<ContentDetailBean>>(object :
                ServiceCallback<ArrayList<ContentDetailBean>> {

                override fun onError(errorCode: Int, message: String?, data: Any?) {
                    ServiceErrorHandler.handleError(callback, errorCode, message, data)

                }

                override fun onSuccess(data: ArrayList<ContentDetailBean>) {
                    callback.onSuccess(toMentionableList(data))
                }
            })
        ).disposable!!
    }

    override fun postComment(
        requestBean: PostCommentRequestBean,
        callback: DataProviderCallback<PostCommentBean>
    ): Disposable {
        // The server's PostCommentBean reaches the callback as is, with no mapping.
        return commentService.postComment(requestBean).subscribeWith(
            ServiceObserver<PostCommentBean>(object :
                ServiceCallback<PostCommentBean> {

                override fun onError(errorCode: Int, message: String?, data: Any?) {
                    ServiceErrorHandler.handleError(callback, errorCode, message, data)

                }

                override fun onSuccess(data: PostCommentBean) {
                    callback.onSuccess(data)
                }
            })
        ).disposable!!
    }

    override fun likeToggle(
        requestBean: LikeRequestBean,
        callback: DataProviderCallback<Boolean>
    ): Disposable {
        // The toggle is described by LikeRequestBean, and the Boolean result is passed through
        // unchanged.
        return commentService.likeAction(requestBean).subscribeWith(
            ServiceObserver<Boolean>(object : ServiceCallback<Boolean> {
                override fun onError(errorCode: Int, message: String?, data: Any?) {
                    ServiceErrorHandler.handleError(callback, errorCode, message, data)
                }

                override fun onSuccess(data: Boolean) {
                    callback.onSuccess(data)
                }
            })
        ).disposable!!
    }

    override fun deleteComment(
        requestBean: DeleteCommentRequestBean,
        callback: DataProviderCallback<Boolean>
    ): Disposable {
        // Uses the same observer pattern, with the Boolean result passed straight to the callback.
        return commentService.deleteComment(requestBean).subscribeWith(
            ServiceObserver<Boolean>(object : ServiceCallback<Boolean> {
                override fun onError(errorCode: Int, message: String?, data: Any?) {
                    ServiceErrorHandler.handleError(callback, errorCode, message, data)
                }

                override fun onSuccess(data: Boolean) {
                    callback.onSuccess(data)
                }
            })
        ).disposable!!
    }

}
