package com.bralanix.serviceapi.service

import com.bralanix.serviceapi.ResCode
import com.bralanix.serviceapi.bean.bookroom.GoReservationRequestBean
import com.bralanix.serviceapi.bean.bookroom.OrderBean
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * 预约api，包括创建，取消，查询
 */
interface IGoService {

    /**
     * 创建预约单
     */
    @POST("chinaos/go/api/v1/reservation")
    fun createReservation(@Body request: GoReservationRequestBean): Observable<ResCode<OrderBean>>

    /**
     * 退款
     */
    @POST("chinaos/go/api/v1/reservation/{uuid}/refund")
    fun refundReservation(@Path("uuid") uuid: String): Observable<ResCode<Any>>

    /**
     * 取消预约
     */
    @POST("chinaos/go/api/v1/reservation/{uuid}/cancel")
    fun cancelReservation(@Path("uuid") uuid: String): Observable<ResCode<Any>>

    /**
     * 查询预约单详情
     */
    @GET("chinaos/go/api/v1/reservation/{uuid}")
    fun getReservation(@Path("uuid") uuid: String): Observable<ResCode<OrderBean>>

}
