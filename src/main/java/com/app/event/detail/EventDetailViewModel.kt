/*
 * Holds the state of one event's detail screen as LiveData for the view to observe. Setting an id
 * starts loadEvent, whose callback fills the time, the attendee text, the attending flag and the
 * description visibility from the fetched Event. Taps arrive through onAttendClick, onImageClick
 * and requestClose and leave as one-off ViewEvent values or provider requests. After an attend or
 * quit request succeeds, the flag and count are changed locally rather than reloaded, so
 * attendNumber is the counter shared by the loaded text and those changes.
 */
package com.app.event.detail

import android.app.Application
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.app.event.model.EventDataProviderImpl
import com.app.event.model.IEventDataProvider
import com.bralanix.appkit.ActiveUserManager
import com.bralanix.appkit.base.BaseActivityViewModel
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.appkit.model.Event
import com.bralanix.appkit.utils.AnalyticsUtil
import com.bralanix.appkit.utils.BitmapUtil
import com.bralanix.widgets.recyclerview.grid.GridPictureItem

class EventDetailViewModel(application: Application) : BaseActivityViewModel(application) {

    private val dataProvider: IEventDataProvider by lazy { EventDataProviderImpl() }

    var eventId: String? = null
        private set
    /**
     * 人数
     */
    var attendNumber = 0
        private set

    override fun hasToolbar() = true
    override fun hasLoading() = true

    val attendingText = MutableLiveData<SpannableStringBuilder>()
    val timeText = MutableLiveData<String>()
    val descriptionVisible = MutableLiveData<Boolean>()
    val attending = MutableLiveData<Boolean>()

    val eventLiveData = MutableLiveData<Event>()
    /** The attend bar shows once the event has loaded. */
    val showAttend: LiveData<Boolean> = Transformations.map(eventLiveData) { it != null }
    val loginEvent = MutableLiveData<ViewEvent<Boolean>>()
    val dismissEvent = MutableLiveData<ViewEvent<Boolean>>()
    val imageEvent = MutableLiveData<ViewEvent<GridPictureItem>>()
    val messageEvent = MutableLiveData<ViewEvent<Int>>()

    /**
     * Requests the event for the current eventId, and registers the returned disposable with
     * addDisposable.
     */
    fun loadEvent() {
        val callback = object : DataProviderCallback<Event>(this) {
            override fun onSuccess(event: Event?) {
                super.onSuccess(event)
                eventLiveData.value = event
                event?.run {
                    timeText.value = "$timeRange, $startDate"
                    val attendees = attendingUserUUIds
                    // With no attendee list, the count and its text keep their earlier values,
                    // such as one given through setAttendNumber.
                    if (attendees != null) {
                        attendNumber = attendees.size
                        val text = getApplication<android.app.Application>().resources.getQuantityString(com.app.event.R.plurals.event_attending_members, attendNumber, attendNumber)
                        // The bold range covers as many leading characters as the count has
                        // digits: 12 attendees bolds positions 0 to 2, which matches the number
                        // only if the plural text starts with it.
                        attendingText.value = buildBoldSpan(text, 0, attendNumber.toString().length)
                    }
                    attending.value = isAttended
                    val desc = description
                    descriptionVisible.value = !desc.isNullOrEmpty()
                }
            }
        }
        val disposable = dataProvider.getEventDetail(eventId, callback)
        addDisposable(disposable)
    }

    fun trackClick(objectName: String) {
        // Without an event id, nothing is logged.
        val id = eventId ?: return
        val properties = HashMap<String, String>()
        properties["feature"] = "events"
        properties["object"] = objectName
        properties["screen_name"] = "event_detail"
        AnalyticsUtil.addAdditionalProperty(properties, "event_id", id)
        AnalyticsUtil.logTrackEvent("click", properties)
    }

    fun onAttendClick() {
        // A user without the event.rsvp privilege gets a login request instead of a call, and a
        // missing privilege counts as false.
        if (ActiveUserManager.getPrivilege("event.rsvp", false)) {
            // A null attending value counts as not attending, so the tap attends.
            if (attending.value == true) {
                cancelAttend()
            } else {
                attendEvent()
            }
        } else {
            loginEvent.value = ViewEvent(true)
        }
    }

    fun requestClose() {
        dismissEvent.value = ViewEvent(true)
    }

    fun onImageClick() {
        val bean = eventLiveData.value ?: return
        val item = GridPictureItem()
        item.path = bean.imageUrl
        item.scaleAccessUrl = BitmapUtil.resizeImageUrl(bean.imageUrl)
        item.width = 0
        item.height = 0
        imageEvent.value = ViewEvent(item)
    }

    private fun attendEvent() {
        trackClick("attend")
        val callback = object : DataProviderCallback<Any>(this) {
            override fun onSuccess(data: Any?) {
                super.onSuccess(data)
                messageEvent.value = ViewEvent(com.app.event.R.string.event_attend_success)
                // Only this success path changes the flag and count here.
                refreshAttendState()
            }
        }
        val disposable = dataProvider.attendEvent(eventId, callback)
        addDisposable(disposable)
    }

    private fun cancelAttend() {
        val callback = object : DataProviderCallback<Any>(this) {
            override fun onSuccess(data: Any?) {
                super.onSuccess(data)
                messageEvent.value = ViewEvent(com.app.event.R.string.event_cancel_attend_success)
                refreshAttendState()
            }
        }
        val disposable = dataProvider.quitEvent(eventId, callback)
        addDisposable(disposable)
    }

    private fun refreshAttendState() {
        // Flips the current flag, so the attend and quit callbacks can share this method.
        val newState = !(attending.value ?: false)
        attending.value = newState
        // Attending adds one and leaving subtracts one, but never below zero: 5 becomes 6 on
        // attend, while 0 stays 0 on quit.
        attendNumber = if (attending.value == true) attendNumber + 1 else if (attendNumber == 0) 0 else attendNumber - 1
        val text = getApplication<android.app.Application>().resources.getQuantityString(com.app.event.R.plurals.event_attending_members, attendNumber, attendNumber)
        attendingText.value = buildBoldSpan(text, 0, attendNumber.toString().length)
    }

    /**
     * Setting the id starts a load at once, so the id must be set before any call that needs it.
     */
    fun setEventId(id: String?) {
        eventId = id
        loadEvent()
    }

    /**
     * Only stores the count; attendingText is rebuilt only by a load or an attend change.
     */
    fun setAttendNumber(numberOfAttendees: Int) {
        attendNumber = numberOfAttendees
    }

    private fun buildBoldSpan(string: String, start: Int, end: Int): SpannableStringBuilder {
        return SpannableStringBuilder(string).apply {
            // With SPAN_EXCLUSIVE_INCLUSIVE, text inserted at the span's end also turns bold, but
            // text inserted at its start does not.
            setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
    }
}
