/*
 * Declares Retrofit HTTP calls whose full address comes from the caller through @Url on each call,
 * not from a fixed path. Each of GET, POST, PUT and DELETE has two forms: the *Object methods emit
 * the parsed body as Any, while the *Result methods emit it wrapped in ResCode. Query or body maps
 * and header maps are built by the caller. @JvmSuppressWildcards keeps the map value type free of
 * wildcards, which Retrofit does not accept in parameter types. Each call returns an RxJava
 * Observable, so the request is made when it is subscribed to.
 */
package com.ww.tars.core.bridge.service

import com.bralanix.serviceapi.ResCode

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface MiniAppService {
    @GET
    fun fetchObject(@Url url:String, @QueryMap params: Map<String, @JvmSuppressWildcards Any>, @HeaderMap headers: Map<String, String>): Observable<Any>

    @POST
    fun postObject(@Url url:String, @Body param: Map<String, @JvmSuppressWildcards Any>, @HeaderMap headers: Map<String, String>): Observable<Any>

    @PUT
    fun updateObject(@Url url:String, @Body param: Map<String, @JvmSuppressWildcards Any>, @HeaderMap headers: Map<String, String>): Observable<Any>

    /**
     * No query or body map here, so any data for the server has to be in the URL or the headers.
     */
    @DELETE
    fun deleteObject(@Url url:String, @HeaderMap headers: Map<String, String>): Observable<Any>

    @GET
    fun fetchResult(@Url url:String, @QueryMap params: Map<String, @JvmSuppressWildcards Any>, @HeaderMap headers: Map<String, String>): Observable<ResCode<Any>>

    @POST
    fun postResult(@Url url:String, @Body param: Map<String, @JvmSuppressWildcards Any>, @HeaderMap headers: Map<String, String>): Observable<ResCode<Any>>

    @PUT
    fun updateResult(@Url url:String, @Body param: Map<String, @JvmSuppressWildcards Any>, @HeaderMap headers: Map<String, String>): Observable<ResCode<Any>>

    @DELETE
    fun deleteResult(@Url url:String, @HeaderMap headers: Map<String, String>): Observable<ResCode<Any>>
}
