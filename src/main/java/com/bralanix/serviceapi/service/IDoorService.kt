package com.bralanix.serviceapi.service

import com.bralanix.serviceapi.ResCode
import com.bralanix.serviceapi.bean.DoorBean
import com.bralanix.serviceapi.bean.OpenDoorRequestBean
import com.bralanix.serviceapi.bean.door.DoorKeycardBean
import com.bralanix.serviceapi.bean.door.DoorStatusBean
import com.bralanix.serviceapi.bean.door.NfcStatusBean
import com.bralanix.serviceapi.bean.door.ProxyDoorHelperBean
import com.bralanix.serviceapi.bean.user.MeQrCodeBean
import io.reactivex.Observable
import java.util.ArrayList
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Door API. openNakedDoor and getUserDoors send form fields rather than JSON, and latitude and
 * longitude go as strings. getDoorHelp puts the location uuid in the path.
 */
interface IDoorService {
    /**
     * Open naked door
     */
    @FormUrlEncoded
    @POST("chinaos/doorService/api/v1/fe/door/openNakedDoor")
    fun openNakedDoor(
        @Field("doorId") doorId: String,
        @Field("doorName") doorName: String
    ): Observable<ResCode<Boolean>>

    /**
     * Display open door button
     */
    @GET("chinaos/doorService/api/v1/fe/door/app/displayOpenDoorButton")
    fun displayOpenDoorButton(): Observable<ResCode<Boolean>>

    /**
     * Get door help of a location
     */
    @GET("chinaos/buildingInfoService/api/v1/location/{uuid}/doorhelp")
    fun getDoorHelp(@Path("uuid") uuid: String): Observable<ResCode<ProxyDoorHelperBean>>

    /**
     * get user doors
     */
    @FormUrlEncoded
    @POST("chinaos/doorService/api/v1/fe/door/getUserDoors")
    fun getUserDoors(
        @Field("latitude") latitude: String,
        @Field("longitude") longitude: String
    ): Observable<ResCode<ArrayList<DoorBean>>>

    /**
     * The annotation sits above the KDoc; Retrofit reads it just the same. This call uses the v6
     * path and a JSON body.
     */
    @POST("chinaos/doorService/api/v6/fe/door/openDoorButton")
    /**
     * open door
     */
    fun openDoorButton(
        @Body body: OpenDoorRequestBean
    ): Observable<ResCode<DoorStatusBean>>

    /**
     * This endpoint is under userService although it is declared here.
     */
    @POST("chinaos/userService/api/v1/app/me/createQRCode")
    /**
     * Create user's access card QR code
     */
    fun createQrCode(): Observable<ResCode<MeQrCodeBean>>

    /**
     * Card format and hotstamp of the user's own door QR code
     */
    @GET("chinaos/doorService/api/v1/fe/door/qrCodeFormat")
    fun getQrCodeFormat(): Observable<ResCode<DoorKeycardBean>>

    /**
     * Whether NFC unlocking is available to the user here; without coordinates it moves the
     * user's NFC key to this device
     */
    @FormUrlEncoded
    @POST("chinaos/doorService/api/v1/fe/door/checkNfc")
    fun checkNfc(
        @Field("latitude") latitude: String,
        @Field("longitude") longitude: String
    ): Observable<ResCode<NfcStatusBean>>

    /**
     * Unlock the door whose NFC tag was read
     */
    @FormUrlEncoded
    @POST("chinaos/doorService/api/v1/fe/door/openNfcDoor")
    fun openNfcDoor(
        @Field("doorId") doorId: String,
        @Field("latitude") latitude: String,
        @Field("longitude") longitude: String
    ): Observable<ResCode<Boolean>>
}
