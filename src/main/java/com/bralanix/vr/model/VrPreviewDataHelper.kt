/*
 * Builds the option lists used for filtering and sorting: price items from fetched prices, three
 * product types, and sort choices that depend on location permission. Labels are read from app
 * string resources through Utils.getApp() at call time, so they follow the locale that is current
 * then.
 */
package com.bralanix.vr.model

import com.blankj.utilcode.util.Utils
import com.bralanix.serviceapi.bean.building.Price
import com.bralanix.serviceapi.bean.building.PriceListItem
import com.bralanix.serviceapi.bean.building.ProductType
import com.bralanix.serviceapi.bean.building.SortType
import com.bralanix.vr.R

object VrPreviewDataHelper {

    fun toPriceListItems(prices: List<Price>): List<PriceListItem> {
        // Every price is wrapped with the flag set to true, and an empty input gives an empty
        // list.
        return prices.map { PriceListItem(true, it) }
    }

    /**
     * All three types are created with the flag true; the codes "HD", "DD" and "PO" are passed on
     * exactly as written.
     */
    fun getProductTypes(): List<ProductType> {
        return listOf(
            ProductType(true, "HD", Utils.getApp().getString(R.string. vr_product_hd), Utils.getApp().getString(R.string. vr_product_hd_description)),
            ProductType(true, "DD", Utils.getApp().getString(R.string. vr_product_dd), Utils.getApp().getString(R.string. vr_product_dd_description)),
            ProductType(true, "PO", Utils.getApp().getString(R.string. vr_product_po), Utils.getApp().getString(R.string. vr_product_po_description))
        )
    }

    fun getSortTypes(hasLocationPermission: Boolean): List<SortType> {
        val defaultSort = Utils.getApp().getString(R.string. vr_sort_default)
        val distanceSort = Utils.getApp().getString(R.string. vr_sort_distance)
        val priceSort = Utils.getApp().getString(R.string. vr_sort_price)
        val opendAtDescSort = Utils.getApp().getString(R.string. vr_sort_open_time_desc)
        val opendAtAscSort = Utils.getApp().getString(R.string. vr_sort_open_time_asc)
        // Only the default entry has the flag true. With permission it sorts by "distance"
        // ascending; without permission it sorts by "openedAt" descending.
        val defaultType = if (hasLocationPermission) {
            SortType(true, defaultSort, "distance", "asc")
        } else {
            SortType(true, defaultSort, "openedAt", "desc")
        }

        // With permission the list has five entries: the default, then distance, price, newest
        // opening and oldest opening. Without permission the distance entry is dropped, leaving
        // four. The default repeats the field and order of one later entry.
        return if (hasLocationPermission) {
            listOf(
                defaultType,
                SortType(false, distanceSort, "distance", "asc"),
                SortType(false, priceSort, "price", "asc"),
                SortType(false, opendAtDescSort, "openedAt", "desc"),
                SortType(false, opendAtAscSort, "openedAt", "asc")
            )
        } else {
            listOf(
                defaultType,
                SortType(false, priceSort, "price", "asc"),
                SortType(false, opendAtDescSort, "openedAt", "desc"),
                SortType(false, opendAtAscSort, "openedAt", "asc")
            )
        }
    }
}
