package com.app.message.api

import com.app.message.model.CreateGroupRequestModel
import com.app.message.model.MessageGroupResult
import com.bralanix.serviceapi.ResCode
import com.bralanix.serviceapi.bean.NotificationBean
import com.bralanix.serviceapi.bean.UserBean
import io.reactivex.Observable
import java.util.ArrayList
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ImService {

    /**
     * Marks notifications read; the page is passed as a query parameter and may be null.
     */
    @GET("chinaos/notificationService/api/v1/notification/read")
    fun markRead(@Query("page") page: Int?): Observable<ResCode<Boolean>>

    /**
     * Pages count from 1 as the view model requests them.
     */
    @GET("chinaos/notificationService/api/v2/notification/messages")
    fun getMessages(
        @Query("page") page: Int?,
        @Query("size") size: Int?
    ): Observable<ResCode<ArrayList<NotificationBean>>>

    /**
     * Creates a group chat of the invited users; the reply carries the group's IM id (tid).
     */
    @POST("chinaos/imService/api/v1/team/create")
    fun createGroup(@Body model: CreateGroupRequestModel): Observable<ResCode<MessageGroupResult>>

    /**
     * Members whose name contains keyword, a page at a time (pages count from 1).
     */
    @GET("chinaos/imService/api/v1/users/search")
    fun queryUsers(
        @Query("keyword") keyword: String?,
        @Query("page") page: Int?,
        @Query("size") size: Int?
    ): Observable<ResCode<ArrayList<UserBean>>>

    /**
     * The members the current user follows, whom a new chat is offered with.
     */
    @GET("chinaos/imService/api/v1/users/following")
    fun getCurrent(): Observable<ResCode<ArrayList<UserBean>>>
}
