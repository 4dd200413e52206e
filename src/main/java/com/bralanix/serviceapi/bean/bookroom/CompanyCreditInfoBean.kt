/*
 * Plain, fully nullable record of a company's credit and booking permissions, Serializable so it
 * can be passed whole between components.
 */
package com.bralanix.serviceapi.bean.bookroom

import java.io.Serializable

data class CompanyCreditInfoBean(
    val id: Int?,
    val uuid: String?,
    var shortName: String?,
    var fullName: String?,
    val credits: Float?,
    val allowBooking: Boolean?,
    val allowPurchasingCredit: Boolean?,
    val creditAccountType: String?,
    val spentCredits: Float?
)  : Serializable
