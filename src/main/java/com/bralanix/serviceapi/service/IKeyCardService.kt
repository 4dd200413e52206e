/*
 * Declares Retrofit endpoints for identity verification and door access. They read and submit ID
 * card data, check and toggle face recognition entry, and list the locations and open types that
 * support each entry method. Every call returns a ResCode-wrapped result on an RxJava 2
 * Observable, which issues a fresh request on each subscription. Request data travels in three
 * shapes: loose MutableMap bodies whose keys the caller must match to the server, form fields for
 * the re-verify call, and a typed AddUserCardRequestModel body for adding a card.
 */
package com.bralanix.serviceapi.service

import com.bralanix.serviceapi.ResCode
import com.bralanix.serviceapi.bean.keycard.AddUserCardRequestModel
import com.bralanix.serviceapi.bean.keycard.KeyCardIdCardBean
import com.bralanix.serviceapi.bean.keycard.KeyCardIdCardUserInfoBean
import com.bralanix.serviceapi.bean.keycard.KeyCardUserImageBean
import com.bralanix.serviceapi.bean.keycard.KeyCardVerifyUserStatusBean
import com.bralanix.serviceapi.bean.keycard.LocationDoorInfoBean

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * For getVerifyToken, each map entry is sent as its own query parameter, so an empty map sends the
 * request with no query string. The re-verify call is form-encoded, and its two fields are
 * non-null Kotlin strings, so both are always included. activateFaceRecognition posts a
 * caller-built map, while cancelFaceRecognition posts with no body at all.
 */
interface IKeyCardService {

    /**
     * 查询用户实名认证状态
     */
    @GET("chinaos/doorService/api/v3/fe/door/userStatus")
    fun getUserStatus(): Observable<ResCode<KeyCardVerifyUserStatusBean>>

    /**
     * 获取实名认证的身份证信息
     */
    @GET("chinaos/doorService/api/v4/fe/door/idcard")
    fun getIdCard(): Observable<ResCode<KeyCardIdCardBean>>

    /**
     * 身份证ocr识别
     */
    @POST("chinaos/doorService/api/v3/fe/door/idcard/ocr")
    fun recognizeIdCard(
        @Body hashMap: MutableMap<String, Any>,
    ): Observable<ResCode<KeyCardIdCardUserInfoBean>>

    /**
     * 身份证两要素校验
     */
    @POST("chinaos/doorService/api/v3/fe/door/idcard/two_factor")
    fun verifyTwoFactor(
        @Body hashMap: MutableMap<String, Any>,
    ): Observable<ResCode<String>>

    /**
     * 用户有无人脸图片
     */
    @GET("chinaos/faceService/api/v2/fe/door/hasImage")
    fun hasUserImage(): Observable<ResCode<KeyCardUserImageBean>>

    /**
     * 激活人工智能进门
     */
    @POST("chinaos/faceService/api/v2/fe/door/activeFaceRecognition")
    fun activateFaceRecognition(
        @Body hashMap: MutableMap<String, Any>,
    ): Observable<ResCode<Boolean>>

    /**
     * 取消激活人工智能进门
     */
    @POST("chinaos/faceService/api/v2/fe/door/cancelFaceRecognition")
    fun cancelFaceRecognition(): Observable<ResCode<Boolean>>

    /**
     * 重新提交刷脸实名认证信息
     */
    @FormUrlEncoded
    @POST("chinaos/doorService/api/v4/fe/door/idcard/app_verify/re-verify")
    fun reVerifyIdCard(
        @Field("biz_token") bizToken: String,
        @Field("meglive_data") megliveData: String,
    ): Observable<ResCode<String>>

    /**
     * 获取刷脸实名认证token
     */
    @GET("chinaos/doorService/api/v4/fe/door/idcard/app_verify/token")
    fun getVerifyToken(@QueryMap hashMap: Map<String, String>): Observable<ResCode<String>>

    /**
     * 获取支持人工智能进门的场地
     */
    @GET("chinaos/doorService/api/v1/fe/door/frLocationList")
    fun listFrLocations(): Observable<ResCode<List<LocationDoorInfoBean>>>

    /**
     * 获取二维码进门支持的场地
     */
    @GET("chinaos/doorService/api/v1/fe/door/qrCodeLocationList")
    fun listQrCodeLocations(): Observable<ResCode<List<LocationDoorInfoBean>>>

    /**
     * 获取支持的开门类型
     */
    @GET("chinaos/doorService/api/v3/fe/door/supportOpenTypeList")
    fun listSupportedOpenTypes(): Observable<ResCode<List<String>>>

    /**
     * 添加用户门卡
     */
    @POST("chinaos/doorService/api/v3/fe/door/addUserCard")
    fun addUserCard(@Body addUserCardRequestBean: AddUserCardRequestModel): Observable<ResCode<Boolean>>
}
