/*
 * Holds the state of a meeting-room list screen (location, date, filter, page and results) and
 * exposes it as LiveData for the view to observe. `init` resolves a location, applies it to the
 * shared `filterBean`, and sets today's date and a start time. `reload` then resets the page to 1
 * and calls `loadRooms`, which uses the filtered search while `filterActiveLiveData` is true and
 * the plain list otherwise. Both paths report through the same loading-finished, error, empty and
 * list LiveData. The date, location and filter methods all mutate `filterBean`, so each load sends
 * whatever it holds at call time.
 */
package com.bralanix.bookroom.roomlist

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.bralanix.appkit.base.DialogAndroidViewModel
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.appkit.utils.DateUtil
import com.bralanix.appkit.utils.DateUtilInterface
import com.bralanix.appkit.utils.joinStrings
import com.bralanix.bookroom.R
import com.bralanix.bookroom.model.BookRoomLocationInfo
import com.bralanix.bookroom.model.RoomItem
import com.bralanix.bookroom.service.IRoomDataProvider
import com.bralanix.bookroom.service.RoomDataProviderImpl
import com.bralanix.bookroom.util.getSelectedLocation
import com.bralanix.bookroom.util.getAvailableStartTime
import com.bralanix.foundation.GsonUtil
import com.bralanix.foundation.Preference
import com.bralanix.serviceapi.bean.LocationBean
import com.bralanix.serviceapi.bean.LocationInfoBean
import com.bralanix.serviceapi.bean.bookroom.RoomFilterBean
import java.text.ParseException
import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class BookRoomViewModel constructor(app: Application) : DialogAndroidViewModel(app) {


    /**
     * Used only to read string resources; the application context keeps no Activity referenced.
     */
    private val appContext: Context = app.applicationContext

    /**
     * Supplies today's date string and the date format used by `getSelectedDate`,
     * `buildWeekDates`, `setDate` and `init`.
     */
    private var dateUtil: DateUtilInterface = DateUtil

    /**
     * Null until `init` or a non-empty `setStartTime` assigns it.
     */
    private var startTime: String? = null

    private val locationInfoLiveData: MutableLiveData<BookRoomLocationInfo> = MutableLiveData()

    private val viewEventLiveData = MutableLiveData<ViewEvent<Boolean>>()

    /**
     * The one request object read by both load paths; `applyFilter` replaces it and the other
     * methods edit its fields in place.
     */
    private var filterBean = RoomFilterBean()

    /**
     * Delegated to `Preference` under this key, defaulting to the device zone id; `initLocation`
     * overwrites it from a cached or bundled location, and `setDate` compares it with
     * `lastSpaceTimeZone`.
     */
    var meetingSpaceTimeZone: String by Preference(MEETING_SPACE_TIMEZONE, TimeZone.getDefault().id)

    var spaceTimeZoneFactor: String by Preference(FACTOR_SPACE_TIMEZONE, "")

    /**
     * `init` clears this to empty, which makes `setDate` take its plain reload branch.
     */
    var lastSpaceTimeZone: String by Preference(LAST_SPACE_TIMEZONE, "")

    private val loadFinishedLiveData = MutableLiveData<Boolean>()

    private val dateLiveData = MutableLiveData<String>()

    private val loadErrorLiveData = MutableLiveData<Boolean>()

    private val roomListLiveData = MutableLiveData<List<RoomItem>>()

    private var filterActiveLiveData = MutableLiveData<Boolean>()

    private val resetLiveData = MutableLiveData<Boolean>()

    private val emptyLiveData = MutableLiveData<Boolean>()

    private val titleLiveData = MutableLiveData<String>()

    private val pageLiveData = MutableLiveData<Int>()

    /**
     * -1 means nothing is selected; every accepted new start time resets it to -1.
     */
    private var selectedIndex = -1

    /**
     * Default opening time, replaced in `applyLocation` by the location's `openTime`.
     */
    private var dayStartTime = "08:00"

    //开始时间不为空时更新开始时间，并重置选中位置
    private fun setStartTime(start: String?) {
        // A null or empty start is ignored, so the previous start time and selection stay.
        if (!start.isNullOrEmpty()) {
            selectedIndex = -1
            startTime = start
        }
    }

    //获取房间数据
    private fun filterRoom(page: Int, showLoading: Boolean) {
        // Hides the empty state before the request so a stale empty view does not show while
        // loading.
        filterEmptyLiveData()
        filterBean.page = page
        roomDataProvider.searchRooms(filterBean, object : DataProviderCallback<ArrayList<RoomItem>>(this) {
            override fun showError(message: String) {
                super.showError(message)
                loadFinishedLiveData.value = true
                loadErrorLiveData.value = true
            }

            override fun showLoading() {
                // The loading indicator is shown only when the caller asks; `reload` passes true,
                // while `loadRooms` defaults to false.
                if (showLoading) {
                    super.showLoading()
                }
            }

            override fun onSuccess(data: ArrayList<RoomItem>?) {
                super.onSuccess(data)
                roomListLiveData.value = data
                // The empty state is judged only on page 1 of an active filter, so a short later
                // page does not blank the list; null data sets it to null.
                if (filterActiveLiveData.value == true && page == 1) {
                    emptyLiveData.value = data?.isEmpty()
                }
                loadFinishedLiveData.value = true
            }
        })
    }

    //开始加载数据时，先隐藏空数据状态
    private fun filterEmptyLiveData() {
        emptyLiveData.value = false
    }

    //更新地点数据
    private fun initLocation(bundle: Bundle?) {
        // Priority is the cached selected location, then the bundle's "locationInfo" parcel, then
        // the stored JSON. A non-null bundle without that parcel skips the stored JSON and falls
        // through to the default.
        val selectedLocation = getSelectedLocation()
        if (selectedLocation != null) {
            locationInfoLiveData.value = BookRoomLocationInfo.fromCacheLocation(selectedLocation)
            meetingSpaceTimeZone = selectedLocation.timeZone.toString()
        } else if (bundle != null) {
            val locationParcel = bundle.getParcelable<LocationInfoBean>("locationInfo")
            if (locationParcel != null) {
                locationInfoLiveData.value = BookRoomLocationInfo.fromLocationInfoBean(locationParcel)
                meetingSpaceTimeZone = locationParcel.timezone
            }
        } else {
            // This branch leaves `meetingSpaceTimeZone` unchanged.
            val preLocation by Preference("preferenceLocation", "")
            if (!preLocation.isNullOrEmpty()) {
                val locationBean = GsonUtil.getInstance().fromJson(preLocation, LocationBean::class.java)
                locationInfoLiveData.value = BookRoomLocationInfo.fromLocationBean(locationBean)
            }
        }
        // A name-only fallback guarantees `applyLocation` always receives a value.
        if (locationInfoLiveData.value == null) {
            locationInfoLiveData.value = BookRoomLocationInfo.Builder()
                    .setShowName(appContext.getString(R.string.f0))
                    .build()
        }

        locationInfoLiveData.value?.let {
            applyLocation(it)
        }
    }

    /**
     * Created on first use, which is the first load or `loadMinDuration` call.
     */
    private val roomDataProvider: IRoomDataProvider by lazy {
        RoomDataProviderImpl()
    }

    private fun getRoomLists(page: Int, showLoading: Boolean) {
        filterEmptyLiveData()
        // The plain list sends date, city id and the location ids joined by "," through
        // `joinStrings`, rather than the whole `filterBean`.
        roomDataProvider.getRoomList(filterBean.date, filterBean.cityId, filterBean.locationIds?.joinStrings(","), page, object : DataProviderCallback<ArrayList<RoomItem>>(this) {

            override fun showError(message: String) {
                super.showError(message)
                loadFinishedLiveData.value = true
                loadErrorLiveData.value = true
            }

            override fun showLoading() {
                if (showLoading) {
                    super.showLoading()
                }
            }

            override fun onSuccess(data: ArrayList<RoomItem>?) {
                super.onSuccess(data)
                roomListLiveData.value = data
                // Unlike `filterRoom`, page 1 sets the empty state whether or not a filter is
                // active.
                if (page == 1) {
                    emptyLiveData.value = data?.isEmpty()
                }

                loadFinishedLiveData.value = true

            }
        })

    }

    private fun resetPage() {
        pageLiveData.value = 1
    }


    fun loadRooms(page: Int, showLoading: Boolean = false) {
        // A null value (before `init`) counts as inactive and loads the plain list.
        if (filterActiveLiveData.value == true) {
            filterRoom(page, showLoading)
        } else {
            getRoomLists(page, showLoading)
        }
    }

    /**
     * The whole bean is replaced, so the date and location fields come only from the caller's
     * bean.
     */
    fun applyFilter(filterBean: RoomFilterBean, showTitle: String) {
        this.filterActiveLiveData.value = true
        this.filterBean = filterBean
        titleLiveData.value = showTitle
        setStartTime(this.filterBean.start)
        reload()
    }

    /**
     * Page observers see 1 before the request starts, and the loading indicator is requested.
     */
    fun reload() {
        resetPage()
        loadRooms(1, true)
    }

    fun getDateUtil(): DateUtilInterface {
        return dateUtil
    }

    fun getDayStartTime(): String {
        return dayStartTime
    }

    fun getLocationInfo(): MutableLiveData<BookRoomLocationInfo> {
        return locationInfoLiveData
    }

    fun getStartTime(): String? {
        return startTime
    }

    fun getSelectedDate(): String {
        val date = filterBean.date
        return if (date.isNullOrEmpty())
            dateUtil.currentDateString
        else date
    }

    fun getTitle(): MutableLiveData<String> {
        return titleLiveData
    }

    fun getRoomList(): MutableLiveData<List<RoomItem>> {
        return roomListLiveData
    }

    /**
     * Fetches only when no minimum is set; on error it stays null, so `getMinDurationMinutes`
     * falls back to its default.
     */
    fun loadMinDuration() {
        if (filterBean.minDuration.isNullOrEmpty()) {
            roomDataProvider.getUserUuid(object : DataProviderCallback<String>(this) {
                override fun showError(message: String) {
                    super.showError(message)
                    filterBean.minDuration = null
                }

                override fun onSuccess(data: String?) {
                    super.onSuccess(data)
                    filterBean.minDuration = data
                }
            })
        }
    }

    fun getMinDurationMinutes(): Int {
        // 1 hour is 60 minutes, times 0.5 gives 30.
        val defaultMinDuration = (TimeUnit.HOURS.toMinutes(1) * 0.5F).toInt() //默认30分钟

        // Null gives 30, "45" gives 45, and a non-numeric string throws inside `runCatching` and
        // also gives 30.
        return runCatching {
            filterBean.minDuration?.toInt() ?: defaultMinDuration
        }.getOrDefault(defaultMinDuration)
    }

    fun getSelectedIndex(): Int {
        return selectedIndex
    }

    fun getViewEvent(): MutableLiveData<ViewEvent<Boolean>> {
        return viewEventLiveData
    }

    fun getDateLiveData(): MutableLiveData<String> {
        return dateLiveData
    }

    fun getPageLiveData(): MutableLiveData<Int> {
        return pageLiveData
    }

    fun getFilterBean(): RoomFilterBean {
        return filterBean
    }

    /**
     * @param date  选择的日期
     * 返回从该日期开始的连续7天
     */
    fun buildWeekDates(date: String): ArrayList<String> {
        // Returns the given day plus the following 6 days (7 entries), or an empty list if the
        // date does not parse.
        val days = arrayListOf<String>()
        val sdf = dateUtil.dateFormat2
        val calendar = Calendar.getInstance()
        try {
            calendar.time = sdf.parse(date)
        } catch (e: ParseException) {
            e.printStackTrace()
            return days
        }
        days.add(sdf.format(calendar.timeInMillis))

        // Runs 6 times; `Calendar.add` carries past month and year ends.
        for (i in 6 downTo 1) {
            calendar.add(Calendar.DATE, 1)
            days.add(sdf.format(calendar.timeInMillis))
        }
        return days
    }

    override fun hasToolbar(): Boolean {
        return cancelable
    }

    fun getEmptyLiveData(): MutableLiveData<Boolean> {
        return emptyLiveData
    }

    override fun hasLoading(): Boolean {
        return dialogEnabled
    }

    fun getLoadErrorLiveData(): MutableLiveData<Boolean> {
        return loadErrorLiveData
    }

    fun getFilterActiveLiveData(): MutableLiveData<Boolean> {
        return filterActiveLiveData
    }

    fun getLoadFinishedLiveData(): MutableLiveData<Boolean> {
        return loadFinishedLiveData
    }

    fun showDialog() {
        viewEventLiveData.value = ViewEvent(true)
    }

    fun onFilterClick() {
        // Acts as a toggle: with a filter active a click clears it, otherwise it emits an event
        // the view can use to open the filter dialog.
        if (filterActiveLiveData.value == true) {
            resetFilter()
        } else {
            viewEventLiveData.value = ViewEvent(true)
        }
    }

    fun setDate(name: String) {
        var date = name
        // With no previous zone, or the same zone, the chosen date is kept and reloaded. Otherwise
        // the date is forced to today, the start time is recomputed from `dayStartTime`, and
        // `resetFilter` does the reload. Either way, `dateLiveData` receives the date actually
        // used.
        when (lastSpaceTimeZone.isNullOrEmpty() || lastSpaceTimeZone == meetingSpaceTimeZone) {
            true -> {
                filterBean.date = date
                reload()
            }
            else -> {
                date = dateUtil.currentDateString
                filterBean.date = date
                setStartTime(getAvailableStartTime(date, dayStartTime))
                resetFilter()
            }
        }

        dateLiveData.value = date
    }

    fun onDateChanged(date: String) {
        filterBean.date = date
        // Only an explicit false recomputes the start time; a null flag reuses `filterBean.start`.
        val startTimeDate = if (filterActiveLiveData.value == false)
            getAvailableStartTime(filterBean.date, getDayStartTime())
        else
            filterBean.start
        setStartTime(startTimeDate)
        reload()
    }

    //初始化搜索条件和tab
    fun init(bundle: Bundle?) {
        filterActiveLiveData.value = false
        titleLiveData.value = appContext.getString(R.string.N)
        initLocation(bundle)
        spaceTimeZoneFactor = "factor_space_room"
        lastSpaceTimeZone = ""
        filterBean.date = dateUtil.currentDateString
        // Assigned directly, bypassing `setStartTime`, so `selectedIndex` is untouched. This must
        // follow `initLocation`, which has already set `dayStartTime` from the location.
        startTime = getAvailableStartTime(filterBean.date, dayStartTime)
    }

    fun resetFilter() {
        // Clears only the filter criteria; `filterBean`'s date, location and the `startTime` field
        // keep their values, and `resetLiveData` signals the view.
        filterActiveLiveData.value = false
        resetLiveData.value = true
        //地点外置
        filterBean.duration = null
        filterBean.capacityGteq = null
        filterBean.capacityIteq = null
        filterBean.amenities = ArrayList()
        filterBean.start = null
        titleLiveData.value = appContext.getString(R.string.N)
        reload()
    }

    //结束时间目前不保存
    fun setDayEndTime(endTime: String) {
    }

    fun setDayStartTime(startTime: String) {
        this.dayStartTime = startTime
    }

    fun applyLocation(bookRoomLocation: BookRoomLocationInfo) {
        // A city id is sent only when there are no location ids, so a request is narrowed by one
        // or the other, never both.
        filterBean.locationIds = bookRoomLocation.locationIds
        filterBean.cityId = if (filterBean.locationIds.isNullOrEmpty()) {
            bookRoomLocation.cityId
        } else {
            null
        }
        // The close time is passed on, but `setDayEndTime` stores nothing.
        setDayStartTime(bookRoomLocation.openTime ?: "08:00")
        setDayEndTime(bookRoomLocation.closeTime ?: "24:00")
    }

    fun setSelectedIndex(index: Int) {
        selectedIndex = index
    }


    companion object {
        private const val MEETING_SPACE_TIMEZONE = "meeting_space_timezone"
        private const val FACTOR_SPACE_TIMEZONE = "space_timezone_factor"
        private const val LAST_SPACE_TIMEZONE = "last_space_timezone"
    }

    private val dialogEnabled: Boolean = true
    private val cancelable: Boolean = true

    /**
     * Runs after all property initializers, so `pageLiveData` starts at 1 before any load.
     */
    init {
        resetPage()
    }
}
