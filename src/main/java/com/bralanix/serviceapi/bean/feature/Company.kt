/*
 * Describes a company and its locations, and is reached through Member.companies; every field may
 * be null.
 */
package com.bralanix.serviceapi.bean.feature

data class Company(
    val locations: List<Location>?,
    val name: String?,
    val shortCode: String?,
    val uuid: String?
)
