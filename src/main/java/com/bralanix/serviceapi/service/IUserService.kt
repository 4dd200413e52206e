/*
 * Declares the user-service HTTP endpoints as a Retrofit interface. Each method maps to one
 * request, and calling it returns an RxJava Observable that emits the response body parsed into
 * ResCode around the result type. Paths have no leading slash, so they resolve against the base
 * URL of the Retrofit instance that builds the interface. Most calls target userService, but the
 * two credit calls go to creditsService and getLikeDetail goes to commentService.
 * Services.getService builds an instance under the key "user" and keeps it in its registry.
 */
package com.bralanix.serviceapi.service

import com.bralanix.serviceapi.ResCode
import com.bralanix.serviceapi.bean.CompanyBean
import com.bralanix.serviceapi.bean.CompanyUpdateRequestBean
import com.bralanix.serviceapi.bean.CreditBalanceInfo
import com.bralanix.serviceapi.bean.LoginByOneClickRequestBean
import com.bralanix.serviceapi.bean.MemberCredits
import com.bralanix.serviceapi.bean.ResetPasswordRequest
import com.bralanix.serviceapi.bean.UserBean
import com.bralanix.serviceapi.bean.WechatBindRequestBean
import com.bralanix.serviceapi.bean.bookroom.SearchMemberRequestParams
import com.bralanix.serviceapi.bean.user.FunctionItem
import com.bralanix.serviceapi.bean.user.SearchSkillRspBean
import com.bralanix.serviceapi.bean.user.UserCompanyBean
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface IUserService {

    /**
     * These are const val because annotation arguments must be compile-time constants. The ones
     * built from me expand by string templates; for example, removePhoneNumber becomes
     * chinaos/userService/api/v1/app/users/me/removePhoneNumber.
     */
    companion object{
        /**
         * Query parameter name shared by getHiddenUsers and getBlockedUsers, so both send the same
         * name.
         */
        private const val lastId = "lastId"
        private const val me = "chinaos/userService/api/v1/app/users/me"
        /**
         * Not built from me: this path sits under app/me rather than app/users/me.
         */
        private const val deleteUserAccount = "chinaos/userService/api/v1/app/me/deleteUserAccount"
        private const val removePhoneNumber = "$me/removePhoneNumber"
        private const val removeEmail = "$me/removeEmail"
        private const val modifyOneClickPhoneNumber = "$me/modifyOneClickPhoneNumber"
        private const val removeWeChatIdentity = "$me/removeWeChatIdentity"
        private const val modifyWeChatIdentity = "$me/modifyWeChatIdentity"
        private const val RESET_PASSWORD = "$me/resetPassword"
    }

    /**
     * FormUrlEncoded sends locale as a form field in the request body, not in the query string.
     */
    @FormUrlEncoded
    @POST("chinaos/userService/api/v1/user/lang")
    fun setLanguage(@Field("locale") locale: String):Observable<ResCode<Boolean>>
    @GET("chinaos/userService/api/v1/user/skill/search")
    fun searchSkills(@Query("keyword")keyword:String):Observable<ResCode<SearchSkillRspBean>>
    /**
     * page and size are nullable. Retrofit leaves a query parameter out of the URL when its value
     * is null, so passing null sends neither.
     */
    @GET("chinaos/userService/api/v1/followers")
    fun getFollowers(@Query("subjectId")subjectId:String,
                     @Query("type")type:String,
                     @Query("page")page:Int?,
                     @Query("size")size:Int?):Observable<ResCode<List<UserBean>>>
    @GET("chinaos/userService/api/v1/followings")
    fun getFollowings(@Query("followerId")followerId:String,
                      @Query("type")type:String,
                      @Query("page")page:Int?,
                      @Query("size")size:Int?):Observable<ResCode<List<UserBean>>>
    @GET("chinaos/userService/api/v1/app/users/me")
    fun getMe(): Observable<ResCode<UserBean>>
    /**
     * The {locationUuid} segment is filled from the path argument. The result is typed as
     * ArrayList, not List, so callers receive a mutable list.
     */
    @GET("chinaos/userService/api/v1/fe/location/{locationUuid}/companies")
    fun getLocationCompanies(@Path("locationUuid") locationUuid: String,
                             @Query("page") page: Int?,
                             @Query("size") size: Int?): Observable<ResCode<ArrayList<CompanyBean>>>

    @GET("chinaos/userService/api/v1/member/{id}")
    fun getMemberById(@Path("id")id:String):Observable<ResCode<UserBean>>

    @GET("chinaos/userService/api/v1/users/me/privileges")
    fun getPrivileges():Observable<ResCode<Map<String, Boolean>>>//.../chinaos/userService/api/v1/users/me/privileges

    /**
     * Shares the app/users endpoint with searchUsersByMobile; the two differ only in which query
     * parameters are sent.
     */
    @GET("chinaos/userService/api/v1/app/users")
    fun searchUsersByEmail(@Query("email")email: String):Observable<ResCode<List<UserBean>>>

    @GET("chinaos/creditsService/api/v1/app/member-credit/balance-info/{companyUuid}")
    fun getCreditBalanceInfo(@Path("companyUuid")companyUuid: String):Observable<ResCode<CreditBalanceInfo>>

    @GET("chinaos/userService/api/v1/company/members")
    fun getCompanyMembers(@Query("companyId")companyId:String,
                          @Query("page")page:Int?,
                          @Query("size")size:Int?):Observable<ResCode<List<UserBean>>>

    @POST("chinaos/userService/api/v2/member/update")
    fun updateMember(@Body bodyMap:Map<String,@JvmSuppressWildcards Any>):Observable<ResCode<UserBean>>
    /**
     * companyUuid travels in the query string and no body is declared. The response is a list of
     * UserCompanyBean, not a single company.
     */
    @POST("chinaos/userService/api/v1/users/me/defaultCompany")
    fun setDefaultCompany(@Query("companyUuid")companyUuid: String):Observable<ResCode<List<UserCompanyBean>>>
    /**
     * JvmSuppressWildcards keeps the Java parameter type as Map<String, Object> without a
     * wildcard, which Retrofit requires for parameter types. The same holds for every other Map
     * body in this interface. The map is serialized by the Retrofit converter.
     */
    @POST("chinaos/userService/api/v1/app/users/me/modifyEmail")
    fun modifyEmail(@Body bodyMap: Map<String, @JvmSuppressWildcards Any>):Observable<ResCode<Any>>
    @POST("chinaos/userService/api/v1/app/users/me/modifyPhoneNumber")
    fun modifyPhoneNumber(@Body bodyMap: Map<String, @JvmSuppressWildcards Any>):Observable<ResCode<Any>>
    /**
     * The path value fills {companyUuid}, while the search criteria go in the request body.
     */
    @POST("chinaos/userService/api/v1/companies/{companyUuid}/conferenceParticipants")
    fun searchConferenceParticipants(@Path("companyUuid")companyUuid:String ,@Body searchMemberRequestParams: SearchMemberRequestParams):Observable<ResCode<ArrayList<UserBean>>>
    @GET("chinaos/userService/api/v1/users/me/companies")
    fun getMyCompanies():Observable<ResCode<List<UserCompanyBean>>>
    @GET("chinaos/userService/api/v1/app/users")
    fun searchUsersByMobile(@Query("countryCode") countryCode:String,@Query("mobileNumber") mobileNumber:String):Observable<ResCode<List<UserBean>>>
    @GET("chinaos/userService/api/v2/company/{id}")
    fun getCompanyById(@Path("id") id: String): Observable<ResCode<CompanyBean>>
    @PUT("chinaos/userService/api/v1/fe/companies/{id}")
    fun updateCompany(@Path("id") id: String, @Body params: CompanyUpdateRequestBean): Observable<ResCode<CompanyBean>>
    @GET("chinaos/userService/api/v1/users/me/myQuickLinks")
    fun getQuickLinks(): Observable<ResCode<List<FunctionItem>>>
    @GET("chinaos/userService/api/v1/users/me/myFunctionLinks")
    fun getMyFunctionLinks(): Observable<ResCode<List<FunctionItem>>>
    /**
     * Here lastId is non-null, so it is always sent. getBlockedUsers takes a nullable one that is
     * dropped from the query when null.
     */
    @GET("chinaos/userService/api/v1/hides")
    fun getHiddenUsers(@Query("size")size:Int?,@Query(lastId)lastId:String):Observable<ResCode<ArrayList<UserBean>>>
    @GET("chinaos/creditsService/api/v1/app/getCompanyCreditsInfo/{uuid}")
    fun getCompanyCreditsInfo(@Path("uuid")uuid: String): Observable<ResCode<MemberCredits>>
    /**
     * unhideUser and hideUser take free-form maps, so the keys must match what the server expects;
     * nothing here checks them.
     */
    @POST("chinaos/userService/api/v1/unhide")
    fun unhideUser(@Body param:Map<String,@JvmSuppressWildcards Any>):Observable<ResCode<Boolean>>
    @POST("chinaos/userService/api/v1/hide")
    fun hideUser(@Body param:Map<String,@JvmSuppressWildcards Any>):Observable<ResCode<Boolean>>
    @GET("chinaos/userService/api/v1/blocks")
    fun getBlockedUsers(@Query("size") size: Int?,@Query(lastId) lastId: String?): Observable<ResCode<ArrayList<UserBean>>>
    @POST("chinaos/userService/api/v1/block")
    fun blockUser(@Body param:Map<String,@JvmSuppressWildcards Any>):Observable<ResCode<Any>>
    @POST("chinaos/userService/api/v1/unblock")
    fun unblockUser(@Body param: Map<String, @JvmSuppressWildcards Any>): Observable<ResCode<Any>>
    @POST("chinaos/userService/api/v1/follow")
    fun followUser(@Body param: Map<String, @JvmSuppressWildcards Any>): Observable<ResCode<Boolean>>
    /**
     * page and size are non-null Int here, so, unlike the other paged calls, they are always sent.
     */
    @GET("chinaos/commentService/api/v1/fe/like/detail")
    fun getLikeDetail(@Query("refId") refId: String, @Query("refType") refType: String, @Query("page") page: Int, @Query("size") size: Int): Observable<ResCode<List<UserBean>>>
    /**
     * This call and those below use the companion path constants. The calls with no parameters
     * send a request defined by the path alone.
     */
    @POST(deleteUserAccount)
    fun deleteUserAccount(): Observable<ResCode<Any>>
    @POST(removePhoneNumber)
    fun removePhoneNumber(): Observable<ResCode<Any>>
    /**
     * The typed request beans in this group are serialized as the body by the converter, in the
     * same way as the maps.
     */
    @POST(modifyOneClickPhoneNumber)
    fun modifyOneClickPhoneNumber(@Body body: LoginByOneClickRequestBean): Observable<ResCode<Any>>
    @POST(removeEmail)
    fun removeEmail(): Observable<ResCode<Any>>
    @POST(removeWeChatIdentity)
    fun removeWeChatIdentity(): Observable<ResCode<Any>>
    @POST(modifyWeChatIdentity)
    fun modifyWeChatIdentity(@Body wechatbindrequestbean: WechatBindRequestBean):Observable<ResCode<Any>>
    @POST(RESET_PASSWORD)
    fun resetPassword(@Body param: ResetPasswordRequest):Observable<ResCode<Any>>
}
