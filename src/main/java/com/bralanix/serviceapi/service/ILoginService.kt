/*
 * Declares Retrofit endpoints for sign-in and registration, covering dialing codes, several login
 * and pre-login paths, email and SMS code checks, and account binding. Many write calls share the
 * LoginRequestBean body, so which of its fields matter depends on the endpoint being called.
 * Results arrive as ResCode-wrapped values on RxJava 2 Observables, often a LoginBean, while the
 * email-token and member-email calls return a UserBean instead.
 */
package com.bralanix.serviceapi.service

import com.bralanix.serviceapi.ResCode
import com.bralanix.serviceapi.bean.CountryGroupItemBean
import com.bralanix.serviceapi.bean.LoginBean
import com.bralanix.serviceapi.bean.LoginByOneClickRequestBean
import com.bralanix.serviceapi.bean.LoginRequestBean
import com.bralanix.serviceapi.bean.ThirdPartyBindTriggerByLoginRequestBean
import com.bralanix.serviceapi.bean.ThirdPartyLoginRequestBean
import com.bralanix.serviceapi.bean.UserBean
import com.bralanix.serviceapi.bean.location.CityBean

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ILoginService {

    @GET("chinaos/baseService/api/v1/fe/base/sms/mobilecodelist")
    fun listMobileCodes(@Query("page") page: Int?): Observable<ResCode<ArrayList<CountryGroupItemBean>>>

    /**
     * Hits the same cities path as ILocationService.listCityBeans but adds an optional page
     * parameter, which is dropped when null.
     */
    @GET("chinaos/spaceService/api/v1/fe/location/cities")
    fun listLoginCities(@Query("page") page: Int?): Observable<ResCode<ArrayList<CityBean>>>

    @POST("chinaos/userService/api/v1/before/login/email")
    fun preLoginByEmail(@Body hashMap: LoginRequestBean): Observable<ResCode<LoginBean>>

    @POST("chinaos/userService/api/v1/login")
    fun login(@Body hashMap: LoginRequestBean): Observable<ResCode<LoginBean>>

    @POST("chinaos/userService/api/v1/open/app/loginByOneClick")
    fun loginByOneClick(@Body loginRequestBean: LoginByOneClickRequestBean): Observable<ResCode<LoginBean>>

    /**
     * Shares the login path with login and differs only in sending a ThirdPartyLoginRequestBean
     * body.
     */
    @POST("chinaos/userService/api/v1/login")
    fun loginWithThirdParty(@Body loginRequestBean: ThirdPartyLoginRequestBean): Observable<ResCode<LoginBean>>

    @POST("chinaos/userService/api/v1/register")
    fun register(@Body loginRequestBean: LoginRequestBean): Observable<ResCode<LoginBean>>

    /**
     * Checks an email through a GET query, whereas checkMemberEmailExists posts a LoginRequestBean
     * and returns a LoginBean instead of a bare Boolean.
     */
    @GET("chinaos/userService/api/v1/member/cms/email/exists")
    fun checkEmailExists(@Query("email") email: String): Observable<ResCode<Boolean>>

    /**
     * ResCode<Any> leaves the payload untyped here and in the next three calls, so only the
     * wrapper itself is meaningful to read.
     */
    @POST("chinaos/userService/api/v1/open/app/sendEmailVerificationCode")
    fun sendEmailVerificationCode(@Body loginRequestBean: LoginRequestBean): Observable<ResCode<Any>>

    @POST("chinaos/userService/api/v2/member/verifycode")
    fun verifyCode(@Body loginRequestBean: LoginRequestBean): Observable<ResCode<Any>>

    @POST("chinaos/userService/api/v2/member/sms/verifycode")
    fun verifySmsCode(@Body loginRequestBean: LoginRequestBean): Observable<ResCode<Any>>

    @POST("chinaos/userService/api/v1/open/send/forget/password/email")
    fun sendForgetPasswordEmail(@Body loginRequestBean: LoginRequestBean): Observable<ResCode<Any>>

    @POST("chinaos/userService/api/v1/open/user/bindAccount")
    fun bindThirdPartyAccount(@Body loginRequestBean: ThirdPartyBindTriggerByLoginRequestBean): Observable<ResCode<LoginBean>>

    @POST("chinaos/userService/api/v1/before/login/invcode")
    fun preLoginByInvCode(@Body loginRequestBean: LoginRequestBean): Observable<ResCode<LoginBean>>

    @POST("chinaos/userService/api/v1/user/invcode/bind")
    fun bindInvCode(@Body loginRequestBean: LoginRequestBean): Observable<ResCode<LoginBean>>

    /**
     * Returns a UserBean rather than a LoginBean, as loginByEmail does too.
     */
    @POST("chinaos/userService/api/v1/email/verification/thenReturnToken")
    fun verifyEmailAndGetToken(@Body loginRequestBean: LoginRequestBean): Observable<ResCode<UserBean>>

    @POST("chinaos/userService/api/v1/member/email/exists")
    fun checkMemberEmailExists(@Body loginRequestBean: LoginRequestBean): Observable<ResCode<LoginBean>>

    @POST("chinaos/userService/api/v1/member/email")
    fun loginByEmail(@Body loginRequestBean: LoginRequestBean): Observable<ResCode<UserBean>>
}
