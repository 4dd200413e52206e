package com.bralanix.serviceapi.bean

/**
 * Country bean
 */
data class CountryItemBean(
    var countryName: String?,
    var phoneCode: String?,
    var countryCode: String?
)
