/*
 * Loads the user's bookings page by page and turns them into a flat list of date headers and
 * booking rows for the fragment. Each successful page is merged into bookingCache, grouped by
 * start date, and the whole list is rebuilt from that cache. After a later page, listData
 * therefore holds every page loaded since the last page 1. Once listData is handed the new list,
 * viewEventData is emitted so the fragment rereads listData and hasMore. Page 1 resets the cache,
 * which makes it the refresh path.
 */
package com.bralanix.calendar.bookinglist

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.bralanix.appkit.base.BaseActivityViewModel
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.appkit.utils.DateUtil
import com.bralanix.calendar.R
import com.bralanix.calendar.model.BookingDataModel
import com.bralanix.calendar.model.IMyBookingDataProvider
import com.bralanix.calendar.model.MyBookingDataProviderImpl
import com.bralanix.serviceapi.bean.calendar.CalendarRequestBean
import java.util.concurrent.ConcurrentHashMap

class CalendarListViewModel(app: Application) : BaseActivityViewModel(app) {

    /**
     * isRefreshable reports this as false, unlike CalendarViewModel, which reports true.
     */
    private var refreshable = false
    private var loading = false
    val listData = MutableLiveData<List<ListItem>>()
    val viewEventData = MutableLiveData<ViewEvent<Boolean>>()
    val errorData = MutableLiveData<Boolean>()

    /**
     * Maps a start date string to its bookings in arrival order; only non-empty dates become keys.
     */
    private val bookingCache = ConcurrentHashMap<String, ArrayList<BookingDataModel>>()

    /**
     * Read by the fragment to turn load-more on or off; set to false once a page returns fewer
     * than PAGE_SIZE bookings.
     */
    var hasMore = true

    override fun isRefreshable(): Boolean {
        return refreshable
    }

    override fun isLoading(): Boolean {
        return loading
    }

    private val bookingDataProviderLazy = lazy {
        MyBookingDataProviderImpl()
    }

    fun loadPage(page: Int) {
        requestBookings(page)
    }

    private fun requestBookings(page: Int) {
        // Page 1 starts over, so a refresh doesn't mix old bookings with new ones.
        if (page == 1) {
            bookingCache.clear()
        }

        val params = CalendarRequestBean(page, PAGE_SIZE)
        bookingDataProvider.getMyBookings(params, object : DataProviderCallback<ArrayList<BookingDataModel>>(this) {
            override fun onSuccess(result: ArrayList<BookingDataModel>?) {
                super.onSuccess(result)
                // A null result changes nothing and emits no event.
                if (result != null) {
                    // Only an empty first page hands null to listData. An empty later page still
                    // rebuilds from the cache and ends paging below.
                    if (result.size == 0 && page == 1) {
                        listData.b(null)
                        viewEventData.b(ViewEvent<Boolean>(true))
                        return
                    }

                    groupByStartDate(result, bookingCache)

                    val items = buildItems(bookingCache, result)

                    // For example, if page 2 returns 7 bookings, hasMore becomes false and the
                    // footer is appended. If it returns exactly 10, hasMore stays true; if page 3
                    // then returns 0, the unchanged cache is rebuilt with the footer and hasMore
                    // turns false.
                    if (result.size < PAGE_SIZE) {
                        hasMore = false
                        items.add(FooterListItem())
                    } else {
                        hasMore = true
                    }
                    listData.b(items)
                    viewEventData.b(ViewEvent<Boolean>(true))
                }
            }

            override fun onError(msg: String?) {
                // On failure only errorData is touched; listData, hasMore and viewEventData keep
                // their values.
                super.onError(msg)
                errorData.b(true)
            }
        })
    }

    private fun buildItems(bookingDataMap: ConcurrentHashMap<String, ArrayList<BookingDataModel>>,
                           result: ArrayList<BookingDataModel>):
            MutableList<ListItem> {

        val items = mutableListOf<ListItem>()

        // Matched by plain string equality against the cache keys, so it finds today's bookings
        // only if it uses the same form as startDate.
        val today = DateUtil.getCurrentDate()

        // A day without bookings still gets its header, followed by a placeholder row
        if (!bookingDataMap.containsKey(today)) {
            items.add(DateListItem(today))
            items.add(PlaceHolderListItem())
        }

        // Dates sort by string comparison and are appended after any placeholder for today, so an
        // empty today always leads the list.
        for ((date, bookings) in bookingDataMap.toSortedMap()) {
            items.add(DateListItem(date))
            for (booking in bookings) {
                items.add(BookingDataListItem(booking))
            }
        }
        return items
    }

    private fun groupByStartDate(result: ArrayList<BookingDataModel>, bookingCache: ConcurrentHashMap<String, ArrayList<BookingDataModel>>) {
        for (item in result) {
            // A null startDate becomes an empty key, which never enters the cache, so such
            // bookings never reach the list.
            val startDate = item.startDate ?: ""

            if (!bookingCache.containsKey(startDate)) {
                if (startDate.isNotEmpty()) {
                    val list = arrayListOf<BookingDataModel>()
                    list.add(item)
                    bookingCache[startDate] = list
                }
            } else {
                bookingCache[startDate]?.add(item)
            }
        }
    }

    /**
     * A null show counts as false and hides the view. For a TextView, the message is the title and
     * subtitle on two lines.
     */
    fun updateEmptyView(emptyView: View?, show: Boolean?) {
        if (show == true) {
            emptyView?.visibility = View.VISIBLE

            if (emptyView is TextView) {
                emptyView.text = getApplication<Application>().getString(R.string.space_my_booking_empty_title) + "\n" + getApplication<Application>().getString(R.string.space_my_booking_empty_subtitle)
            }
        } else if (emptyView != null) {
            emptyView.visibility = View.GONE
        }
    }

    private val bookingDataProvider: IMyBookingDataProvider
        get() = bookingDataProviderLazy.value

    companion object {
        /**
         * Also the threshold for the last page: a page shorter than this ends paging.
         */
        const val PAGE_SIZE = 10
    }

}
