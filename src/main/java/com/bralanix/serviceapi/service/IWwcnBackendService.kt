/*
 * Declares the building-search endpoints of the wwcnBackend service as a Retrofit interface. Each
 * call returns an RxJava Observable of a ResCode-wrapped result. Services.getService builds it
 * under the key "wwcnBackend ", which includes a trailing space.
 */
package com.bralanix.serviceapi.service

import com.bralanix.serviceapi.ResCode
import com.bralanix.serviceapi.bean.building.BuildingItem
import com.bralanix.serviceapi.bean.building.CityInfo
import com.bralanix.serviceapi.bean.building.PricesResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface IWwcnBackendService {

    /**
     * All arguments are non-null, so every parameter always appears in the query string.
     * virtualTour is sent as true or false, and the coordinates as given strings.
     */
    @GET("chinaos/wwcnBackend/api/v1/app/buildings")
    fun searchBuildings(
            @Query("prices") prices: String,
            @Query("cityUuid") cityUuid: String,
            @Query("productTypes") productTypes: String,
            @Query("virtualTour") virtualTour: Boolean,
            @Query("sort") sort: String,
            @Query("order") order: String,
            @Query("latitude") latitude: String,
            @Query("longitude") longitude: String
    ): Observable<ResCode<List<BuildingItem>>>

    /**
     * Same endpoint as searchBuildings. It sends the same parameters except prices.
     */
    @GET("chinaos/wwcnBackend/api/v1/app/buildings")
    fun searchBuildingsByCity(
            @Query("cityUuid") cityUuid: String,
            @Query("productTypes") productTypes: String,
            @Query("virtualTour") virtualTour: Boolean,
            @Query("sort") sort: String,
            @Query("order") order: String,
            @Query("latitude") latitude: String,
            @Query("longitude") longitude: String
    ): Observable<ResCode<List<BuildingItem>>>

    /**
     * Takes longitude before latitude, which is the reverse of the argument order in the building
     * searches, so positional callers must pass them in this order.
     */
    @GET("chinaos/wwcnBackend/api/v1/app/city/nearest")
    fun getNearestCity(
            @Query("longitude") longitude: String,
            @Query("latitude") latitude: String
    ): Observable<ResCode<CityInfo>>

    /**
     * The cityUuid query selects which city's filters come back, as a list of PricesResponse.
     */
    @GET("chinaos/wwcnBackend/api/v1/app/filters")
    fun getFilters(@Query("cityUuid") cityUuid: String): Observable<ResCode<List<PricesResponse>>>

    /**
     * Both coordinates are nullable. Each one is left out of the query string when null, so either
     * can be sent alone.
     */
    @GET("chinaos/wwcnBackend/api/v1/app/tab-buildings")
    fun getTabBuildings(
            @Query("longitude") longitude: String?,
            @Query("latitude") latitude: String?
    ): Observable<ResCode<List<BuildingItem>>>

}
