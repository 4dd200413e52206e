package com.bralanix.serviceapi.bean

/**
 *  Country group
 */
data class CountryGroupItemBean(
    var title: String?,
    var list: List<CountryItemBean>?

)
