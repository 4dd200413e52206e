package com.app.message.api

import com.bralanix.serviceapi.ResCode
import com.bralanix.serviceapi.bean.NotificationBean
import io.reactivex.Observable
import java.util.ArrayList
import retrofit2.http.GET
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
}
