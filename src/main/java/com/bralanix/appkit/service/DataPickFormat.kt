/*
 * Maps date-picker pattern strings to enum constants; fromFormat returns UNKNOWN for any string
 * matching none of the three patterns.
 */
package com.bralanix.appkit.service

enum class DataPickFormat(val format: String) {
    YM("yyyy-MM"),
    YMD("yyyy-MM-dd"),
    YMDHM("yyyy-MM-dd HH:mm"),
    UNKNOWN("");

    companion object {
        fun fromFormat(format: String) = when (format) {
            YM.format -> YM
            YMD.format -> YMD
            YMDHM.format -> YMDHM
            else -> UNKNOWN
        }
    }
}
