/*
 * Shows the paged booking list and keeps it in step with CalendarListViewModel. Page requests from
 * the list, both the first page and load-more, go to loadPage. When the ViewModel emits
 * viewEventData, the observer pulls listData and hasMore back into the adapter, the load-more
 * switch and the empty view. A separate RxViewModel channel named rxMyBookingListReload triggers a
 * delayed refresh. setupRecyclerView and observeData run from onViewCreated, so they need the view
 * to exist and run again whenever the view is rebuilt.
 */
package com.bralanix.calendar.bookinglist

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.github.jdsjlzx.util.WeakHandler
import com.bralanix.appkit.base.BaseDataBindingFragment
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.rx.RxMessage
import com.bralanix.appkit.rx.RxViewModel
import com.bralanix.appkit.utils.AnalyticsUtil
import com.bralanix.calendar.R
import com.bralanix.calendar.databinding.FragmentCalendarListBinding
import com.bralanix.widgets.recyclerview.PageRecyclerView
import io.reactivex.functions.Consumer

@Route(path = "/mybooking/list")
class CalendarListFragment : BaseDataBindingFragment<FragmentCalendarListBinding, CalendarListViewModel>() {

    private val layoutId = R.layout.fragment_calendar_list

    companion object {
        fun newInstance() = CalendarListFragment()
    }

    /**
     * Scoped to this fragment, so the reload channel belongs to this fragment instance rather than
     * to the activity.
     */
    private val rxViewModelLazy = lazy {
        ViewModelProviders.of(this)[RxViewModel::class.java]

    }

    private val adapter: MyAdapter
    private val handler: WeakHandler
    private var reloadSubscribed = false

    /**
     * Created once per fragment instance, so the adapter and its data outlive a rebuilt view and
     * are attached again by setupRecyclerView.
     */
    init {
        adapter = MyAdapter()
        handler = WeakHandler()
    }

    private fun setupRecyclerView() {
        requireView().findViewById<PageRecyclerView>(R.id.book_data_recycler_list).run {
            layoutManager = LinearLayoutManager(context)
            setAdapter(LRecyclerViewAdapter(this@CalendarListFragment.adapter))
            setPageRequestListener({ page -> getViewModel().loadPage(page) })
            setLoadMoreListener { page -> getViewModel().loadPage(page) }
            a(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val firstVisibleItem = (layoutManager as LinearLayoutManager).F()
                    // Shown only when scrolling down with firstVisibleItem at 3 or more, and
                    // hidden only when scrolling up below 3. In between, for example scrolling up
                    // at 5, the button keeps its current state.
                    if (dy > 0 && firstVisibleItem >= 3) {
                        requireView().findViewById<ImageView>(R.id.mybooking_back_to_top).visibility = View.VISIBLE
                    }
                    if (dy < 0 && firstVisibleItem < 3) {
                        requireView().findViewById<ImageView>(R.id.mybooking_back_to_top).visibility = View.GONE
                    }
                }
            })
        }
        requireView().findViewById<ImageView>(R.id.mybooking_back_to_top).setOnClickListener {
            requireView().findViewById<PageRecyclerView>(R.id.book_data_recycler_list).i(0)
            // Hidden directly, because the scroll listener hides it only on an upward scroll that
            // reaches below 3.
            requireView().findViewById<ImageView>(R.id.mybooking_back_to_top).visibility = View.GONE
        }
    }

    private fun observeData() {
        // The flag lives on the fragment, not the view, so a rebuilt view does not add a second
        // subscription to the reload channel.
        if (!reloadSubscribed) {
            reloadSubscribed = true
            rxViewModel
                    .toObservable("rxMyBookingListReload")
                    .a(Consumer<RxMessage> { _ ->
                        handler.a(Runnable {
                            // Runs 500 ms after the message. The view?. chain skips the refresh if
                            // the view is gone by then.
                            view?.findViewById<PageRecyclerView>(R.id.book_data_recycler_list)?.refresh(true)
                        }, 500)
                    })
        }
        getViewModel()
                .viewEventData.observe(this, Observer<ViewEvent<Boolean>> {
                    adapter.updateData(getViewModel().listData.value)
                    requireView().findViewById<PageRecyclerView>(R.id.book_data_recycler_list).setLoadMoreEnabled(getViewModel().hasMore)
                    getViewModel().updateEmptyView(requireView().findViewById<TextView>(R.id.tv_empty_default), getViewModel().listData.value?.isEmpty() ?: true)
                    requireView().findViewById<PageRecyclerView>(R.id.book_data_recycler_list).k(10)
                })
    }

    private val rxViewModel: RxViewModel by rxViewModelLazy

    override fun getContentLayoutId(): Int = layoutId

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        observeData()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            val params = HashMap<String, String>()
            params["screen_name"] = "my_bookings"
            AnalyticsUtil.trackEvent("screen_view", params)
        }
    }

    override fun initDataBinding() {
        getBinding().viewModel = getViewModel()
    }

}
