/*
 * Two GraphQL posts to the same admin endpoint plus a billing balance lookup. The GraphQL calls
 * return their response types directly, with no ResCode envelope.
 */
package com.bralanix.serviceapi.service

import com.bralanix.serviceapi.ResCode
import com.bralanix.serviceapi.bean.feature.AccountBalance
import com.bralanix.serviceapi.bean.feature.FeatureRequestRsp
import com.bralanix.serviceapi.bean.feature.MemberQueryResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface IFeatureService {

    /**
     * The static feature header tells the two posts to the shared path apart: ruby-service here,
     * apollo for queryMembers.
     */
    @Headers("feature:ruby-service")
    @POST("chinaos/entities/admin/graphql")
    fun queryFeatures(
        @Body query: Map<String, String>
    ): Observable<FeatureRequestRsp>

    @Headers("feature:apollo")
    @POST("chinaos/entities/admin/graphql")
    fun queryMembers(
        @Body query: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<MemberQueryResponse>

    /**
     * The orgId argument is sent under the query name companyUuid.
     */
    @GET("chinaos/billingService/api/v1/customer/balance")
    fun getAccountBalance(
        @Query("companyUuid") orgId: String
    ): Observable<ResCode<AccountBalance>>

}
