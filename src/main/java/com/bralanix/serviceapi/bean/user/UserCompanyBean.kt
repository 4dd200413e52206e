/*
 * Serializable, immutable company record whose string fields default to empty and whose id
 * defaults to -1.
 */
package com.bralanix.serviceapi.bean.user

import java.io.Serializable

/**
 * The three Boolean fields have no defaults, so callers must pass them, though null is accepted.
 */
data class UserCompanyBean(
        val aliases: String? = "",
        val appDefaultCompany: Boolean?,
        val enabled: Boolean?,
        val id: Int? = -1,
        val membershipType: String = "",
        val name: String? = "",
        val seatActive: Boolean?,
        val seatKind: String? = "",
        val shortCode:String ?="",
        val uuid: String? = ""
):Serializable
