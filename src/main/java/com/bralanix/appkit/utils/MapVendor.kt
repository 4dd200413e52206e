/*
 * Pairs map-app package names with enum constants. fromValue compares a string against each value
 * and falls back to PROVIDER_UNKNOWN for anything unmatched.
 */
package com.bralanix.appkit.utils

enum class MapVendor(val value: String) {
    PROVIDER_TECENT("com.tencent.map"),
    PROVIDER_BAIDU("com.baidu.BaiduMap"),
    PROVIDER_AUTONAI("com.autonavi.minimap"),
    PROVIDER_GOOGLE("com.google.android.apps.maps"),
    /**
     * PROVIDER_UNKNOWN's value is a label rather than a package and serves as the fallback.
     */
    PROVIDER_UNKNOWN("unknown");

    companion object {
        fun fromValue(value: String): MapVendor {
            return when (value) {
                PROVIDER_TECENT.value -> PROVIDER_TECENT
                PROVIDER_BAIDU.value -> PROVIDER_BAIDU
                PROVIDER_AUTONAI.value -> PROVIDER_AUTONAI
                PROVIDER_GOOGLE.value -> PROVIDER_GOOGLE
                else -> PROVIDER_UNKNOWN
            }
        }
    }
}
