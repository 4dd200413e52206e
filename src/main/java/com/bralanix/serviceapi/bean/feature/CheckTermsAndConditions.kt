/*
 * Holds a show flag and an optional type; with both defaults it builds with no arguments as hidden
 * with no type.
 */
package com.bralanix.serviceapi.bean.feature

data class CheckTermsAndConditions(
    val show: Boolean = false,
    val type: String? = null
)
