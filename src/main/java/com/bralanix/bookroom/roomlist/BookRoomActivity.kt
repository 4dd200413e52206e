/*
 * Shows the rooms that can be booked for a chosen location and date, with a week date strip and a
 * horizontal time bar on each row, and opens the location, filter and reservation screens from
 * here. onCreate hands the intent extras to the view model, then sets up the toolbar, date strip
 * and list, and only then starts observing the view model's LiveData. All rows share one time-bar
 * offset, kept as the view model's selected index: scrolling one row moves every attached row, and
 * binding or attaching a row restores that offset. Results from the location picker (request 2)
 * and the filter screen (request 3) come back through onActivityResult and are passed to the view
 * model.
 */
package com.bralanix.bookroom.roomlist

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.bralanix.appkit.base.BaseDataBindingActivity
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.utils.AnalyticsUtil
import com.bralanix.appkit.utils.DateUtil
import com.bralanix.appkit.utils.joinStrings
import com.bralanix.bookroom.BR
import com.bralanix.bookroom.R
import com.bralanix.bookroom.databinding.AdapterRoomItemBinding
import com.bralanix.bookroom.databinding.BookRoomMainBinding
import com.bralanix.bookroom.model.BookRoomLocationInfo
import com.bralanix.bookroom.model.RoomItem
import com.bralanix.bookroom.util.getAvailableStartTime
import com.bralanix.bookroom.util.saveSelectedLocation
import com.bralanix.bookroom.widget.SyncHorizontalScrollView
import com.bralanix.foundation.GsonUtil
import com.bralanix.serviceapi.bean.bookroom.CacheLocationBean
import com.bralanix.serviceapi.bean.bookroom.RoomFilterBean
import com.bralanix.widgets.dialog.DatePickerMeetingDialog
import com.bralanix.widgets.numberpicker.WeekDateItem
import com.bralanix.widgets.recyclerview.AbstractAdapter
import com.bralanix.widgets.skeleton.Skeleton
import com.bralanix.widgets.skeleton.SkeletonScreen
import com.bralanix.widgets.utils.DeviceUtil
import com.bralanix.widgets.utils.dpToPx

/**
 * Registered under this router path, so other screens open it by path through the router.
 */
@Route(path = "/bookroom/main")
class BookRoomActivity : BaseDataBindingActivity<BookRoomMainBinding, BookRoomViewModel>() {

    @LayoutRes
    override val layoutId: Int = R.layout.book_room_main

    private var skeletonScreen: SkeletonScreen? = null

    /**
     * Gives the layout the view model, so the layout's data-binding expressions can read its
     * state.
     */
    override fun initView() {
        binding.viewModel = viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the setup below, because initDatePicker reads the selected date and
        // initRoomListRecyclerView reads the room list from the view model.
        viewModel.init(intent?.extras)

        val screenWidth = DeviceUtil.getScreenWidth(this)
        // The title keeps 48dp clear on each side, 96dp in all, which is then converted to pixels
        // and taken off the screen width.
        val margin = 48f * 2
        val maxTitleWidth = screenWidth - dpToPx(margin)

        toolBar?.setCenterBold(true)
        toolBar?.setCenterTextMaxWidth(maxTitleWidth)
        // The tap does nothing until location info exists; the city picker opens with request code
        // 2, and its result is handled in onActivityResult. The city id travels under the
        // "countryCode" key.
        toolBar?.setCenterOnClickListener {
            viewModel.getLocationInfo().value?.let { info ->
                val data = Bundle().apply {
                    putString("countryCode", info.cityId)
                    putString("countryName", info.cityName)
                    putStringArrayList("locationIds", info.locationIds)
                }
                Navigator.navigate(activity, "/location/city", data, requestCode = 2)
                val locationIds =
                    viewModel.getLocationInfo().value?.locationUUIDs?.joinStrings(separator = ",")
                trackEvent(event = "click", objectName = "location", itemIds = locationIds)
            }
        }

        initDatePicker()
        initRoomListRecyclerView()

        observeViewModel()
    }

    /**
     * Fills the strip with the week built around the selected date. The current time is measured
     * in the meeting-space time zone, not the device's zone.
     */
    private fun initDatePicker() = run {
        val todayZoneMs = DateUtil.getCurrentMillisInZone(DateUtil.meetingSpaceTimeZone)
        binding.roomListDatepicker.addDates(
            viewModel.buildWeekDates(viewModel.getSelectedDate()),
            todayZoneMs
        ) {
            trackEvent(event = "click", objectName = "date")

            // The tapped item is highlighted first; a null dateStr only moves the highlight and
            // sends nothing to the view model.
            val item = it as WeekDateItem
            binding.roomListDatepicker.setSelectedItem(item)
            item.dateStr?.let { viewModel.onDateChanged(it) }
        }
        binding.roomListDatepicker.setOnCalendarClickListener {
            trackEvent(event = "click", objectName = "calendar")
            showDatePickerDialog()
        }
    }

    /**
     * The four observers are tied to this activity's lifecycle, so they only deliver while it is
     * active.
     */
    private fun observeViewModel() {
        viewModel.getLocationInfo().observe(this) { info ->
            toolBar?.setCenterTextAndEndDrawable(
                info?.showName ?: getString(R.string.space_choose_a_location),
                R.drawable.ic_arrow_down
            )
        }

        // Only true hides the skeleton; false or null leaves the placeholder rows on screen.
        viewModel.getLoadFinishedLiveData().observe(this) { finished ->
            if (finished == true) skeletonScreen?.hide()
        }

        viewModel.getDateLiveData().observe(this) { dateStr ->
            updateDatePicker(dateStr)
        }

        // Any emission opens the filter screen, and the emitted value itself is ignored; the
        // result returns with request code 3.
        viewModel.getViewEvent().observe(this) {
            val currentFilter = viewModel.getFilterBean()
            val bundle = Bundle().apply {
                putSerializable("filterBean", currentFilter)

                // initial date value
                val initialDate =
                    getAvailableStartTime(currentFilter.date, viewModel.getDayStartTime())
                putString("initialDate", initialDate)
            }
            val activity = activity
            Navigator.navigate(
                context = activity,
                path = "/bookroom/filter",
                bundle = bundle,
                requestCode = 3,
            )

            trackEvent(event = "click", objectName = "filter")
        }
    }

    /**
     * The adapter starts from a mutable copy of the current room list, which may be null if the
     * LiveData has no value yet.
     */
    private fun initRoomListRecyclerView() = run {
        val RoomList = viewModel.getRoomList().value?.toMutableList()
        val adapter = object : AbstractAdapter<RoomItem>(
            RoomList,
            BR.item,
            { R.layout.adapter_room_item }
        ) {
            // These listeners are set once for each created holder, not on every bind, so
            // rebinding a recycled row does not stack duplicates.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
                val dataBindingViewHolder = super.onCreateViewHolder(parent, viewType)
                val binding = (dataBindingViewHolder.binding as AdapterRoomItemBinding)
                binding.scrollViewHor.setOnScrollStateChangedListener(object :
                    SyncHorizontalScrollView.ScrollViewListener {
                    // keep every row's time bar at the same horizontal offset
                    override fun onScrolled(x: Int, y: Int) {
                        // Only rows attached to the RecyclerView are moved here; rows that scroll
                        // in later pick up the stored offset in onBindViewHolder or
                        // onViewAttachedToWindow.
                        val count = this@BookRoomActivity.binding.recyclerView.childCount
                        if (count > 0) {
                            for (i in 0 until count) {
                                val itemHorScrollView: SyncHorizontalScrollView? =
                                    this@BookRoomActivity.binding.recyclerView.getChildAt(i)
                                        .findViewById<SyncHorizontalScrollView>(R.id.scroll_view_hor)
                                itemHorScrollView?.let {
                                    itemHorScrollView.scrollTo(x, y)
                                    // The stored offset becomes x, so newly bound rows open at the
                                    // same position as the row the user dragged.
                                    viewModel.setSelectedIndex(x)
                                }
                            }
                        }
                    }

                    override fun onScrollEnd() {
                        trackEvent("scroll", "scroll_time_bar")
                    }
                })

                // When the time bar rebuilds itself, the offset is seeded if still unset and then
                // applied again, because the rebuilt content may have reset the scroll position.
                binding.layoutBookTime.setOnRefreshLayoutListener {
                    bindScrollPosition(binding)
                    binding.scrollViewHor.scrollTo(viewModel.getSelectedIndex(), 0)
                }

                return dataBindingViewHolder
            }

            // Each bind seeds the offset if unset, moves the row to it, logs the row as seen with
            // its room id, and replaces both click listeners for the bound item.
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                if (holder is DataBindingViewHolder) {
                    val viewHolder = holder.binding as AdapterRoomItemBinding
                    bindScrollPosition(viewHolder)
                    viewHolder.scrollViewHor.scrollTo(viewModel.getSelectedIndex(), 0)

                    trackEvent(
                        "scroll",
                        "meeting_room_list",
                        getItems()?.get(position)?.roomId
                    )

                    viewHolder.item?.setListener(object : RoomItem.RoomItemListener {
                        override fun onItemClick(item: RoomItem?) {
                            item ?: return
                            // A tap on the room itself sends -1 as roomLength; a tap on a time
                            // slot below sends the shared scroll offset instead.
                            openReserve(item, roomLength = -1)
                            trackEvent(
                                event = "click",
                                objectName = "room",
                                property = viewModel.getFilterActiveLiveData().value
                            )
                        }
                    })

                    viewHolder.layoutBookTime.setOnItemClickListener { startTime ->
                        viewHolder.item?.let {
                            openReserve(
                                it,
                                startTime,
                                viewModel.getSelectedIndex()
                            )
                            trackEvent(
                                event = "click",
                                objectName = "time_bar",
                                property = viewModel.getFilterActiveLiveData().value
                            )
                        }
                    }
                }
            }

            // A row coming back on screen may still hold an older offset, since onScrolled only
            // moves rows attached at that moment, so it is aligned again here.
            override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
                super.onViewAttachedToWindow(holder)
                if (holder is DataBindingViewHolder) {
                    val viewHolder = holder.binding as AdapterRoomItemBinding
                    bindScrollPosition(viewHolder)
                    viewHolder.scrollViewHor.scrollTo(viewModel.getSelectedIndex(), 0)
                }
            }

            // -1 means no offset has been chosen yet. The first row to reach this converts the
            // view model's start time into an offset with its own time bar, and later calls keep
            // that value.
            fun bindScrollPosition(binding: AdapterRoomItemBinding) {
                if (viewModel.getSelectedIndex() == -1)
                    viewModel.setSelectedIndex(binding.layoutBookTime
                        .getOffsetForTime(viewModel.getStartTime()))
            }
        }

        // Load-more is turned off, but the load-more listener below is still set up.
        binding.recyclerView.adapter = LRecyclerViewAdapter(adapter)
        binding.recyclerView.setLoadMoreEnabled(false)
        val layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.layoutManager = layoutManager

        // Twenty placeholder rows stand in for the list until the load-finished observer reports
        // true.
        skeletonScreen = Skeleton.bind(binding.recyclerView)
            .adapter(binding.recyclerView.adapter as LRecyclerViewAdapter)
            .shimmer(false)
            .count(20)
            .showOldData(false)
            .duration(1200)
            .frozenCount(10)
            .itemResId(R.layout.adapter_room_item_skeleton)
            .show()

        // Refresh and load-more both call loadRooms with the continuation the list provides.
        binding.recyclerView.setRefreshListener({ continuation ->
            viewModel.loadRooms(continuation)
        })

        binding.recyclerView.setLoadMoreListener { continuation ->
            viewModel.loadRooms(continuation)
        }
    }

    /**
     * A null date is ignored. The strip is rebuilt around dateStr, but the highlight goes to the
     * view model's selected date.
     */
    private fun updateDatePicker(dateStr: String?) {
        dateStr?.let {
            val todayZoneMs = viewModel.getDateUtil()
                .getCurrentMillisInZone(viewModel.getDateUtil().meetingSpaceTimeZone)
            binding.roomListDatepicker.updateDates(
                viewModel.buildWeekDates(dateStr),
                todayZoneMs
            )
            binding.roomListDatepicker.selectDate(viewModel.getSelectedDate())
        }
    }

    /**
     * Opens the reservation screen without waiting for a result; roomLength is passed on as given.
     */
    private fun openReserve(
        item: RoomItem,
        startTimeStr: String? = null,
        roomLength: Int,
    ) {
        val filterBean: RoomFilterBean = viewModel.getFilterBean()
        val bundle = Bundle().apply {
            putString("roomDate", filterBean.date)
            putString("roomId", item.roomId)
            putInt("roomLength", roomLength)
            // The start time comes from the tapped slot first, then the filter's start, then the
            // first available start for the filter date.
            val start = startTimeStr ?: filterBean.start
            ?: getAvailableStartTime(filterBean.date, viewModel.getDayStartTime())
            putString("roomSelectStart", start)
            putInt(
                "bundle_room_select_duration",
                filterBean.duration?.toInt() ?: viewModel.getMinDurationMinutes()
            )
            putString("reservationOrigin", "/bookroom/reserve")
        }
        Navigator.navigate(activity, "/bookroom/reserve", bundle)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                2 -> data?.getParcelableExtra<CacheLocationBean>("locationInfo")?.let {
                    // Setting this value also updates the toolbar title through the location
                    // observer.
                    viewModel.getLocationInfo().value =
                        BookRoomLocationInfo.fromCacheLocation(cacheLocation = it)
                    // reset from city info
                    viewModel.getLocationInfo().value?.let { it1 -> viewModel.applyLocation(it1) }
                    // The date resets to the first date the strip now shows, and the chosen
                    // location is then stored for later visits.
                    binding.roomListDatepicker.getStartDate()?.let { viewModel.setDate(it) }
                    // save city info
                    saveSelectedLocation(it)
                }
                3 -> {
                    val filterBean = data?.extras?.getSerializable("filterBean") as RoomFilterBean?
                    val customFilter = data?.extras?.getString("filterTitle")

                    // A null or empty filter title resets the filter, even if a filter bean came
                    // back; a title with no bean changes nothing.
                    if (TextUtils.isEmpty(customFilter)) {
                        viewModel.resetFilter()
                    } else {
                        filterBean?.let {
                            viewModel.applyFilter(it, customFilter ?: "")
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The minimum duration is fetched again on every resume, so openReserve falls back to a
        // current value.
        viewModel.loadMinDuration()
        AnalyticsUtil.logScreenEvent(
            event = "screen_view",
            map = hashMapOf("screen_name" to "meeting_room_list")
        )
    }

    private fun showDatePickerDialog() {
        val dateUtil = viewModel.getDateUtil()
        // The selected date must parse, because the !! below throws on null; parseDate[0..2] are
        // read as year, month and day.
        val parseDate = dateUtil.parseDateParts(viewModel.getSelectedDate())
        val currentDate = dateUtil.parseDateParts(dateUtil.currentDateFormatted)
        var autoSetMin = true
        var end = 0f
        var start = 0f

        // The time range is hidden below, so only the date part of the callback is used;
        // autoSetMin, start and end are passed with their initial values.
        val datePicker = DatePickerMeetingDialog(
            activity,
            parseDate!![0],
            parseDate[1],
            parseDate[2],
            currentDate,
            autoSetMin,
            start,
            end
        ) { selectedDate, startTime, endTime, startHour, endHour, startTimeOffset, endTimeOffset, selectedTime ->
            if (selectedDate.size > 2) {
                val date = StringBuffer().apply {
                    append("${selectedDate[0]}-")
                    val isNeedZero = selectedDate[1] < 10
                    if (isNeedZero) {
                        append("0")
                    }
                    append("${selectedDate[1]}-")
                    if (selectedDate[2] < 10) {
                        append("0")
                    }
                    append(selectedDate[2])
                }.toString()
                viewModel.onDateChanged(date)
                updateDatePicker(date)
                binding.roomListDatepicker.resetScrollDeferred()
            }
        }
        datePicker.hideSubtitle()
        datePicker.hideTimeRange()
        datePicker.show()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only a return from the reservation detail path reloads the list; any other origin keeps
        // the current rooms.
        val origin = intent?.getStringExtra("reservationOrigin")
        if (origin == "/bookroom/roomreserve/detail") {
            viewModel.reload()
        }
    }

    /**
     * Every event carries the feature, object and screen name.
     */
    fun trackEvent(
        event: String,
        objectName: String,
        itemId: String? = null,
        itemIds: String? = null,
        property: Boolean? = null
    ) {
        val properties = hashMapOf<String, String>().apply {
            put("feature", "book_rooms")
            put("object", objectName)
            put("screen_name", "meeting_room_list")
            itemId?.let {
                put("item_id", itemId)
            }
            // itemIds is written to the same "item_id" key as itemId, so when both are given,
            // itemIds wins.
            itemIds?.let {
                put("item_id", itemIds)
            }
        }

        // A null property adds nothing. Otherwise it is stored as JSON, for example true becomes
        // {"filter":"yes"} under "add_properties".
        property?.let {
            val extraProperties = hashMapOf<String, String>()
            if (it) {
                extraProperties["filter"] = "yes"
            } else {
                extraProperties["filter"] = "no"
            }
            properties["add_properties"] = GsonUtil.getInstance().toJson(extraProperties).toString()
        }

        AnalyticsUtil.logTrackEvent(
            event = event,
            map = properties
        )
    }
}
