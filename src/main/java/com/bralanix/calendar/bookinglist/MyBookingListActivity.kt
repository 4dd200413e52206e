/*
 * Shows one month of bookings in a pull-to-refresh list, with a horizontal row of filter tags
 * above it, an "only me" toggle and a month picker. The chosen month lives in currentYearMonth;
 * the first bind, pull-to-refresh and the picker all pass it with the toggle state to the view
 * model's loadMonth. The view model's LiveData of tags and bookings flow back into the two
 * adapters. Tag selection and the toggle go through applyTagFilter rather than a reload. A reload
 * event from the shared RxViewModel scrolls the list to the top, and its subscription is kept in
 * disposeReload until onDestroy.
 */
package com.bralanix.calendar.bookinglist

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.bralanix.appkit.base.BaseDataBindingActivity
import com.bralanix.appkit.ext.getLanguage
import com.bralanix.appkit.ext.setVisible
import com.bralanix.appkit.ext.onDebouncedClick
import com.bralanix.appkit.rx.RxViewModel
import com.bralanix.appkit.utils.AnalyticsUtil
import com.bralanix.calendar.R
import com.bralanix.calendar.bookinglist.adapter.CalendarTagFilterAdapter
import com.bralanix.calendar.bookinglist.adapter.MyBookingAdapter
import com.bralanix.calendar.databinding.ActivityBookingListBinding
import com.bralanix.foundation.DateUtil.formatByLanguage
import com.bralanix.foundation.DateUtil.formatDateArray
import com.bralanix.foundation.DateUtil.formatMillis
import com.bralanix.foundation.DateUtil.getDayFormat
import com.bralanix.foundation.DateUtil.getFormat
import com.bralanix.foundation.DateUtil.getNowMillis
import com.bralanix.foundation.DateUtil.parseMillis
import com.bralanix.widgets.dialog.DatePickerMeetingDialog
import java.util.Calendar
import java.util.Date

// 提供个人预约所有日期的实现
@Route(path = "/mybooking/main")
class MyBookingListActivity :
    BaseDataBindingActivity<ActivityBookingListBinding, MyBookingListViewModel>() {

    /**
     * Nullable because it is built in initTagRecyclerView; observers use safe calls on it.
     */
    private var calendarTagAdapter: CalendarTagFilterAdapter? = null
    private var bookingAdapter: MyBookingAdapter? = null
    private lateinit var languageType: String
    /**
     * Month string passed to loadMonth. It starts as today's "yyyy-MM-dd" text, and after a pick
     * it holds whatever formatDateArray returns.
     */
    private lateinit var currentYearMonth: String
    private var itemSpacing: Int = 0
    /**
     * Holds year, 1-based month and day 1 of the last picked month. It is empty until the picker
     * first opens.
     */
    private var selectedDate = mutableListOf<Int>()
    /**
     * Passed to refreshComplete after each booking update to end the pull-to-refresh state.
     */
    private val loadDelay = 1000
    /**
     * Closure over the reload subscription so onDestroy can dispose it without keeping the
     * Disposable in a field.
     */
    private var disposeReload: (() -> Unit)? = null

    /**
     * Scoped to this activity, so every call to getRxViewModel returns the same instance.
     */
    private val rxViewModelLazy by lazy { ViewModelProvider(this).get(RxViewModel::class.java) }

    override val layoutId = R.layout.activity_booking_list

    override fun bindViewModel() {
        super.bindViewModel()
        languageType = applicationContext.getLanguage()
        itemSpacing = resources.getDimensionPixelSize(R.dimen.booking_list_spacing)
        currentYearMonth = getFormat("yyyy-MM-dd").format(Date()) ?: ""

        toolBar?.setCenterText(getString(R.string.my_bookings))
        binding.ivBackToTop.setOnClickListener {
            binding.recyclerBooking.smoothScrollToPosition(0)
        }

        // Label starts on the current month, in the pattern for the device language.
        binding.tvMoreCalendar?.text = formatByLanguage(languageType, "yyyy年MM月", "MMMM, yyyy")
        // Only the arrival of an event on this category matters; its payload is ignored.
        val reloadDisposable = getRxViewModel().getCategoryProcessor("rxMyBookingListReload")
            .subscribe { reloadMessage ->
                binding.recyclerBooking.scrollToTopDelayed()
            }
        disposeReload = { reloadDisposable.dispose() }

        initTagRecyclerView()
        initBookingRecyclerView()
        val calendar = Calendar.getInstance()
        // Calendar.MONTH is zero-based, so a value of 2 becomes month 3. The day is fixed at 1.
        // The array is captured once here and reused by every picker opening.
        val todayArray = intArrayOf(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, 1)

        binding.tvMoreCalendar.onDebouncedClick {
            showDatePicker(todayArray)
        }

        // A new tag list starts with nothing selected.
        viewModel.getDateFilters().observe(this) { tags ->
            calendarTagAdapter?.replaceItems(tags)
            calendarTagAdapter?.clearSelection()
        }

        // Requests the first month before the bookings observer is attached.
        viewModel.loadMonth(currentYearMonth, binding.ctMyself.isChecked, true)
        viewModel.getBookingItems().observe(this) { bookings ->
            val noBookingText = if (viewModel.selectedTags.isEmpty()) {
                getString(R.string.my_bookings_empty_title) + " \n " + getString(R.string.my_bookings_empty_hint)
            } else {
                getString(R.string.my_bookings_no_content_yet)
            }
            bookingAdapter?.submitItems(bookings.toMutableList(), noBookingText)
            binding.recyclerBooking.refreshComplete(loadDelay)
            // Jumps back to the top only when the list was scrolled far enough to show the
            // back-to-top button.
            if (binding.ivBackToTop.isShown) {
                binding.recyclerBooking.smoothScrollToPosition(0)
            }
        }

        binding.ctMyself.setOnClickListener {
            // The view is toggled first, so applyTagFilter receives the new checked state.
            binding.ctMyself.toggle()
            viewModel.applyTagFilter(binding.ctMyself.isChecked)
            AnalyticsUtil.logTrackEvent(
                "click",
                hashMapOf(
                    "feature" to "my_bookings", "screen_name" to "my_bookings",
                    "object" to "only_me"
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsUtil.logScreenEvent("screen_view",
            hashMapOf("screen_name" to "upcoming_list",
                "feature" to "upcoming", "object" to "upcoming_list")
        )
    }

    override fun initView() {
        binding.viewModel = viewModel
    }

    override fun onDestroy() {
        // Disposed before super.onDestroy and cleared, so a second call does nothing.
        disposeReload?.invoke()
        disposeReload = null
        super.onDestroy()
    }

    private fun refreshBookings() {
        val format = getFormat("yyyy-MM")
        // Only the year-month part is compared. If parsing fails, nothing is loaded.
        val parseMillis = parseMillis(format, currentYearMonth)
        val now = getNowMillis("yyyy-MM")
        if (parseMillis != null) {
            when {
                // A picked month earlier than the current one.
                parseMillis < now -> {
                    viewModel.setMonthDirection(now = true)
                    viewModel.loadMonth(currentYearMonth, binding.ctMyself.isChecked)
                }

                // A picked month later than the current one.
                parseMillis > now -> {
                    viewModel.setMonthDirection(next = true)
                    viewModel.loadMonth(currentYearMonth, binding.ctMyself.isChecked)
                }

                else -> {
                    // Same month as now: loaded with the same third argument as the first load and
                    // a pull-to-refresh.
                    viewModel.loadMonth(currentYearMonth, binding.ctMyself.isChecked, true)
                }
            }
        }
    }

    private fun updateCurrentMonth(date: String) {
        val parseMillis = parseMillis(getDayFormat(), date)
        // Only "en_US" gets the English pattern. Every other language uses the year-month pattern
        // used for non-English text at bind time.
        val pattern = if (languageType == "en_US") {
            getFormat("MMMM, yyyy")
        } else {
            getFormat("yyyy年MM月")
        }

        // Must be set before refreshBookings, which reads it.
        currentYearMonth = date
        refreshBookings()
        binding.tvMoreCalendar?.text = formatMillis(pattern, parseMillis)
    }

    private fun getRxViewModel(): RxViewModel = rxViewModelLazy

    private fun initBookingRecyclerView() {
        bookingAdapter = MyBookingAdapter()
        val linearLayoutManager = LinearLayoutManager(this)
        binding.recyclerBooking.apply {
            // Animator removed so item replacements from submitItems are not animated.
            this.itemAnimator = null
            layoutManager = linearLayoutManager
            adapter = LRecyclerViewAdapter(bookingAdapter)
            setLoadMoreEnabled(false)
            setOnRefreshListener {
                // Pull-to-refresh clears the "only me" toggle and reloads the current month
                // unfiltered by it.
                binding.ctMyself.isChecked = false
                viewModel.loadMonth(currentYearMonth, binding.ctMyself.isChecked, true)
            }

            this.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Integer division: a spacing of 15 px gives a 7 px gap below each row.
                    outRect.bottom = itemSpacing / 2
                }
            })

            this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val firstVisibleItemPosition =
                        linearLayoutManager.findFirstVisibleItemPosition()
                    // Shown from the fourth visible position onward, that is once position 3 is
                    // the first visible one.
                    binding.ivBackToTop?.setVisible(firstVisibleItemPosition > 2)
                }
            })
        }
    }

    private fun initTagRecyclerView() {
        calendarTagAdapter = CalendarTagFilterAdapter().apply {
            // Stores the selection on the view model first, because applyTagFilter reads
            // selectedTags.
            this.selectionListener = { selectedTags ->
                viewModel.selectedTags = selectedTags
                viewModel.applyTagFilter(binding.ctMyself.isChecked)
            }
        }
        binding.recyclerTags.apply {
            this.itemAnimator = null
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = calendarTagAdapter

            this.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // With a spacing of 8 px, the first tag gets 16 px on its left, middle tags 8
                    // px, and the last tag 8 px left and 16 px right. A single tag matches
                    // position 0 first, so it gets no right margin.
                    val position = parent.getChildAdapterPosition(view)
                    when (position) {
                        0 -> {
                            outRect.left = itemSpacing * 2
                        }

                        adapter?.itemCount?.minus(1) -> {
                            outRect.right = itemSpacing * 2
                            outRect.left = itemSpacing
                        }

                        else -> {
                            outRect.left = itemSpacing
                        }
                    }
                }
            })
        }
    }

    private fun showDatePicker(date: IntArray) {
        // Start from today's month when nothing has been picked yet
        if (selectedDate.isEmpty()) {
            selectedDate.clear()
            date.forEach {
                selectedDate.add(it)
            }
        }

        // Once filled, the list holds three entries, so this passes on every opening.
        if (selectedDate.size > 2) {
            val datePicker = DatePickerMeetingDialog(this, true,
                selectedDate.toIntArray(), date) { year, month, _ ->
                selectedDate.clear()
                selectedDate.add(year)
                selectedDate.add(month)
                selectedDate.add(1)
                // A null result leaves the current month and label unchanged.
                val formatDateArray = formatDateArray(selectedDate.toIntArray())
                if (formatDateArray != null) {
                    updateCurrentMonth(formatDateArray)
                }
            }

            // Hidden so the dialog picks only a month, with no time range.
            datePicker.hideSubtitle()
            datePicker.setTitle(getString(R.string.my_bookings_select_month))
            datePicker.hideTimeRange()
            datePicker.show()
        }
    }
}
