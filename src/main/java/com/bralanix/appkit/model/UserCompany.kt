package com.bralanix.appkit.model

import java.io.Serializable

/**
 * One of the companies the signed-in user belongs to, as listed when switching company.
 */
data class UserCompany(
    val uuid: String,
    val aliases: String,
    val shortCode: String,
    val name: String,
    var isSelected: Boolean
) : Serializable
