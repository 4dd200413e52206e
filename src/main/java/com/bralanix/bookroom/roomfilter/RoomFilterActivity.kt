/*
 * Runs a room-search filter screen where the user picks a start time, a duration, a capacity range
 * and amenities. A filter passed in the intent is handed to the view model and used to preselect
 * the pickers once the view model publishes their item lists. The two picker listeners keep each
 * other consistent, so start plus duration never goes past 24 hours. On the view model's close
 * event, the filter and a summary title go back as the result, and analytics are logged along the
 * way.
 */
package com.bralanix.bookroom.roomfilter

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.bralanix.appkit.base.BaseDataBindingActivity
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.utils.AnalyticsUtil
import com.bralanix.bookroom.R
import com.bralanix.bookroom.databinding.RoomFilterMainBinding
import com.bralanix.foundation.GsonUtil
import com.bralanix.serviceapi.bean.bookroom.RoomFilterBean
import com.bralanix.widgets.numberpicker.NumberPicker

@Route(path = "/bookroom/filter")
class RoomFilterActivity : BaseDataBindingActivity<RoomFilterMainBinding, RoomFilterViewModel>() {

    /**
     * Filter received from the caller; it is read again when picker lists arrive, to restore the
     * saved start and duration.
     */
    private var filterBean: RoomFilterBean? = null
    /**
     * timeIndex and durationIndex hold the last accepted picker positions; a rejected scroll is
     * snapped back to them.
     */
    private var timeIndex = 0
    private var durationIndex = 0

    override val layoutId: Int = R.layout.room_filter_main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before observeViewModel so filterBean is set before any list callback reads
        // it, since LiveData may deliver a stored value as soon as it is observed.
        readIntentExtras()
        setupViews()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, not just the first creation.
        val properties = hashMapOf("screen_name" to "meeting_room_filter")
        AnalyticsUtil.logScreenEvent("screen_view", properties)
    }

    override fun initView() {
        binding.viewModel = viewModel
    }

    private fun readIntentExtras() {
        val initialDate =
            intent.getStringExtra("initialDate") ?: ""
        filterBean = intent.getSerializableExtra("filterBean") as RoomFilterBean?
        viewModel.applyFilter(filterBean, initialDate)
        filterBean?.let {
            // When the bean's capacity bounds are null, the range defaults to 0 to 100.
            binding.bookFacility.initFilters(intArrayOf(it.capacityGteq ?: 0, filterBean?.capacityIteq ?: 100), it.amenities)
        }
    }

    private fun setupViews() {
        toolBar?.let {
            it.setRightText(getString(R.string.space_book_rooms_filter_reset))
            it.setRightTextColor(true)
            it.setRightBold(true)
            it.setCenterText(getString(R.string.space_book_rooms_title_filter))
            it.setRightOnClickListener { resetFilters(it) }
        }

        binding.npTime.setOnValueChangedListener { picker, oldVal, newVal -> onTimePickerChanged(picker, oldVal, newVal) }
        binding.npDuration.setOnValueChangedListener { picker, oldVal, newVal -> onDurationPickerChanged(picker, oldVal, newVal) }
    }

    private fun resetFilters(view: View) {
        binding.npTime.let {
            // Moves each picker back to the label at its minimum position.
            it.selectDisplayValue(it.displayedValues[it.minValue])
        }
        binding.npDuration.let {
            it.selectDisplayValue(it.displayedValues[it.minValue])
        }

        binding.bookFacility.resetFilters(true)
        viewModel.refreshResults()
    }

    /**
     * Parses the start label into hours, for example "09:30" to "09.30" to "09.5" to 9.5, and
     * "10:00" to 10.0. It returns null for a position outside the list or an unparseable label.
     */
    private fun getTimeHours(position: Int): Double? {
        // "HH:30" becomes "HH.5" so the start time parses as a number of hours
        return viewModel.startTimes.value?.getOrNull(position)?.replace(":", ".")?.replace("30", "5")?.toDoubleOrNull()
    }

    /**
     * Position 0 in either picker forces both pickers to 0. Leaving 0 pulls the other picker to
     * position 1. Any other move is checked against the current duration.
     */
    private fun onTimePickerChanged(picker: NumberPicker?, lastValue: Int, currentValue: Int) {
        try {
            when {
                currentValue == 0 -> {
                    durationIndex = 0
                    timeIndex = 0
                    binding.npDuration.selectValue(durationIndex)
                }
                lastValue == 0 && currentValue > 0 -> {
                    timeIndex = currentValue
                    // The duration picker is moved off 0 along with the start, so only one of them
                    // is never left at 0 alone.
                    durationIndex = 1
                    binding.npDuration.selectValue(durationIndex)
                }
                else -> {
                    val currentHours = getDurationHours(durationIndex)
                    val checkedHours = getTimeHours(currentValue)
                    // accept the new start only if start plus duration stays within the day
                    if (currentHours != null && checkedHours != null && (currentHours + checkedHours) <= 24.0) {
                        timeIndex = currentValue
                    }
                    // The snap-back runs after 500 ms whether or not the new value was accepted;
                    // if it was accepted, it reselects the same position.
                    binding.npTime.postDelayed({ restoreTimePickerValue() }, 500)
                }
            }
            // The accepted position, not the raw scrolled value, is what reaches the view model.
            viewModel.selectStartTime(binding.npTime.displayedValues[timeIndex], timeIndex, false)
            trackFilterScroll()
        } catch (ignore: Throwable) {
            // picker updates are best effort
        }
    }

    private fun restoreTimePickerValue() {
        binding.npTime.selectValue(timeIndex)
    }

    private fun getDurationHours(position: Int): Double? {
        // Duration labels are parsed as plain numbers, for example "1.5" gives 1.5; a non-numeric
        // label gives null.
        return viewModel.durationOptions.value?.getOrNull(position)?.toDoubleOrNull()
    }

    private fun onDurationPickerChanged(picker: NumberPicker?, lastValue: Int, currentValue: Int) {
        try {
            when {
                currentValue == 0 -> {
                    durationIndex = 0
                    timeIndex = 0
                    binding.npTime.selectValue(timeIndex)
                }
                lastValue == 0 && currentValue > 0 -> {
                    // Mirrors the time listener: leaving 0 on duration moves start to position 1.
                    timeIndex = 1
                    durationIndex = currentValue
                    binding.npTime.selectValue(timeIndex)
                }
                else -> {
                    val currentHours = getDurationHours(currentValue)
                    val checkedHours = getTimeHours(timeIndex)
                    // accept the new duration only if start plus duration stays within the day
                    if (currentHours != null && checkedHours != null && (currentHours + checkedHours) <= 24.0) {
                        durationIndex = currentValue
                    }
                    binding.npDuration.postDelayed({ restoreDurationPickerValue() }, 500)
                }
            }
            // Any failure here, such as null displayed values or an out-of-range index, is
            // swallowed by the catch below.
            viewModel.selectDuration(binding.npDuration.displayedValues[durationIndex], durationIndex, false)
            trackFilterScroll()
        } catch (ignore: Throwable) {
            // picker updates are best effort
        }
    }

    private fun restoreDurationPickerValue() {
        binding.npDuration.selectValue(durationIndex)
    }

    private fun trackFilterScroll() {
        val trackParams = hashMapOf<String, String>()
        // When start or duration is null, a localized fallback label is logged instead.
        trackParams["start"] = viewModel.filterBean.start ?: getString(R.string.space_book_rooms_filter_anytime)
        trackParams["duration"] = viewModel.durationLabel ?: getString(R.string.space_book_rooms_filter_any_duration)
        // The start and duration pair is sent as one JSON string under add_properties.
        trackEvent("scroll", "time", GsonUtil.getGson().toJson(trackParams).toString())
    }

    private fun trackEvent(actionName: String, objectName: String, additionalProperties: String?) {
        val properties = hashMapOf("feature" to "book_rooms", "object" to objectName, "screen_name" to "meeting_room_filter")
        // The add_properties key is set only when extra data is given, as for the done click.
        if (additionalProperties != null) {
            properties["add_properties"] = additionalProperties
        }
        AnalyticsUtil.logTrackEvent(actionName, properties)
    }

    private fun observeViewModel() {
        // Each observer is tied to this activity's lifecycle and bound to a handler through a
        // method reference.
        viewModel.durationOptions.observe(this, Observer(::onDurationListChanged))

        viewModel.startTimes.observe(this, Observer(::onTimeListChanged))

        viewModel.closeEvent.observe(this, Observer(::onDoneClicked))

        viewModel.amenitiesEvent.observe(this, Observer(::onAmenityClicked))

        viewModel.facilityNameEvent.observe(this, Observer(::onCapacityClicked))
    }

    private fun onDurationListChanged(timeRanges: List<String>?) {
        // The duration picker labels get the hours string resource as a suffix.
        binding.npDuration.setDisplayItems(timeRanges, getString(R.string.bookroom_hrs))
        filterBean?.duration?.let {
            binding.npDuration.setCurrentDisplayValue(viewModel.formatDuration(it))
            // The index is read back from the picker, so it matches whatever position
            // setCurrentDisplayValue actually chose.
            durationIndex = binding.npDuration.value
        }
    }

    private fun onTimeListChanged(startTimes: List<String>?) {
        binding.npTime.apply {
            setDisplayItems(startTimes)
            filterBean?.start?.let {
                setCurrentDisplayValue(it)
            }
            // timeIndex is synced to the picker even when there is no saved start.
            timeIndex = value
        }
    }

    private fun onDoneClicked(viewEvent: ViewEvent<*>?) {
        val title = viewModel.buildSummary()
        val extras = Bundle()
        // The caller reads the result through the keys "filterBean" and "filterTitle".
        extras.putSerializable("filterBean", viewModel.filterBean)
        extras.putString("filterTitle", title)
        setResultAndClose(extras, Activity.RESULT_OK)
        trackEvent("click", "done", null)
    }

    private fun onAmenityClicked(viewEvent: ViewEvent<String>?) {
        // The click is logged only when the event yields content.
        val content = viewEvent?.getContentIfNotHandled()
        if (content != null) {
            val trackParams = hashMapOf<String, String>()
            trackParams["amenity"] = content
            trackEvent("click", "amenity", GsonUtil.getGson().toJson(trackParams).toString())
        }
    }

    private fun onCapacityClicked(viewEvent: ViewEvent<String>?) {
        val content = viewEvent?.getContentIfNotHandled()
        if (content != null) {
            val trackParams = hashMapOf<String, String>()
            trackParams["capacity"] = content
            trackEvent("click", "capacity", GsonUtil.getGson().toJson(trackParams).toString())
        }
    }
}
