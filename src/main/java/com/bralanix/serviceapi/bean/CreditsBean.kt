/*
 * Holds credit allotment, usage and balance figures; every field may be null.
 */
package com.bralanix.serviceapi.bean

data class CreditsBean(var is_anywhere: Boolean?, var credits_allotted: Double?, var credits_used: Double?,
    var credits_balance: Float?, var allowPurchasingCredit: Boolean?, var message: String?)
