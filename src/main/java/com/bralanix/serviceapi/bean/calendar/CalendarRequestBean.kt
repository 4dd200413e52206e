/*
 * Requests one month of entries; if no paging is given, it asks for page 1 with size 1000.
 */
package com.bralanix.serviceapi.bean.calendar

import java.io.Serializable

class CalendarRequestBean(
    val month: String,
    val page: Int = 1,
    val size: Int = 1000
) : Serializable
