/*
 * Price range in one currency; max is optional, and only min and max carry Gson's @Expose.
 */
package com.bralanix.serviceapi.bean.building

import com.google.gson.annotations.Expose

data class Price(
    var currency: String,
    @Expose
    val min: String,
    @Expose
    val max: String? = null,
)
