/*
 * Keeps the recommended-event list and one-shot UI signals in LiveData for a fragment, and loads
 * events through an IEventDataProvider. Each loaded event's startDate is rewritten to end with its
 * HH:mm start-end range. RSVP taps go through onRsvpClick, which checks the "event.rsvp" privilege
 * and then calls attend or quit on the provider. On success the matching event's isAttended flag
 * is flipped, events is re-posted and the new state is sent on RxBus. Each provider call's
 * subscription is handed to addDisposable.
 */
package com.app.event.recommend

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.app.event.R
import com.app.event.model.EventDataProviderImpl
import com.app.event.model.IEventDataProvider
import com.bralanix.appkit.ActiveUserManager
import com.bralanix.appkit.base.BaseUpdatableFragmentViewModel
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.appkit.model.Event
import com.bralanix.appkit.rx.RxBus
import com.bralanix.appkit.rx.RxMessage
import com.bralanix.appkit.utils.DateUtil
import java.text.SimpleDateFormat
import java.util.Locale

class RecommendEventViewModel(application: Application) : BaseUpdatableFragmentViewModel(application) {

    private val dataProvider: IEventDataProvider by lazy { EventDataProviderImpl() }

    val events = MutableLiveData<List<Event>>()
    val dismissEvent = MutableLiveData<ViewEvent<Boolean>>()
    val toastText = MutableLiveData<ViewEvent<String>>()
    val loginRequired = MutableLiveData<ViewEvent<Boolean>>()
    val toastResId = MutableLiveData<ViewEvent<Int>>()

    private fun attendEvent(eventUuid: String) {
        // Only onSuccess is overridden, so a failed RSVP gets whatever handling the base
        // DataProviderCallback gives it.
        val callback = object : DataProviderCallback<Any>(this,true) {
            override fun onSuccess(t: Any?) {
                super.onSuccess(t)
                toastResId.value = ViewEvent(R.string.event_rsvp_success)
                setAttendedByUuid(eventUuid)
            }
        }
        addDisposable(dataProvider.attendEvent(eventUuid, callback))
    }

    private fun cancelAttendEvent(eventUuid: String) {
        val callback = object : DataProviderCallback<Any>(this,true) {
            override fun onSuccess(t: Any?) {
                super.onSuccess(t)
                toastResId.value = ViewEvent(R.string.event_rsvp_cancel_success)
                setAttendedByUuid(eventUuid)
            }
        }
        addDisposable(dataProvider.quitEvent(eventUuid,callback))
    }

    // Toggles the attended flag of the matching event and broadcasts the new state
    private fun setAttendedByUuid(uuid:String) {
        // The flag is flipped rather than set, so it stays right only while each success answers
        // the opposite of the current state; a null isAttended counts as false and becomes true.
        val data = events.value
        data?.let { list ->
            for (event in list) {
                if (uuid == event.eventUUId) {
                    val rsvp = event.isAttended ?: false
                    event.isAttended = !rsvp
                    // Every event whose eventUUId matches is flipped and announced, so a
                    // duplicated event posts once per copy.
                    RxBus.getInstance().postMessage("rx_msg_event_from _recommend_List",RxMessage("msg_event_detail_uuid",uuid, event.isAttended ))
                }
            }
        }
        // Reassigning the same list instance tells observers about the in-place change; if events
        // was null, null is stored again.
        events.value = data

    }

    fun showToast(msg: String?) {
        // A null message is dropped, so no toast event fires.
        msg ?: return
        toastText.value = ViewEvent(msg)
    }

    /**
     * This mutates the passed Event objects: startDate gets a full-width comma and the range
     * appended, so passing the same objects again appends a second range.
     */
    fun setEventList(eventList: ArrayList<Event>) {
        for (event in eventList) {
            val startTime = DateUtil.formatMillis(
                SimpleDateFormat("HH:mm", Locale.getDefault()), event.startTimestamp
            )
            val endTime = DateUtil.formatMillis(
                SimpleDateFormat("HH:mm", Locale.getDefault()), event.endTimestamp
            )
            val startDateNew = "${event.startDate}，$startTime-$endTime"
            event.startDate = startDateNew
        }
        events.value = eventList.toList()
    }

    fun dismiss() {
        dismissEvent.value = ViewEvent(true)
    }

    fun loadRecommendEvents() {
        val callback = object : DataProviderCallback<List<Event>>(this, true) {
            override fun onSuccess(result: List<Event>?) {
                super.onSuccess(result)
                // Unlike setEventList, a space joins date and range: a startDate of "Mon" with
                // times 09:00 and 18:30 becomes "Mon 09:00-18:30".
                result?.forEach {

                        val startTime = DateUtil.formatMillis(
                            SimpleDateFormat("HH:mm", Locale.getDefault()), it.startTimestamp
                        )
                        val endTime = DateUtil.formatMillis(
                            SimpleDateFormat("HH:mm", Locale.getDefault()), it.endTimestamp
                        )
                        val startDateNew = "${it.startDate} $startTime-$endTime"
                        it.startDate = startDateNew

                }
                // A null result is posted as is, which clears events.
                events.value = result
            }


        }

        addDisposable(dataProvider.getRecommendEventList(callback))
    }

    fun onRsvpClick(it: Event?) {
        // Without the privilege nothing is sent and loginRequired fires; a null event, or one
        // without an eventUUId, is ignored silently.
        val isLogin = ActiveUserManager.getPrivilege("event.rsvp", false)
        if (isLogin) {
            it?.let { event ->
                event.eventUUId?.let {
                    if (event.isAttended == true) {
                        cancelAttendEvent(it)
                    } else {
                        attendEvent(it)
                    }
                }

            }
        } else {
            loginRequired.value = ViewEvent(true)
        }
    }
}
