package com.bralanix.serviceapi.service

import com.bralanix.serviceapi.ResCode
import com.bralanix.serviceapi.bean.ConfigBean
import com.bralanix.serviceapi.bean.UpdateBean
import com.bralanix.serviceapi.bean.redirectlink.RedirectLinkBean
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Version and link lookups. getLinkData declares every level nullable, so callers must handle a
 * null Observable, envelope and bean.
 */
interface IBaseService {
    /**
     * get app newest version
     */
    @GET("chinaos/baseService/api/v1/fe/base/version/newest")
    fun getNewestVersion(@Query("id") code: String): Observable<ResCode<UpdateBean>>

    /**
     * app 链接服务
     */
    @GET("chinaos/baseService/api/linkData")
    fun getLinkData(@Query("entry") entry: String): Observable<ResCode<RedirectLinkBean?>?>?

    /**
     * Which features the app shows (door opening, room and desk booking) for a client type.
     */
    @GET("chinaos/baseService/api/v1/fe/base/config")
    fun getConfig(@Query("type") type: Int): Observable<ResCode<ConfigBean>>
}
