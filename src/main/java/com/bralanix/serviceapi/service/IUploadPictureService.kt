/*
 * Declares a multipart upload endpoint that posts named text parts plus one file part and returns
 * a ResCode-wrapped String.
 */
package com.bralanix.serviceapi.service

import com.bralanix.serviceapi.ResCode

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

interface IUploadPictureService {

    @Multipart
    @POST("chinaos/zuul/baseService/api/v1/file/ossUpload")
    fun uploadPicture(
        @PartMap map: HashMap<String, RequestBody?>,
        @Part file: MultipartBody.Part
    ): Observable<ResCode<String>>
}
