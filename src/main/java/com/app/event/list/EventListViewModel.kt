/*
 * Holds the state of an event list screen: pages of events fetched through the data provider, the
 * location and space filter, and RSVP toggling. reload() bumps a generation counter and resets
 * paging before loading, so callbacks from older requests are dropped, while loadMore() appends
 * the next page. The loading flag allows one list request at a time. Attend and quit requests both
 * end in toggleAttended, which flips the local flag, posts it on RxBus and re-sets events so
 * observers refresh.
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

class EventListViewModel(application: Application) : BaseActivityViewModel(application) {

    private val dataProvider: IEventDataProvider by lazy { EventDataProviderImpl() }
    /**
     * Count of pages loaded so far; each request asks for page + 1, and reload() sets it back to
     * 0.
     */
    private var page = 0
    private var keyword: String? = null
    /**
     * Filled by applyFilter or onLocationSelected; of the filter lists only spaceIds goes into the
     * list request.
     */
    var locationIds: MutableList<String>? = null
        private set
    var regionIds: MutableList<String>? = null
        private set
    private var spaceIds: MutableList<String>? = null
    val filterActive = MutableLiveData<Boolean>()
    val locationName = MutableLiveData<String>()
    val loadError = MutableLiveData<Boolean>()
    val loadFinished = MutableLiveData<Boolean>()
    val events = MutableLiveData<MutableList<Event>>()
    val empty = MutableLiveData<Boolean>()
    val filterEvent = MutableLiveData<ViewEvent<Boolean>>()
    val messageEvent = MutableLiveData<ViewEvent<String>>()
    val permissionEvent = MutableLiveData<ViewEvent<Boolean>>()
    /**
     * Set while a request is in flight; cleared in both the success and the error callback, and
     * by reload().
     */
    private var loading = false
    /**
     * Bumped by reload(); callbacks of requests started before the bump are ignored.
     */
    private var requestGeneration = 0

    init {
        locationName.setValue(getApplication<Application>().getString(R.string.event_any_location))
        filterActive.setValue(false)
    }

    private fun loadEvents(append: Boolean) {
        if (loading) {
            return
        }
        empty.setValue(false)
        loading = true
        // Captured per request so its callbacks can tell whether reload() has run since it was
        // started.
        val generation = requestGeneration
        val callback = object : DataProviderCallback<List<Event>>(this) {
            override fun onSuccess(data: List<Event>?) {
                super.onSuccess(data)
                // A stale callback leaves loading alone, since reload() already cleared it for the
                // newer request.
                if (generation != requestGeneration) {
                    return
                }
                // Advances only on success, so after an error the next call asks for the same page
                // again.
                page += 1
                loadFinished.setValue(true)
                // A new list is built and set rather than the old one mutated, e.g. with append,
                // 10 shown plus 10 fetched gives a 20-item list; without append the old items are
                // dropped.
                val resultEvents = ArrayList<Event>()
                if (append) {
                    events.value?.apply {
                        resultEvents.addAll(this)
                    }
                }
                data?.apply {
                    for (it in this) {
                        resultEvents.add(it)
                    }
                }
                events.setValue(resultEvents)
                // When appending, this is true only if both the earlier list and the new page are
                // empty.
                empty.setValue(resultEvents.size == 0)
                loading = false
            }

            override fun onError(errorMsg: String?, errorCode: Int) {
                super.onError(errorMsg, errorCode)
                if (generation != requestGeneration) {
                    return
                }
                loading = false
                loadError.setValue(true)
                loadFinished.setValue(true)
            }

            // Left empty, so list requests show nothing through this callback.
            override fun showLoading() {
            }
        }
        addDisposable(
            dataProvider.getEventList(page + 1, 10, keyword, spaceIds, callback)
        )
    }

    private fun cancelAttendance(uuid: String) {
        val callback = object : DataProviderCallback<Any>(this) {
            override fun onSuccess(data: Any?) {
                super.onSuccess(data)
                toggleAttended(uuid)
            }
        }
        addDisposable(
            dataProvider.quitEvent(uuid, callback)
        )
    }

    /**
     * Flips every event with a matching UUID and posts its new value for the recommended events. A
     * null attended value counts as false, so it becomes true.
     */
    private fun toggleAttended(uuid: String) {
        events.value?.apply {
            for (item in this) {
                if (uuid == item.eventUUId) {
                    item.isAttended = !(item.isAttended ?: false)
                    RxBus.getInstance().postMessage("rx_msg_event_from _discover_event_List", RxMessage("msg_event_detail_uuid", uuid, item.isAttended))
                }
            }
        }
        // Items were changed in place, so setting the same list again is what notifies observers.
        events.setValue(events.value)
    }

    private fun markAttending(uuid: String) {
        val callback = object : DataProviderCallback<Any>(this) {
            override fun onSuccess(data: Any?) {
                super.onSuccess(data)
                toggleAttended(uuid)
            }
        }
        addDisposable(
            dataProvider.attendEvent(uuid, callback)
        )
    }

    override fun hasToolbar(): Boolean {
        return true
    }

    override fun hasLoading(): Boolean {
        return true
    }

    fun loadMore() {
        loadEvents(true)
    }

    fun trackClick(objectName: String, eventId: String?) {
        val properties = HashMap<String, String>()
        properties["feature_group"] = "community"
        properties["feature"] = "events"
        properties["object"] = objectName
        properties["screen_name"] = "events"
        if (eventId != null) {
            AnalyticsUtil.addAdditionalProperty(properties, "event_id", eventId)
        }
        AnalyticsUtil.logTrackEvent("click", properties)
    }

    fun onRsvpClick(event: Event?) {
        // The privilege defaults to false when it is not found, which takes the permission branch.
        when (ActiveUserManager.getPrivilege("event.rsvp", false)) {
            true ->
                event?.let {
                    val uuid = it.eventUUId
                    uuid?.let {
                        // A null attended value counts as not attending, so the click sends an
                        // attend request; only attending is tracked.
                        if (event.isAttended ?: false) {
                            cancelAttendance(uuid)
                        } else {
                            markAttending(uuid)
                            trackClick("attend", uuid)
                        }
                    }
                }
            false -> permissionEvent.setValue(ViewEvent(true))
        }
    }

    fun openFilter() {
        filterEvent.setValue(ViewEvent(true))
    }

    fun applyFilter(
        locationIds: MutableList<String>?,
        regionIds: MutableList<String>?,
        spaceIds: MutableList<String>?,
        locationName: String
    ) {
        // The caller's lists are kept as they are, so later location selections add to those same
        // lists.
        this.locationIds = locationIds
        this.regionIds = regionIds
        this.spaceIds = spaceIds
        this.locationName.setValue(locationName)
        filterActive.setValue(true)
        reload()
    }

    fun onMessage(s: String?) {
        s?.apply {
            messageEvent.setValue(ViewEvent(this))
        }
    }

    fun onLocationSelected(bean: LocationBean?) {
        bean?.apply {
            val uuid = this.uuid
            uuid?.let {
                // Lists are created on first use, and each selection appends its uuid to both
                // locations and spaces, so selecting the same one twice adds it twice.
                if (locationIds == null) {
                    locationIds = ArrayList()
                }
                locationIds?.add(it)
                if (spaceIds == null) {
                    spaceIds = ArrayList()
                }
                spaceIds?.add(it)
                this.name?.apply {
                    locationName.setValue(this)
                } ?: let {
                    // A location without a name shows an empty label.
                    locationName.setValue("")
                }
            }
        }
        // Runs even when the bean or its uuid is null, so the list reloads from page one in every
        // case.
        reload()
    }

    fun reload() {
        requestGeneration += 1
        // Cleared so the new request can start at once, even while an older one is still pending.
        loading = false
        page = 0
        // Empties the observed list in place without posting it; observers see the change only
        // when the new page arrives.
        events.value?.clear()
        loadEvents(false)
    }
}
