/*
 * Holds a building's address, distance, price, picture and tour data plus nearby Transportation
 * entries; every field is nullable.
 */
package com.bralanix.serviceapi.bean.vr

data class Building(
    val address: String?,
    val distance: Double?,
    val divisionName: String?,
    val mainPictureUrl: String?,
    val minPrice: String?,
    val name: String?,
    val transportations: List<Transportation>?,
    val uuid: String?,
    val virtualTourUrl: String?
)
