/*
 * Helpers for the room-booking attendee flow: turn an attendee list into the avatar row held in
 * MutableLiveData, check whether a meeting's end still lies ahead of the meeting-space clock, and
 * open the attendee picker route with the list in a Bundle. The avatar builder sets flags on the
 * same AttendeeInfo objects it receives, so the caller's list changes too.
 */
package com.bralanix.bookroom.util

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.utils.DateUtil
import com.bralanix.appkit.utils.DateUtilInterface
import com.bralanix.serviceapi.bean.bookroom.AttendeeInfo

object AttendeeAvatarUtil {
    /**
     * 最多5个头像，超过5个显示 "..."
     */
    fun buildAttendeeLiveData(attendeeList: ArrayList<AttendeeInfo>): MutableLiveData<ArrayList<AttendeeInfo>> {
        val attendeeLiveData = MutableLiveData<ArrayList<AttendeeInfo>>()
        val attendeeListTemp = ArrayList<AttendeeInfo>()
        // With more than five attendees exactly six entries are kept: indexes 0 to 4 show their
        // picture, index 5 gets showPicture false for the "..." slot, and return@loop then leaves
        // run, so with eight attendees entries 6 and 7 are dropped.
        if (attendeeList.size > 5) {
            run loop@{
                attendeeList.forEachIndexed { index, info ->
                    info.showPicture = (index != 5)
                    info.isSelected = true
                    attendeeListTemp.add(info)

                    if ((index + 1) > 5)
                        return@loop
                }
            }
        } else {
            attendeeList.forEachIndexed { index, info ->
                info.showPicture = true
                info.isSelected = true
                attendeeListTemp.add(info)
            }
        }

        attendeeLiveData.value = attendeeListTemp
        return attendeeLiveData
    }

    fun isInFuture(date: String?, endTime: String?): Boolean {
        val dateUtil: DateUtilInterface = DateUtil
        if (date.isNullOrEmpty()) {
            return false
        } else {
            val currentTime =
                dateUtil.getCurrentMillisInZone(dateUtil.meetingSpaceTimeZone)
            val endTimeInMillis = DateUtil.parseDateToMillis(date, null, endTime)
            // A date that parses to null counts as not in the future, the same as an empty date.
            return if (endTimeInMillis != null && currentTime < endTimeInMillis) {
                true
            } else {
                false
            }
        }
    }

    fun openAttendeeSelector(
        activity: Activity,
        attendeeList: ArrayList<AttendeeInfo>,
        capacity: Int?,
        canSearch: Boolean = true,
        requestCode: Int? = null
    ) {
        val params = Bundle()
        params.putSerializable("attendee_list", attendeeList)
        params.putInt("capacity", capacity ?: 0)
        params.putBoolean("is_attendee_search", canSearch)
        Navigator.navigate(activity, "/bookroom/attendee", params, 0, requestCode)
    }
}
