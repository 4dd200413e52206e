/*
 * Holds terms text with its language, title, version and id; show defaults to true and every other
 * field to null.
 */
package com.bralanix.serviceapi.bean.feature

data class TermsAndConditionsResponse(
    val content: String? = null,
    val language: String? = null,
    val title: String? = null,
    val contentVersion: String? = null,
    val uuid: String? = null,
    val show: Boolean = true,
    var type: String? = null
)
