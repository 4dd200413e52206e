/*
 * Loads one month of bookings through the data provider, filters them by the booked-for-self flag
 * and by status tags, and turns them into rows for the list adapter. loadMonth fetches the month,
 * and on success the result is stored in bookings and passed through applyTagFilter.
 * applyTagFilter builds a new list and hands it to publishBookings, which groups it by timestamp
 * on a new thread and posts header and booking rows to getBookingItems. latestBookings, together
 * with the lock on the ViewModel itself, keeps an older grouping from overwriting a newer one.
 * populateFilters must run before updateFilterSelection, which relies on the order of the four
 * filters.
 */
package com.bralanix.calendar.bookinglist

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.TimeUtils
import com.umeng.umcrash.UMCrash
import com.bralanix.appkit.base.BaseActivityViewModel
import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.appkit.utils.DateUtil
import com.bralanix.calendar.R
import com.bralanix.calendar.model.BookingItemModel
import com.bralanix.calendar.model.BookingModel
import com.bralanix.calendar.model.CalendarDateFilterModel
import com.bralanix.calendar.model.IMyBookingDataProvider
import com.bralanix.calendar.model.MyBookingDataProviderImpl
import com.bralanix.serviceapi.bean.calendar.CalendarRequestBean
import java.util.concurrent.ConcurrentSkipListMap

class MyBookingListViewModel(app: Application) : BaseActivityViewModel(app) {
    /**
     * Written with setValue, so populateFilters and updateFilterSelection must run on the main
     * thread.
     */
    private val calendarFilters: MutableLiveData<List<CalendarDateFilterModel>> = MutableLiveData()
    private val filtersLiveData: LiveData<List<CalendarDateFilterModel>> get() = calendarFilters
    fun getDateFilters(): LiveData<List<CalendarDateFilterModel>> = filtersLiveData

    /**
     * Rows for the adapter: type 1 is a date header holding a String, and type 2 holds one
     * BookingModel.
     */
    private val itemsData = MutableLiveData<List<BookingItemModel>>()
    private val itemsLiveData: LiveData<List<BookingItemModel>> get() = itemsData
    fun getBookingItems(): LiveData<List<BookingItemModel>> = itemsLiveData

    /**
     * The last fetched month, unfiltered; applyTagFilter reads it and does not change it.
     */
    private var bookings = arrayListOf<BookingModel>()
    var selectedTags = mutableListOf<String>()
    private val dataProvider: IMyBookingDataProvider by lazy {
        MyBookingDataProviderImpl()
    }
    /**
     * Maps a timestamp to the bookings with exactly that timestamp, sorted by key; each grouping
     * run clears and rebuilds it while holding the ViewModel's lock.
     */
    private val bookingsByDate = ConcurrentSkipListMap<Long, MutableList<BookingModel>>()

    /**
     * The list most recently given to publishBookings; a grouping run posts only if its own list
     * is still this one, compared by identity.
     */
    @Volatile
    private var latestBookings: ArrayList<BookingModel>? = null

    override fun hasToolbar(): Boolean {
        return true
    }

    override fun hasLoading(): Boolean {
        return false
    }

    private fun setBookings(bookings: ArrayList<BookingModel>) {
        this.bookings = bookings
    }

    /**
     * The list is recorded before branching, so an empty publish also stops an earlier grouping
     * thread from posting. Example: a full list A starts a thread, then an empty list B posts at
     * once and becomes the latest; when A's thread ends, A !== B, so its rows are dropped.
     */
    private fun publishBookings(bookings: ArrayList<BookingModel>?) {
        val items = arrayListOf<BookingItemModel>()
        latestBookings = bookings

        if (bookings?.isNotEmpty() == true) {
            // Each non-empty publish starts its own thread, and these runs wait on each other
            // through the @Synchronized lock.
            Thread {
                this.groupInBackground(bookings, this, items)
            }.start()
        } else {
            itemsData.postValue(items)
        }
    }

    // Groups the bookings by day, newest day first, each day headed by its date.
    @Synchronized
    private fun groupInBackground(
        bookings: ArrayList<BookingModel>?,
        myBookingListViewModel: MyBookingListViewModel,
        items: MutableList<BookingItemModel>,
    ) {
        // An exception is logged to UMCrash, and the rows built up to that point are still posted
        // if this list is the latest.
        try {
            myBookingListViewModel.bookingsByDate.clear()
            bookings?.let {
                for (booking in it) {
                    val dateTime = booking.timestamp

                    // Adds into the shared map rather than a local one, which is cleared above
                    // while this method holds the lock.
                    if (myBookingListViewModel.bookingsByDate.containsKey(dateTime)) {
                        myBookingListViewModel.bookingsByDate[dateTime]?.add(booking)
                    } else {
                        val list = arrayListOf(booking)
                        myBookingListViewModel.bookingsByDate[dateTime] = list
                    }
                }
            }

            // Keys are exact timestamps, so bookings share a type 1 header only when their
            // timestamps are equal; each header is followed by its bookings in fetch order.
            for (bookingDate in myBookingListViewModel.bookingsByDate.descendingMap().entries) {
                val date =
                    DateUtil.formatDateTime(bookingDate.key, "MM-dd", "yyyy-MM-dd")
                items.add(BookingItemModel(1, date))

                for (item in bookingDate.value) {
                    items.add(BookingItemModel(2, item))
                }
            }
        } catch (ex: Exception) {
            UMCrash.generateCustomLog("MyBooking Exception ${ex.message}", "customLog")
        }
        // postValue is used because this runs off the main thread.
        if (myBookingListViewModel.latestBookings === bookings) {
            myBookingListViewModel.itemsData.postValue(items)
        }
    }

    /**
     * A fresh list is built even when nothing is filtered out, so the published list is never the
     * bookings field that loadMonth later clears. Example: with selectedTags ["UPCOMING"] and
     * bookedForSelf true, only bookings that are booked for self and whose status equals
     * "UPCOMING" are kept. An empty selectedTags keeps every status.
     */
    fun applyTagFilter(bookedForSelf: Boolean) {
        val allBookings = arrayListOf<BookingModel>()
        val filtered = if (bookedForSelf) {
            bookings.filterTo(arrayListOf()) { it.bookedForSelf }
        } else {
            bookings
        }

        if (selectedTags.isNotEmpty()) {
            for (item in filtered) {
                if (selectedTags.contains(item.status)) {
                    allBookings.add(item)
                }
            }
        } else {
            allBookings.addAll(filtered)
        }
        // Takes the same lock as groupInBackground, so it waits for a running grouping to finish.
        synchronized(this) { bookingsByDate.clear() }
        publishBookings(allBookings)
    }

    /** Where the month being loaded lies against the current one: before it (now) or after it (next). */
    var monthBeforeNow = false
        private set
    var monthAfterNow = false
        private set

    /**
     * Either flag that is left out is reset to false.
     */
    fun setMonthDirection(now: Boolean = false, next: Boolean = false) {
        monthBeforeNow = now
        monthAfterNow = next
    }

    /**
     * Results arrive through the callback. On success the bookings are filtered and published, and
     * on error an empty row list is posted.
     */
    fun loadMonth(
        yearMonth: String,
        bookedForSelfOnly: Boolean,
        refreshFilters: Boolean = false,
        pageSize: Int = 1000,
    ) {

        // Replaces the filter list and empties the selected tags before the new month loads.
        if (refreshFilters) {
            populateFilters()
            selectedTags.clear()
        }

        synchronized(this) { bookingsByDate.clear() }
        // Because the list is cleared before the fetch, a success with null data publishes an
        // empty list through applyTagFilter.
        bookings.clear()

        // Only the year and month of the given day are sent; the day is dropped.
        val date = TimeUtils.string2Date(yearMonth, "yyyy-MM-dd")
        val month = TimeUtils.date2String(date, "yyyy-MM")

        val bean = CalendarRequestBean(
            month,
            size = pageSize,
        )
        dataProvider.fetchBookings(bean, object : DataProviderCallback<ArrayList<BookingModel>>(this) {
            override fun showError(errorMessage: String?) {
                super.showError(errorMessage)
                itemsData.postValue(arrayListOf())
            }

            override fun onSuccess(data: ArrayList<BookingModel>?) {
                super.onSuccess(data)
                data?.let {
                    setBookings(data)
                }
                applyTagFilter(bookedForSelfOnly)
            }
        })
    }

    /**
     * The order matters because updateFilterSelection addresses these filters by index. The second
     * argument is the status value that applyTagFilter matches against.
     */
    fun populateFilters() {
        val filters = mutableListOf<CalendarDateFilterModel>()
        val now = requireApp().getString(R.string.my_bookings_now)
        filters.add(CalendarDateFilterModel(now, "ONGOING"))
        val upcoming = requireApp().getString(R.string.my_bookings_upcoming)
        filters.add(CalendarDateFilterModel(upcoming, "UPCOMING"))
        val complete = requireApp().getString(R.string.my_bookings_completed)
        filters.add(CalendarDateFilterModel(complete, "COMPLETE"))
        val canceled = requireApp().getString(R.string.my_bookings_cancelled)
        filters.add(CalendarDateFilterModel(canceled, "CANCELED"))

        calendarFilters.value = filters
    }

    /**
     * Index 0 and 1 (ONGOING, UPCOMING) are disabled for room bookings, index 2 (COMPLETE) is
     * disabled for desk bookings, and index 3 (CANCELED) stays enabled. Every filter is
     * deselected. Example: forDeskBookings true gives enabled, enabled, disabled, enabled.
     */
    fun updateFilterSelection(forDeskBookings: Boolean = false, forRoomBookings: Boolean = false) {
        val dateFilters = calendarFilters.value

        dateFilters?.forEachIndexed { index, model ->
            when (index) {
                0, 1 -> {
                    model.enabled = !forRoomBookings
                }
                2 -> {
                    model.enabled = !forDeskBookings
                }
                else -> {
                    model.enabled = true
                }
            }
            model.selected = false
        }
        // Setting the same list back still makes LiveData notify observers of the changed flags.
        // If the filters were never populated, the value is null and stays null.
        calendarFilters.value = dateFilters
    }
}
