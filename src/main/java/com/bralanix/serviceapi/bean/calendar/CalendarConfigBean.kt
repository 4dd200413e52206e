/*
 * Holds nullable link and icon settings for a calendar entry: Android and iOS URLs, and four icon
 * URLs.
 */
package com.bralanix.serviceapi.bean.calendar

import java.io.Serializable

data class CalendarConfigBean(
    var skipType: String?,
    var androidUrl: String?,
    var iosUrl: String?,
    var iconUrl: String?,
    var iconUrlZhCn: String?,
    var iconUrlZhHk: String?,
    var iconUrlEn: String?,
    var refId: String?

) : Serializable
