/*
 * Declares one Retrofit endpoint that fetches unmapped order counts filtered by a type string, as
 * ResCode-wrapped PassUnBindCountBean items.
 */
package com.bralanix.serviceapi.service

import com.bralanix.serviceapi.ResCode
import com.bralanix.serviceapi.bean.PassUnBindCountBean

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface IMulanOrderService {

    @GET("chinaos/mulanOrderService/api/v1/app/shopping/unmappedOrderCount")
    fun listUnmappedOrderCounts(@Query("type") type: String): Observable<ResCode<List<PassUnBindCountBean>>>
}
