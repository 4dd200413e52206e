/*
 * City summary with counts, images and identifiers, all nullable.
 */
package com.bralanix.serviceapi.bean.vr

import com.google.gson.annotations.SerializedName

/**
 * When reading JSON, Gson also accepts city_name and city_uuid for name and uuid.
 */
data class City(
    val buildingCount: Int?,
    val divisionCount: Int?,
    val id: Int?,
    val image: String?,
    val images: List<String>?,
    val isPublished: Boolean?,
    @SerializedName(value = "name", alternate = ["city_name"]) val name: String?,
    val slug: String?,
    @SerializedName(value = "uuid", alternate = ["city_uuid"]) val uuid: String?
)
