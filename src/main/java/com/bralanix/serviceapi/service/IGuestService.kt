/*
 * Retrofit calls to the space service's v2 guest endpoints, both sent as POSTs with a request bean
 * as the body.
 */
package com.bralanix.serviceapi.service

import com.bralanix.serviceapi.ResCode
import com.bralanix.serviceapi.bean.guest.GuestItemBean
import com.bralanix.serviceapi.bean.guest.GuestRecordBean
import com.bralanix.serviceapi.bean.guest.GuestRegisterBean
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * registerGuest posts a GuestRegisterBean and gets one GuestItemBean back; getGuestHistory posts a
 * GuestRecordBean and gets a list of GuestItemBean.
 */
interface IGuestService {
    /**
     * Register guests
     */
    @POST("chinaos/spaceService/api/v2/fe/guest/register")
    fun registerGuest(
        @Body body: GuestRegisterBean
    ): Observable<ResCode<GuestItemBean>>

    /**
     * get guest history records
     */
    @POST("chinaos/spaceService/api/v2/fe/guest/history")
    fun getGuestHistory(
        @Body body: GuestRecordBean
    ): Observable<ResCode<List<GuestItemBean>>>
}
