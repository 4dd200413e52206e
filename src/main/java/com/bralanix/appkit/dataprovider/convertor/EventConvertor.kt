/*
 * Builds an Event model from an EventBean. It derives a yyyy-MM-dd date string from the start time
 * and two flags from the attend limit, attendee count, restriction and attendance.
 */
package com.bralanix.appkit.dataprovider.convertor

import com.bralanix.appkit.model.Event
import com.bralanix.appkit.utils.DateUtil
import com.bralanix.serviceapi.bean.event.EventBean
import java.text.SimpleDateFormat
import java.util.Locale

object EventConvertor {

    fun toEvent(eventBean: EventBean): Event {

        // The timestamp is multiplied by 1000 before DateUtil.formatMillis, so 1000 becomes
        // 1000000 milliseconds. A null start passes null instead of 0.
        val eventDate = DateUtil.formatMillis(
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()),
            if (eventBean.startTimestamp == null ) null else ((eventBean.startTimestamp ?: 0L) * 1000)
        )

        // A null UUID list counts as 0 attendees. isFull is true only when the event is
        // restricted, attendLimit equals that count and isAttended is not true. For example, limit
        // 10 with 10 UUIDs, restricted and not attended gives true, while attended gives false.
        val isFull =
            if (eventBean.attendLimit != null && eventBean.attendLimit == eventBean.attendingUserUUIds?.size ?: 0) {
                if (eventBean.isAttended == true) false
                else eventBean.isRestricted == true
            } else false
        // Unrestricted events always get false. A restricted event gets true unless it has reached
        // its limit, in which case the flag follows isAttended.
        val isRSVP =  if(eventBean.isRestricted == true ){
            if (eventBean.attendLimit != null && eventBean.attendLimit == eventBean.attendingUserUUIds?.size ?: 0) {
                eventBean.isAttended == true
            } else true

        }else false

        return Event(
            eventBean.eventName,
            eventBean.eventUUId,
            eventBean.imageUrl,
            eventBean.locationName,
            eventBean.timeRange,
            eventDate,
            eventBean.description,
            (eventBean.startTimestamp ?:0)*1000,
            (eventBean.endTimestamp ?:0)*1000,
            eventBean.attendingUserAvatars,
            eventBean.attendingUserUUIds,
            eventBean.isAttended,
            eventBean.isRestricted,
            eventBean.attendLimit,
            eventBean.openShareUrl,
            eventBean.reserveSpaceName,
            isFull,
            isRSVP
        )
    }
}
