/*
 * Declares the Retrofit endpoints for help and support: support categories, the questions of one
 * category, a paged support helper, and submitting a question. Each call returns an RxJava
 * Observable of a ResCode wrapper, so a request runs only once something subscribes.
 */
package com.app.book.api

import com.app.book.model.SupportHelper
import com.app.book.model.SupportSubmitModel
import com.bralanix.serviceapi.ResCode
import com.bralanix.serviceapi.bean.SupportBean
import com.bralanix.serviceapi.bean.SupportCategoryBean

import io.reactivex.Observable

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SpaceService {

    @GET("chinaos/spaceService/api/v1/fe/helpinfo/support/categories")
    fun getSupportCategories(@Query("category")category:String?,@Query("subCategory")subCategory:String?):Observable<ResCode<ArrayList<SupportCategoryBean>>>

    @GET("chinaos/spaceService/api/v1/fe/helpinfo/question")
    fun getSupportQuestions(@Query("categoryId")categoryId:String?):Observable<ResCode<ArrayList<SupportBean>>>

    @POST("chinaos/spaceService/api/v1/fe/helpinfo/questions/submit")
    fun submitSupportQuestion(@Body model:SupportSubmitModel?):Observable<ResCode<Any>>

    @GET("chinaos/spaceService/api/v1/fe/support/helper")
    fun getSupportHelper(@Query("page")page:Int?):Observable<ResCode<SupportHelper>>
}
