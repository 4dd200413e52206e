/*
 * Retrofit calls for comments: posting, liking or unliking, deleting and translating. Each returns
 * a ResCode-wrapped Observable that sends nothing until it is subscribed.
 */
package com.bralanix.serviceapi.service

import com.bralanix.serviceapi.ResCode
import com.bralanix.serviceapi.bean.ContentDetailBean
import com.bralanix.serviceapi.bean.comment.DeleteCommentRequestBean
import com.bralanix.serviceapi.bean.comment.LikeRequestBean
import com.bralanix.serviceapi.bean.comment.PostCommentBean
import com.bralanix.serviceapi.bean.comment.PostCommentRequestBean
import io.reactivex.Observable
import java.util.ArrayList
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * One endpoint, like/action, serves both like and unlike, and what it does depends only on the
 * LikeRequestBean body. translate uses the same path and the same refId, refType and language
 * queries as IBusinessNeedService.translate, but declares its result as ArrayList rather than
 * List.
 */
interface ICommentService {
    /**
     * post comment
     */
    @POST("chinaos/commentService/api/v1/fe/comment/post")
    fun postComment(@Body body: PostCommentRequestBean): Observable<ResCode<PostCommentBean>>

    /**
     * like/unlike
     */
    @POST("chinaos/commentService/api/v1/fe/like/action")
    fun likeAction(@Body body: LikeRequestBean): Observable<ResCode<Boolean>>

    /**
     * delete comment
     */
    @POST("chinaos/commentService/api/v1/fe/comment/delete")
    fun deleteComment(@Body body: DeleteCommentRequestBean): Observable<ResCode<Boolean>>

    /**
     * translate
     */
    @GET("chinaos/commentService/api/v1/fe/translate")
    fun translate(
        @Query("refId") refId: String,
        @Query("refType") refType: String,
        @Query("language") language: String
    ): Observable<ResCode<ArrayList<ContentDetailBean>>>
}
