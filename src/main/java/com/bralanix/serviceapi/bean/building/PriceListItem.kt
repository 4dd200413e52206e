/*
 * Selectable price entry with a prebuilt display string.
 */
package com.bralanix.serviceapi.bean.building

import com.blankj.utilcode.util.Utils
import com.peldevio.hubapp.R

data class PriceListItem(
    var isSelected: Boolean,
    val price: Price,
    val priceShowString: String = price.max?.let {
        "${price.currency}${ price.min }" +
                " -${price.currency}$it"
    } ?: (price.currency + String.format(Utils.getApp().getString(R.string.vr_at_least, price.min)))
)
{
}
