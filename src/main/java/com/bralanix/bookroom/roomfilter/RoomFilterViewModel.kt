/*
 * View model for a room-search filter screen. It keeps a RoomFilterBean, builds the start-time and
 * duration choices, and asks the room data provider for a count of matching rooms after changes.
 * applyFilter sets the initial state, fills both option lists and starts a first count. The select
 * methods edit the bean and its labels, and recount when refresh is true. The count callback sets
 * resultText and resultsAvailable; closeIfHasResults reads resultsAvailable before sending
 * closeEvent, and buildSummary joins the current labels into one line.
 */
package com.bralanix.bookroom.roomfilter

import android.app.Application
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bralanix.appkit.base.BaseActivityViewModel
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.bookroom.R
import com.bralanix.bookroom.model.BookFacilityItem
import com.bralanix.bookroom.service.IRoomDataProvider
import com.bralanix.bookroom.service.RoomDataProviderImpl
import com.bralanix.bookroom.util.minutesToHours
import com.bralanix.serviceapi.bean.bookroom.RoomFilterBean
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class RoomFilterViewModel(application: Application) : BaseActivityViewModel(application) {

    val appContext: Context = application.applicationContext

    override fun hasToolbar(): Boolean = toolbarShown

    override fun hasLoading(): Boolean = loadingShown

    private val toolbarShown = true
    private val loadingShown = true

    private val mutableDurationOptions = MutableLiveData<List<String>>()
    val durationOptions: LiveData<List<String>> = mutableDurationOptions

    val closeEvent = MutableLiveData<ViewEvent<Boolean>>()
    val resultsAvailable = MutableLiveData<Boolean>()
    val facilityNameEvent = MutableLiveData<ViewEvent<String>>()
    val amenitiesEvent = MutableLiveData<ViewEvent<String>>()
    val resultText = MutableLiveData<String>()

    /**
     * Millis from parsing an HH:mm string with timeFormat; when null, the time list starts at
     * 00:00.
     */
    var startTimeMillis: Long? = null
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.ENGLISH)
    private val mutableStartTimes = MutableLiveData<List<String>>()
    val startTimes: LiveData<List<String>> = mutableStartTimes
    var filterBean: RoomFilterBean = RoomFilterBean()
    var facilityName: String? = null
        private set
    var durationLabel: String? = null
    var amenitiesLabel: String? = null
        private set

    private var searchDisposable: Disposable? = null

    private val roomDataProvider: IRoomDataProvider by lazy {
        RoomDataProviderImpl()
    }

    /**
     * Shows "no rooms found" until the new count arrives. The option lists are built before the
     * count starts, so the lists exist before any result comes back.
     */
    fun applyFilter(filter: RoomFilterBean?, defaultFilter: String?) {
        resultText.value = appContext.getString(R.string.filter_no_rooms_found)
        resultsAvailable.value = false
        defaultFilter?.let { startTimeMillis = timeFormat.parse(it)?.time }
        filter?.let {
            this.filterBean = it
            // The bean holds the duration in minutes, so "90" becomes the label "1.5 hours".
            filterBean.duration?.let { duration -> durationLabel = formatDuration(duration) }
        }
        populateTimeOptions()
        refreshResults()
    }

    fun closeIfHasResults() {
        if (resultsAvailable.value == true) {
            closeEvent.value = ViewEvent(true)
        }
    }

    fun buildSummary(): String {
        val builder = StringBuffer()
        val filter = filterBean
        if (!TextUtils.isEmpty(filter.start)) {
            builder.append(appContext.getString(R.string.filter_start_time) + ": ${filter.start}")
            builder.append(" | ")
        }
        if (!TextUtils.isEmpty(durationLabel)) {
            builder.append(appContext.getString(R.string.filter_duration) + ": $durationLabel")
            builder.append(" | ")
        }
        if (!TextUtils.isEmpty(facilityName)) {
            builder.append(facilityName)
            builder.append(" | ")
        }
        if (!TextUtils.isEmpty(amenitiesLabel)) {
            builder.append(amenitiesLabel)
            builder.append(" | ")
        }
        // Removes the last " | " (three characters), so "Start: 09:00 | Room A | " becomes "Start:
        // 09:00 | Room A".
        return if (builder.length > 3)
            builder.substring(0, builder.length - 3)
        else
            builder.toString()
    }

    fun formatDuration(duration: String): String {
        // Turns minutes into fractional hours by dividing by 60, for example "45" gives 0.75.
        val durationValue = duration.toFloat() / TimeUnit.HOURS.toMinutes(1L)
        return "$durationValue " + appContext.getString(R.string.hours)
    }

    private fun durationToMinutes(index: Int?): Int {
        // The index chooses an entry in durationOptions, and a null index uses 1, the first
        // numeric entry. A missing or non-numeric entry uses 0.5 hours, so "1.5" gives 90 minutes
        // and the fallback gives 30.
        val durationValue = durationOptions.value?.getOrNull(index ?: 1)?.toDoubleOrNull() ?: 0.5
        return (durationValue * TimeUnit.HOURS.toMinutes(1L)).toInt()
    }

    // Builds the start times in 30-minute steps and the matching duration choices.
    private fun populateTimeOptions() {
        // Any failure in parsing or building leaves both published lists as they were.
        runCatching {
            val durations = ArrayList<String>()
            val starts = ArrayList<String>()
            // Index 0 is the "any duration" entry, which selectDuration treats as clearing the
            // duration.
            durations.add(appContext.getString(R.string.space_book_rooms_filter_any_duration))
            val specifyStartTimeMillis = startTimeMillis ?: timeFormat.parse("00:00")?.time
            // SimpleDateFormat parses leniently by default, so "24:00" rolls over to midnight of
            // the next day, a full 24 hours after "00:00".
            val endOfDayMillis = timeFormat.parse("24:00")?.time
            var minimumDuration = minutesToHours(filterBean.minDuration, 0.0)
            if (specifyStartTimeMillis != null && endOfDayMillis != null) {
                // Counts the 30-minute slots left in the day: 48 from 00:00, 30 from 09:00.
                val valueEntriesCount = ((endOfDayMillis - specifyStartTimeMillis) / TimeUnit.MINUTES.toMillis(30)).toInt()
                // Index 0 of the start list is "anytime", which selectStartTime treats as clearing
                // the start.
                starts.add(appContext.getString(R.string.space_book_rooms_filter_anytime))
                for (index in 0 until valueEntriesCount) {
                    val time = specifyStartTimeMillis + index * TimeUnit.MINUTES.toMillis(30)
                    if (time >= (startTimeMillis ?: specifyStartTimeMillis)) {
                        val formattedTime = timeFormat.format(Date(time))
                        if (formattedTime == "24:00") break
                        starts.add(formattedTime)
                        // Adds one duration step of 0.5 hours for each slot while the duration in
                        // half-hours still fits the slot count. It starts from the hours value of
                        // filterBean.minDuration, so with 48 slots and a start of 1.0 it gives
                        // 1.0, 1.5, up to 24.0.
                        if (minimumDuration * 2 <= valueEntriesCount) {
                            durations.add(minimumDuration.toString())
                            minimumDuration += 0.5
                        }
                    }
                }
            }

            mutableDurationOptions.value = durations
            mutableStartTimes.value = starts
        }
    }

    /**
     * Index 0 clears the duration. Otherwise the label keeps the shown option text and the bean
     * gets the minutes read from durationOptions at that index.
     */
    fun selectDuration(option: String?, index: Int?, refresh: Boolean?) {
        if (index == 0) {
            durationLabel = null
            filterBean.duration = null
        } else {
            durationLabel = option
            filterBean.duration = durationToMinutes(index).toString()
        }
        if (refresh == true) refreshResults()
    }

    fun selectStartTime(option: String?, index: Int?, refresh: Boolean?) {
        if (index == 0) {
            filterBean.start = null
        } else {
            // The start is stored as the shown HH:mm text.
            filterBean.start = option
        }
        if (refresh == true) refreshResults()
    }

    fun selectFacility(facilityItem: BookFacilityItem?, refresh: Boolean?) {
        facilityName = facilityItem?.name
        filterBean.capacityGteq = facilityItem?.capacityGteq
        filterBean.capacityIteq = facilityItem?.capacityIteq
        if (refresh == true) refreshResults()
        // Sends an empty name when the facility is cleared, so the view can reset its label.
        facilityNameEvent.value = ViewEvent(facilityName ?: "")
    }

    fun selectAmenities(amenities: List<BookFacilityItem>?, refresh: Boolean?) {
        val amenitiesNameBuilder = StringBuffer()
        val amenitiesTypeList = ArrayList<String>()
        if (amenities != null) {
            for (amenityItem in amenities) {
                amenitiesTypeList.add(amenityItem.type)
                amenitiesNameBuilder.append(amenityItem.name)
                amenitiesNameBuilder.append(",")
            }
        }
        // Removes the trailing comma, so "Projector,Whiteboard," becomes "Projector,Whiteboard".
        amenitiesLabel = if (amenitiesNameBuilder.length > 0) amenitiesNameBuilder.substring(0, amenitiesNameBuilder.length - 1) else amenitiesNameBuilder.toString()
        // The bean gets the amenity types, not their names; with null input it gets an empty list.
        filterBean.amenities = amenitiesTypeList
        if (refresh == true) refreshResults()
        amenitiesEvent.value = ViewEvent(amenitiesLabel ?: "")
    }

    fun refreshResults() {
        // Disposes the earlier count request so its late result cannot overwrite the newer
        // filter's result.
        searchDisposable?.dispose()
        searchDisposable = roomDataProvider.countRooms(filterBean, object : DataProviderCallback<Int>(this) {
            override fun showError(message: String?) {
                super.showError(message)
                resultText.value = appContext.getString(R.string.filter_room_count_error)
                resultsAvailable.value = false
            }

            override fun showLoading() {
                // No loading state is shown while counting rooms.
            }

            override fun onSuccess(data: Int?) {
                super.onSuccess(data)
                // A null count counts as zero and shows "no rooms found".
                val count = data ?: 0
                if (count > 0) {
                    resultText.value = appContext.getString(R.string.filter_rooms_found, count)
                    resultsAvailable.value = true
                } else {
                    resultText.value = appContext.getString(R.string.filter_no_rooms_found)
                    resultsAvailable.value = false
                }
            }
        })
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels a count still running so its callback does not touch this view model after
        // clearing.
        searchDisposable?.dispose()
    }

    companion object
}
