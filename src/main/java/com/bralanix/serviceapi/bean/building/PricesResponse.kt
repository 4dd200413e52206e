/*
 * Named, UUID-identified price list in one currency, holding its Price entries.
 */
package com.bralanix.serviceapi.bean.building

data class PricesResponse(
    val currency: String,
    val name: String,
    val prices: List<Price>,
    val uuid: String
)
