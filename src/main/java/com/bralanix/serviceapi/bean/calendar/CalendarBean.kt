/*
 * Holds one calendar entry; all of its fields may be null except configVO, which is itself
 * Serializable.
 */
package com.bralanix.serviceapi.bean.calendar

import java.io.Serializable

data class CalendarBean(
    var type: String?,
    var startTime: String?,
    var endTime: String?,
    var title: String?,
    var content: String?,
    var extra: String?,
    var status: String?,
    var configVO: CalendarConfigBean,
    var bookedForSelf:Boolean?
) : Serializable
