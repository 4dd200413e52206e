/*
 * Handles addToCalendar by parsing startTime and endTime in yyyy-MM-dd HH:mm:ss form and adding an
 * event through AppUtil with the request's title and address and no description.
 */
package com.ww.tars.core.bridge.channel

import com.bralanix.appkit.utils.AppUtil
import com.bralanix.foundation.DateUtil
import com.ww.tars.core.BridgeUI
import com.ww.tars.core.TWebView
import com.ww.tars.core.bridge.model.JsRequest
import java.lang.ref.WeakReference

/**
 * 新增一个日历 event
 * */
class CalendarChannel : Channel() {

    // calendar channel name
    override val channelName = this::class.java.simpleName

    // calendar channel business implementation
    override fun handle(request: JsRequest, webViewRef: WeakReference<TWebView>, ui: BridgeUI?) {
        if (request.method == "addToCalendar") {
            request.params?.let {

                // Both times are parsed before the activity check. A missing value is passed as
                // the text "null", and what parseTime returns for it is up to DateUtil.
                val startTime = DateUtil.parseTime(
                    it["startTime"].toString(),
                    "yyyy-MM-dd HH:mm:ss"
                )

                val endTime = DateUtil.parseTime(
                    it["endTime"].toString(),
                    "yyyy-MM-dd HH:mm:ss"
                )

                // Nothing is added when the activity is gone; a missing title or address becomes
                // an empty string.
                ui?.activity?.let { activity ->
                    AppUtil.addCalendarEvent(
                        activity = activity,
                        startTime = startTime,
                        endTime = endTime,
                        title = it["title"]?.toString() ?: "",
                        description = null,
                        address = it["address"]?.toString() ?: ""
                    )
                }
            }
        }
    }

}
