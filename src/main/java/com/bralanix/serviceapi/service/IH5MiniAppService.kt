package com.bralanix.serviceapi.service

import com.bralanix.serviceapi.ResCode
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

/**
 * The requests an h5 mini-app page makes through the bridge (h5miniapp NetworkChannel "fetch"):
 * get/post answer in the ResCode envelope; the *Ruby calls (pages that send a "feature" header)
 * hand back the raw body.
 */
interface IH5MiniAppService {
    @GET
    fun get(@Url url: String, @HeaderMap headers: Map<String, String>?): Observable<ResCode<Any>>

    @POST
    fun post(@Url url: String, @Body body: Map<String, Any>?): Observable<ResCode<Any>>

    @GET
    fun getRuby(@Url url: String, @HeaderMap headers: Map<String, String>?): Observable<Any>

    @POST
    fun postRuby(@Url url: String, @Body body: Map<String, Any>?, @HeaderMap headers: Map<String, String>?): Observable<Any>

    @PUT
    fun putRuby(@Url url: String, @Body body: Map<String, Any>?, @HeaderMap headers: Map<String, String>?): Observable<Any>

    @DELETE
    fun deleteRuby(@Url url: String, @HeaderMap headers: Map<String, String>?): Observable<Any>
}
