/*
 * A single Retrofit call that posts a free-form map of fapiao request fields to the billing
 * service and returns a ResCode-wrapped FaPiaoRequestsBean.
 */
package com.bralanix.serviceapi.service

import com.bralanix.serviceapi.ResCode
import com.bralanix.serviceapi.bean.accountoverview.FaPiaoRequestsBean
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface IFaPiaoService {
    @POST("chinaos/billingService/api/v1/customer/invoice/fapiao-requests")
    fun submitFaPiaoRequests(@Body body: Map<String, @JvmSuppressWildcards Any>): Observable<ResCode<FaPiaoRequestsBean>>
}
