/*
 * Declares Retrofit endpoints that report a user, feed or comment. Each posts a caller-built map
 * as the body and returns an untyped ResCode, so only the wrapper's outcome is usable.
 */
package com.bralanix.serviceapi.service

import com.bralanix.serviceapi.ResCode

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface IPrivacyService {

    @POST("chinaos/userService/api/v1/user/report")
    fun reportUser(
        @Body hashMap: MutableMap<String, Any>,
    ): Observable<ResCode<Any>>

    @POST("chinaos/feedService/api/v1/fe/feed/report")
    fun reportFeed(
        @Body hashMap: MutableMap<String, Any>,
    ): Observable<ResCode<Any>>

    @POST("chinaos/commentService/api/v1/fe/comment/report")
    fun reportComment(
        @Body hashMap: MutableMap<String, Any>,
    ): Observable<ResCode<Any>>
}
