/*
 * Holds one picker row: the country name and dialing code copied from a CountryItemBean, plus a
 * sort key and a selected flag, all read-only outside.
 */
package com.app.login.login.country

import com.bralanix.serviceapi.bean.CountryItemBean

class CountryModel(sortKey: String?, bean: CountryItemBean, selected: Boolean?) {
    var selected: Boolean? = false
        private set
    var sortKey: String? = sortKey
        private set
    var countryName: String? = bean.countryName
        private set
    var phoneCode: String? = bean.phoneCode
        private set

    init {
        this.selected = selected
    }
}
