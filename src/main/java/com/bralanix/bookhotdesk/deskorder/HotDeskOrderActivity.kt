/*
 * Shows one hot desk reservation: the screen hands its launch extras to HotDeskOrderViewModel,
 * builds a list whose header, footer and rows bind to that view model, and reacts to the view
 * model's two events. A cancel event opens a confirm dialog that can call back into
 * cancelReservation, and a reservation event turns the booking's day into a calendar entry.
 * onCreate runs these steps in order, so the reservation load starts before the list and observers
 * are set up.
 */
package com.bralanix.bookhotdesk.deskorder

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.bralanix.appkit.base.BaseDataBindingActivity
import com.bralanix.appkit.utils.AppUtil
import com.bralanix.appkit.utils.DateUtil
import com.bralanix.appkit.utils.showDoubleButtonDialog
import com.bralanix.bookhotdesk.BR
import com.bralanix.bookhotdesk.R
import com.bralanix.bookhotdesk.databinding.ActivityHotDeskOrderBinding
import com.bralanix.bookhotdesk.model.HotDeskDetailItem
import com.bralanix.widgets.recyclerview.AbstractAdapter
import com.bralanix.foundation.DateUtil as FoundationDateUtil

@Route(path = "/hotdesk/order")
class HotDeskOrderActivity : BaseDataBindingActivity<ActivityHotDeskOrderBinding, HotDeskOrderViewModel>() {

    override val layoutId: Int = R.layout.activity_hot_desk_order

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadIntentExtras()
        setupRecyclerView()
        observeEvents()
    }

    private fun observeEvents() {

        with(viewModel) {

            // 监听取消事件
            cancelEvent.observe(this@HotDeskOrderActivity, Observer {
                // Nothing is cancelled here; the reservation is cancelled only when the dialog
                // runs the lambda passed as its last argument.
                this@HotDeskOrderActivity.showDoubleButtonDialog(
                        activity.resources.getString(R.string.bookroom_cancel_reservation),
                        activity.resources.getString(R.string.space_go_book_room_cancel_credits_rules),
                        activity.resources.getString(R.string.space_go_book_room_cancel_reservation_dismiss),
                        activity.resources.getString(R.string.space_go_book_room_cancel_reservation),
                        null,
                        { viewModel.cancelReservation() })
            })

            // 监听预定事件，输出预定内容到系统日历
            reservationEvent.observe(this@HotDeskOrderActivity, Observer { event ->
                event?.getContentIfNotHandled()?.let { reservation ->
                    val date = DateUtil.parseDefaultDateToMillis(reservation.start, reservation.location?.timezone)
                    // A start that cannot be parsed gives null, and no calendar entry is added.
                    date?.let {
                        val dateStr = FoundationDateUtil.formatTimestamp(FoundationDateUtil.getDayFormat(), it.toString())
                        // Only the day of the start is kept, so the entry always spans 09:00 to
                        // 18:00 of that day. For example, a booking that starts mid-afternoon
                        // still gets a nine-to-six event, titled with spaceName and placed at the
                        // location's first address line.
                        val startStr = dateStr + " 09:00"
                        val endStr = dateStr + " 18:00"

                        val startTime = FoundationDateUtil.parseTime(startStr, "yyyy-MM-dd HH:mm")
                        val endTime = FoundationDateUtil.parseTime(endStr, "yyyy-MM-dd HH:mm")

                        AppUtil.addCalendarEvent(activity, startTime, endTime,
                                spaceName.value, null, reservation.location?.address1)
                    }
                }
            })
        }
    }

    override fun initView() {
        binding.viewModel = viewModel
    }

    fun loadIntentExtras() {
        viewModel.loadArguments(intent?.extras)
    }

    private fun setupRecyclerView() {
        binding.recyclerView.run {
            // The adapter is seeded with a copy of whatever detailItems holds at this moment,
            // which is null if no list has been set yet.
            val adapter = object : AbstractAdapter<HotDeskDetailItem>(viewModel.detailItems.value?.toMutableList(),
                    BR.item,
                    { R.layout.adapter_hot_desk_detail }) {
            }

            this@run.adapter = LRecyclerViewAdapter(adapter)
            this@run.layoutManager = LinearLayoutManager(this@HotDeskOrderActivity)

            // The list is fixed: pull-to-refresh and load-more are both turned off.
            setPullRefreshEnabled(false)
            setLoadMoreEnabled(false)

            addFooterView(R.layout.footer_hot_desk_order, BR.viewModel, viewModel)
            addHeaderView(R.layout.header_hot_desk_order, BR.viewModel, viewModel)
        }
    }
}
