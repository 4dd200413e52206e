/*
 * Distinguishes two location kinds, LOCATION and CITY, with no extra data.
 */
package com.bralanix.location

enum class LocationType {
    LOCATION, CITY
}
