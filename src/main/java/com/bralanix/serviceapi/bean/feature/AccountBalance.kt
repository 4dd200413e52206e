/*
 * Holds a location's account balance as a mutable record whose every property has a default, so it
 * can be built with no arguments.
 */
package com.bralanix.serviceapi.bean.feature

/**
 * Amounts default to 0.0 and all other fields to null, and firstInvoiceAmount is text while the
 * other amounts are Double.
 */
data class AccountBalance(
    var id: Int = 0,
    var uuid: String? = null,
    var createdDate: String? = null,
    var createdBy: String? = null,
    var lastModifiedDate: Long? = null,
    var lastModifiedBy: String? = null,
    var companyUuid: String? = null,
    var companyName: String? = null,
    var companyShortCode: String? = null,
    var locationUuid: String? = null,
    var currency: String? = null,
    var balance: Double = 0.0,
    var payingAmount: Double = 0.0,
    var locationName: String? = null,
    var locationCode: String? = null,
    var mainMemberName: String? = null,
    var licensee: String? = null,
    var allBalance: Double = 0.0,
    var firstAccountNote: FirstAccountNote? = null,
    var firstInvoiceAmount: String? = null,
    var differenceAmount: Double = 0.0
)
