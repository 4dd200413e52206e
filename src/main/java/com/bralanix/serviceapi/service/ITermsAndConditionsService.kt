/*
 * Declares Retrofit endpoints that fetch the latest agreement of a given type and that record or
 * check the user's agreement. All three add the same feature header.
 */
package com.bralanix.serviceapi.service

import com.bralanix.serviceapi.ResCode
import com.bralanix.serviceapi.bean.feature.TermsAndConditionsResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface ITermsAndConditionsService {

    @Headers("feature:privacy-policy")
    @GET("chinaos/chinaAggregation/open/latestAgreement?")
    fun getLatestTerms(
        @Query("type") type: String,
    ): Observable<ResCode<TermsAndConditionsResponse>>

    /**
     * agreeTerms and checkTermsAgreement post to sibling paths with the same nullable-value map
     * shape, and both return a ResCode<Boolean>.
     */
    @Headers("feature:privacy-policy")
    @POST("chinaos/userService/api/v1/open/agreementSign/agree")
    fun agreeTerms(
        @Body hashMap: MutableMap<String, Any?>,
    ): Observable<ResCode<Boolean>>

    @Headers("feature:privacy-policy")
    @POST("chinaos/userService/api/v1/open/agreementSign/check")
    fun checkTermsAgreement(
        @Body hashMap: MutableMap<String, Any?>,
    ): Observable<ResCode<Boolean>>
}
