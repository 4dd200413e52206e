/*
 * Drives a paged list of events filtered by location and handles RSVP toggles. setLocation and
 * onLocationSelected change the filter and call reloadEvents. reloadEvents resets paging and
 * increments requestGeneration, so replies to earlier requests are ignored. loadNextPage appends
 * the next page. RSVP calls go to the provider, and on success the event's isAttended flips
 * locally, the list is reposted and the new state goes out on the bus. Results reach the view
 * through LiveData, with ViewEvent wrappers for one-time signals.
 */
package com.app.event.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.app.event.R
import com.app.event.model.EventDataProviderImpl
import com.app.event.model.IEventDataProvider
import com.bralanix.appkit.ActiveUserManager
import com.bralanix.appkit.base.BaseActivityViewModel
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.appkit.model.Event
import com.bralanix.appkit.rx.RxBus
import com.bralanix.appkit.rx.RxMessage
import com.bralanix.appkit.utils.AnalyticsUtil
import com.bralanix.serviceapi.bean.LocationBean

class EventsViewModel(application: Application) : BaseActivityViewModel(application) {

    override fun hasToolbar(): Boolean = false
    override fun hasLoading(): Boolean = true
    /**
     * Of the filter fields, only locationUuids and currentLocationName are passed to the list
     * request.
     */
    var cityUuids: MutableList<String>? = null
    var locationUuids: MutableList<String>? = null
    var regionUuids: MutableList<String>? = null
        private set
    private val dataProvider: IEventDataProvider by lazy { EventDataProviderImpl() }
    val events = MutableLiveData<MutableList<Event>>()
    private val locationSet = MutableLiveData<Boolean>()
    /**
     * Counts pages loaded so far. The request asks for pageIndex + 1, so the first request is page
     * 1.
     */
    private var pageIndex = 0
    private var currentLocationName: String? = null
    val locationName = MutableLiveData<String>()
    private var loading = false
    /**
     * Each request captures this value, and replies whose captured value no longer matches are
     * dropped.
     */
    private var requestGeneration = 0
    val errorState = MutableLiveData<Boolean>()

    val loadingFinished = MutableLiveData<Boolean>()

    /*Emitters*/
    val selectLocationEvent = MutableLiveData<ViewEvent<Boolean>>()
    val messageEvent = MutableLiveData<ViewEvent<String>>()
    val loginRequiredEvent = MutableLiveData<ViewEvent<Boolean>>()
    val snackbarEvent = MutableLiveData<ViewEvent<Int>>()
    val emptyState = MutableLiveData<Boolean>()

    init {
        locationName.value = requireApp().getString(R.string.event_any_location)
        locationSet.value = false
    }

    /**
     * On success, shows the cancel snackbar and then flips the local state.
     */
    private fun unattendEvent(eventUuid: String) {
        addDisposable(dataProvider.quitEvent(eventUuid,
                object : DataProviderCallback<Any>(this) {
                    override fun onSuccess(response: Any?) {
                        super.onSuccess(response)
                        snackbarEvent.value = ViewEvent(R.string.event_rsvp_cancel_success)
                        toggleAttendance(eventUuid)
                    }

                }))
    }

    private fun attendEvent(eventUuid: String) {
        addDisposable(dataProvider.attendEvent(eventUuid,
                object : DataProviderCallback<Any>(this) {
                    override fun onSuccess(response: Any?) {
                        super.onSuccess(response)
                        toggleAttendance(eventUuid)
                        snackbarEvent.value = ViewEvent(R.string.event_rsvp_success)
                    }

                }))
    }

    /**
     * A null isAttended counts as false and becomes true. The same list is set back on events so
     * observers are notified, and the new state is posted with the event id.
     */
    private fun toggleAttendance(eventUuid: String) {
        val currentEvents = events.value
        currentEvents?.forEach {
            if (eventUuid == it.eventUUId) {
                it.isAttended = !(it.isAttended ?: false)
                RxBus.getInstance().postMessage("rx_msg_event_from _discover_event_List", RxMessage("msg_event_detail_uuid", eventUuid, it.isAttended))
            }
        }
        events.value = currentEvents
    }

    /**
     * Nothing happens for a null event or id. Without the privilege, which defaults to false, only
     * the login event fires. Only attending is tracked.
     */
    fun onRsvpClicked(event: Event?) {
        val isLoggedIn: Boolean = ActiveUserManager.getPrivilege("event.rsvp", false)
        if (isLoggedIn) {
            event?.eventUUId?.let { eventUuid ->
                val attend = event.isAttended ?: false
                if (attend) {
                    unattendEvent(eventUuid)
                } else {
                    attendEvent(eventUuid)
                    trackClick("attend", eventUuid)
                }
            }
        } else {
            loginRequiredEvent.value = ViewEvent(true)
        }
    }

    fun trackClick(objectName: String, eventId: String?) {
        val parameter = HashMap<String, String>()
        parameter["feature"] = "events"
        parameter["object"] = objectName
        parameter["screen_name"] = "events"
        if (eventId != null) {
            // The id is added only when it is non-null.
            AnalyticsUtil.addAdditionalProperty(parameter, "event_id", eventId)
        }
        AnalyticsUtil.logTrackEvent("click", parameter)
    }

    private fun loadEvents(append: Boolean) {
        // Only one page request runs at a time. A next-page call made meanwhile is dropped, not
        // queued; a reload supersedes it.
        if (loading) {
            return
        }
        // Cleared at the start of each load and set again only on success.
        emptyState.value = false
        loading = true
        // Captured before the request so the callbacks can tell whether a reload happened while it
        // was in flight.
        val generation = requestGeneration
        addDisposable(dataProvider.getEventList(pageIndex + 1, 10, currentLocationName, locationUuids,
                object : DataProviderCallback<List<Event>>(this) {
                    // Overridden with an empty body, replacing the base callback's behavior for
                    // these requests.
                    override fun showLoading() {
                    }

                    override fun showError(errorMessage: String?) {
                        super.showError(errorMessage)
                        // A stale reply leaves loading untouched, since reloadEvents already reset
                        // it for the newer request.
                        if (generation != requestGeneration) return
                        loading = false
                        errorState.value = true
                        loadingFinished.value = true
                    }

                    override fun onSuccess(response: List<Event>?) {
                        super.onSuccess(response)
                        if (generation != requestGeneration) return
                        // Advances only on success, so a failed page is asked for again on the
                        // next call.
                        pageIndex++
                        loadingFinished.value = true
                        errorState.value = false
                        val currentEvents = mutableListOf<Event>()
                        // Appending copies the current items first. A reload starts from an empty
                        // list.
                        if (append) {
                            events.value?.let { currentEvents.addAll(it) }
                        }
                        response?.forEach { event ->
                            event.startDate = event.startDate + " | " + event.timeRange
                            currentEvents.add(event)
                        }
                        events.value = currentEvents
                        // True only when the whole list is empty, not just the newest page.
                        emptyState.value = currentEvents.size == 0
                        loading = false
                    }
                }))
    }

    fun loadNextPage() {
        // Dropped without effect if a request is already running.
        loadEvents(true)
    }

    fun requestSelectLocation() {
        selectLocationEvent.value = ViewEvent(true)
    }

    /**
     * Replaces all three id lists and the label, then reloads from page 1.
     */
    fun setLocation(cityUuid: MutableList<String>?, regionUuid: MutableList<String>?, locationUuids: MutableList<String>?, locationName: String) {
        this.cityUuids = cityUuid
        regionUuids = regionUuid
        this.locationUuids = locationUuids
        this.locationName.value = locationName
        locationSet.value = true
        reloadEvents()
    }

    fun showMessage(message: String?) {
        if (message != null) {
            messageEvent.value = ViewEvent(message)
        }
    }

    /**
     * The one uuid is appended to both cityUuids and locationUuids, creating either list if it is
     * null. The list reloads even when the model or its uuid is null.
     */
    fun onLocationSelected(model: LocationBean?) {
        model?.uuid?.apply {
            cityUuids = cityUuids ?: mutableListOf()
            cityUuids?.add(this)
            locationUuids = locationUuids ?: mutableListOf()
            locationUuids?.add(this)
            locationName.value = model.name ?: ""
        }
        reloadEvents()
    }

    fun reloadEvents() {
        // Makes in-flight replies stale. loading is cleared so the new request is not blocked by
        // the old one.
        requestGeneration++
        loading = false
        pageIndex = 0
        // Emptied in place without setting the value, so observers see the change when the first
        // new page is set.
        events.value?.clear()
        loadEvents(false)
    }
}
