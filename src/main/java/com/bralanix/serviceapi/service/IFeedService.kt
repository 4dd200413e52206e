/*
 * Retrofit calls for the feed: detail, listing, one user's feeds, saving, deleting, status
 * updates, discover permission, current users and user search, each as a ResCode-wrapped
 * Observable. Saving, deleting and status updates use the same endpoints as IBusinessNeedService,
 * but saveFeed here posts a typed PostFeedRequestBean instead of a map.
 */
package com.bralanix.serviceapi.service

import com.bralanix.serviceapi.ResCode
import com.bralanix.serviceapi.bean.DiscoverPermission
import com.bralanix.serviceapi.bean.FeedBean
import com.bralanix.serviceapi.bean.UpdateFeedStatusRequestBean
import com.bralanix.serviceapi.bean.UserBean
import com.bralanix.serviceapi.bean.feed.FeedRequestBean
import com.bralanix.serviceapi.bean.feed.PostFeedRequestBean
import com.bralanix.serviceapi.bean.feed.UserFeedRequestBean
import io.reactivex.Observable
import java.util.ArrayList
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * listFeeds posts a FeedRequestBean to the v3 list endpoint, while getUserFeeds uses the v2
 * endpoint with the user in the path. deleteFeed deletes through a GET. In searchUsers, a null
 * page or size is left out of the query.
 */
interface IFeedService {
    /**
     * get feed detail
     */
    @GET("chinaos/feedService/api/v1/fe/feed/detail")
    fun getFeedDetail(@Query("feedId") feedId: String): Observable<ResCode<FeedBean>>

    /**
     * get current users by user Id
     */
    @GET("chinaos/feedService/api/v1/fe/feed/currentat")
    fun getCurrentUsers(@Query("userId") userId: String): Observable<ResCode<ArrayList<UserBean>>>

    /**
     * Save a feed
     */
    @POST("chinaos/feedService/api/v1/fe/feed/save")
    fun saveFeed(@Body body: PostFeedRequestBean): Observable<ResCode<FeedBean>>

    /**
     * Delete the feed by the feed id
     */
    @GET("chinaos/feedService/api/v1/fe/feed/delete")
    fun deleteFeed(@Query("feedId") feedId: String): Observable<ResCode<Boolean>>

    /**
     * get feeds
     */
    @POST("chinaos/feedService/api/v3/fe/feed/list")
    fun listFeeds(@Body body: FeedRequestBean): Observable<ResCode<ArrayList<FeedBean>>>

    /**
     * get discover permission
     */
    @GET("chinaos/feedService/api/v1/access/app")
    fun getDiscoverPermission(): Observable<ResCode<DiscoverPermission>>

    /**
     * update feed status
     */
    @POST("chinaos/feedService/api/v1/fe/feed/updatestatus")
    fun updateFeedStatus(@Body body: UpdateFeedStatusRequestBean): Observable<ResCode<Boolean>>

    /**
     * search user
     */
    @GET("chinaos/searchService/api/v1/fe/search/user")
    fun searchUsers(
        @Query("keyword") keyword: String,
        @Query("page") page: Int?,
        @Query("size") size: Int?
    ): Observable<ResCode<ArrayList<UserBean>>>

    /**
     * userId fills the {userId} path segment. Retrofit URL-encodes it, so a slash in the id is
     * sent as %2F and does not add a path level.
     */
    @POST("chinaos/feedService/api/v2/fe/feed/list/{userId}")
    fun getUserFeeds(
        @Body body: UserFeedRequestBean,
        @Path("userId") userId: String
    ): Observable<ResCode<ArrayList<FeedBean>>>
}
