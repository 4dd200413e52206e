/*
 * A Retrofit interface for the feed service's business-need calls and the comment service's
 * translation call. Each call returns an RxJava Observable of a ResCode-wrapped result, so nothing
 * is sent until the Observable is subscribed. The type template fetched here is what Cache loads.
 * The save, delete and status-update calls use the same feed endpoints as IFeedService.
 */
package com.bralanix.serviceapi.service

import com.bralanix.serviceapi.ResCode
import com.bralanix.serviceapi.bean.BusinessNeedBoardBean
import com.bralanix.serviceapi.bean.BusinessNeedItemBean
import com.bralanix.serviceapi.bean.BusinessNeedListResponseBean
import com.bralanix.serviceapi.bean.BusinessNeedTypeBean
import com.bralanix.serviceapi.bean.CommentResponseBean
import com.bralanix.serviceapi.bean.ContentDetailBean
import com.bralanix.serviceapi.bean.FeedBean
import com.bralanix.serviceapi.bean.FeedRatingRequestBean
import com.bralanix.serviceapi.bean.UpdateFeedStatusRequestBean
import io.reactivex.Observable
import java.util.ArrayList
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface IBusinessNeedService {
    /**
     * get board of business need
     */
    @GET("chinaos/feedService/api/v1/fe/biz/board")
    fun getBoard(): Observable<ResCode<BusinessNeedBoardBean>>

    /**
     * get list of business need
     */
    @GET("chinaos/feedService/api/v1/fe/biz/list")
    fun getList(
        @Query("lastId") pageKey: String?,
        @Query("locationId") locationId: String,
        @Query("size") size: Int
    ): Observable<ResCode<BusinessNeedListResponseBean>>

    /**
     * rate a feed
     */
    @POST("chinaos/feedService/api/v1/fe/feed/rating")
    fun rateFeed(@Body body: FeedRatingRequestBean): Observable<ResCode<Boolean>>

    /**
     * get detail of business need
     */
    @GET("chinaos/feedService/api/v1/fe/biz/detail")
    fun getDetail(@Query("bizId") bizId: String): Observable<ResCode<BusinessNeedItemBean>>

    /**
     * get comments
     */
    @GET("chinaos/feedService/api/v1/fe/biz/comments")
    fun getComments(
        @Query("bizId") bizId: String,
        @Query("lastId") lastId: String,
        @Query("size") size: Int
    ): Observable<ResCode<CommentResponseBean>>

    /**
     * update feed status
     */
    @POST("chinaos/feedService/api/v1/fe/feed/updatestatus")
    fun updateFeedStatus(@Body body: UpdateFeedStatusRequestBean): Observable<ResCode<Boolean>>

    /**
     * Save a business need feed
     */
    @POST("chinaos/feedService/api/v1/fe/feed/save")
    fun saveFeed(@Body body: Map<String, @JvmSuppressWildcards Any>): Observable<ResCode<FeedBean>>

    /**
     * Get business need template
     */
    @POST("chinaos/feedService/api/v1/fe/feed/getBnTemplate")
    fun getTemplate(): Observable<ResCode<ArrayList<BusinessNeedTypeBean>>>

    /**
     * Get the business need of the user(self || other user)
     */
    @GET("chinaos/feedService/api/v1/fe/feed/businessneed")
    fun getBusinessNeeds(@Query("nickName") nickName: String): Observable<ResCode<ArrayList<FeedBean>>>

    /**
     * Delete the business need by the feed id
     */
    @GET("chinaos/feedService/api/v1/fe/feed/delete")
    fun deleteFeed(@Query("feedId") feedId: String): Observable<ResCode<Boolean>>

    /**
     * translate
     */
    @GET("chinaos/commentService/api/v1/fe/translate")
    fun translate(
        @Query("refId") refId: String,
        @Query("refType") refType: String,
        @Query("language") language: String
    ): Observable<ResCode<List<ContentDetailBean>>>
}
