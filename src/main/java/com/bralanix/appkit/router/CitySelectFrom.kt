/*
 * Declares three constant tags with no fields or behaviour.
 */
package com.bralanix.appkit.router

enum class CitySelectFrom {
    DEFAULT,
    PASS,
    VR
}
