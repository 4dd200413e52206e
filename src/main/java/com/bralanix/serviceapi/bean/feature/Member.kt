/*
 * Member in the middle of the chain, whose nullable companies list in turn holds the Location
 * entries.
 */
package com.bralanix.serviceapi.bean.feature

data class Member(
    val companies: List<Company>?,
    val name: String?,
    val uuid: String?
)
