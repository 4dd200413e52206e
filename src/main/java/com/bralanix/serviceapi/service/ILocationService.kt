/*
 * Declares Retrofit endpoints for city and location lookup and for switching the user's current
 * location, returning ResCode-wrapped results through RxJava 2 Observables. Several city lists
 * come from different services or API versions with their own bean types, so callers must pick the
 * endpoint whose shape they expect.
 */
package com.bralanix.serviceapi.service

import com.bralanix.serviceapi.ResCode
import com.bralanix.serviceapi.bean.LocationBean
import com.bralanix.serviceapi.bean.location.CityBean
import com.bralanix.serviceapi.bean.location.CityListBean

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ILocationService {

    @GET("chinaos/spaceService/api/v3/fe/location/cities")
    fun listCities(): Observable<ResCode<ArrayList<CityListBean>>>

    @GET("chinaos/wwcnBackend/api/v1/app/cities")
    fun listAppCities(): Observable<ResCode<ArrayList<CityListBean>>>

    /**
     * cityIds is sent as one repeated cityIds parameter per element. A null list, null latitude or
     * null longitude is left out of the query, and an empty list adds no cityIds at all.
     */
    @GET("chinaos/spaceService/api/v1/fe/location/list")
    fun listLocations(
        @Query("cityIds") cityIds: ArrayList<String>?,
        @Query("latitude") lat: String?,
        @Query("longitude") lng: String?,
    ): Observable<ResCode<ArrayList<LocationBean>>>

    /**
     * Takes the same parameters as listLocations and differs only in the v4 path.
     */
    @GET("chinaos/spaceService/api/v4/fe/location/list")
    fun listLocationsV4(
        @Query("cityIds") cityIds: ArrayList<String>?,
        @Query("latitude") lat: String?,
        @Query("longitude") lng: String?,
    ): Observable<ResCode<ArrayList<LocationBean>>>

    @GET("chinaos/spaceService/api/v1/fe/location/cities")
    fun listCityBeans(): Observable<ResCode<ArrayList<CityBean>>>

    @FormUrlEncoded
    @POST("chinaos/userService/api/v1/change/location")
    fun changeLocation(
        @Field("locationId") locationId: String,
    ): Observable<ResCode<Boolean>>

    @GET("chinaos/reservationService/api/v1/app/pass/cities")
    fun listPassCities(): Observable<ResCode<ArrayList<CityListBean>>>

    /**
     * The path value is URL-encoded, so a locationId containing a slash stays one path segment.
     */
    @GET("chinaos/spaceService/api/v2/fe/location/{locationId}")
    fun getLocation(@Path("locationId") locationId: String): Observable<ResCode<LocationBean>>

    @GET("chinaos/spaceService/api/v4/fe/location/pass/building/{buildingGroup}")
    fun listPassBuildings(@Path("buildingGroup") buildingGroup: String, @Query("cityUuid") cityUuid: String): Observable<ResCode<ArrayList<LocationBean>>>

    @GET("chinaos/spaceService/api/v4/fe/location/pass/cities/{buildingGroup}")
    fun listPassCitiesByGroup(@Path("buildingGroup") buildingGroup: String): Observable<ResCode<ArrayList<CityListBean>>>
}
