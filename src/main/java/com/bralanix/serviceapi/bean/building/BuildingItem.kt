/*
 * Holds one building listing and turns its division, first transport station and distance into a
 * single display line.
 */
package com.bralanix.serviceapi.bean.building

import java.math.BigDecimal
import java.math.RoundingMode

data class BuildingItem(
    val address: String?,
    val distance: String?,
    val divisionName: String?,
    val minPrice: String,
    val name: String,
    val transportations: List<Transportation>?,
    val uuid: String,
    val virtualTourUrl: String?,
    val mainPictureUrl: String
) {
    fun getTransportation(): String {
        var result = ""
        // A null or empty transportation list leaves no station to show, so the line is empty.
        if ((transportations?.size ?: 0) <= 0) {
            return result
        }

        result = when {
            distance == null -> "$divisionName | ${transportations!![0].station} "
            else -> {
                // A non-numeric distance makes this constructor throw; "1534" becomes "1.53 km",
                // while exactly "1000" stays "1000 m".
                val meters = BigDecimal(distance)
                // Distances above 1000 m are shown in kilometres
                val distanceText = if (meters > BigDecimal(1000)) {
                    "${meters.divide(BigDecimal(1000)).setScale(2, RoundingMode.HALF_UP)} km"
                } else {
                    "$meters m"
                }
                "$divisionName | ${transportations?.get(0)?.station} | $distanceText"
            }
        }
        return result
    }
}
