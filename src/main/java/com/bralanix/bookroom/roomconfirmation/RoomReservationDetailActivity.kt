/*
 * Shows one room reservation as a list of typed rows inside a LRecyclerView, with a header and
 * footer bound to the view model, and wires the view model's LiveData to dialogs, calendar
 * insertion, toasts and analytics. onCreate copies the intent extras into the view model before
 * the adapter is built, because the adapter is seeded from viewModel.listItems when it is
 * constructed. Attendee edits open the selector with request code 1. onActivityResult writes the
 * returned list into the view model and calls updateParticipants. The resulting success event then
 * calls notifyDataSetChanged, so the attendee row rebinds.
 */
package com.bralanix.bookroom.roomconfirmation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.bralanix.appkit.base.BaseDataBindingActivity
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.utils.AnalyticsUtil
import com.bralanix.appkit.utils.AppUtil
import com.bralanix.appkit.utils.DateUtil
import com.bralanix.appkit.utils.ToastUtil
import com.bralanix.appkit.utils.showDoubleButtonDialog
import com.bralanix.bookroom.BR
import com.bralanix.bookroom.R
import com.bralanix.bookroom.databinding.ReservationAttendeeLayoutBinding
import com.bralanix.bookroom.databinding.RoomReservationDetailBinding
import com.bralanix.bookroom.model.AttendeeListItem
import com.bralanix.bookroom.model.RoomDetailListItem
import com.bralanix.bookroom.util.AttendeeAvatarUtil
import com.bralanix.serviceapi.bean.bookroom.AttendeeInfo
import com.bralanix.widgets.recyclerview.AbstractAdapter

/**
 * Reached through this router path; closeActivity compares the incoming "reservationOrigin" extra
 * against other route paths to decide where back navigation goes.
 */
@Route(path = "/bookroom/roomreserve/detail")
class RoomReservationDetailActivity : BaseDataBindingActivity<RoomReservationDetailBinding, RoomReservationDetailViewModel>() {


    override val layoutId: Int = R.layout.room_reservation_detail

    /**
     * The adapter gets a mutable copy of listItems as it stands at this call, so it must run after
     * loadFromIntent has filled the view model.
     */
    private fun initChildView() {
        // Maps each detail item's view type to its row layout
        val dataBindingAdapter = object : AbstractAdapter<RoomDetailListItem>(viewModel.listItems.value?.toMutableList(), BR.item, { layoutPos ->
            when (layoutPos) {
                // View type 2 has no branch of its own and, like any unknown type, falls through
                // to the info layout.
                0 -> R.layout.reservation_detail_info
                1 -> R.layout.reservation_detail_date
                3 -> R.layout.reservation_detail_location_info
                4 -> R.layout.reservation_detail_input
                5 -> R.layout.reservation_attendee_layout
                else -> R.layout.reservation_detail_info
            }
        }) {
            // An item with no value at that position yields type 0, the info layout.
            override fun getItemViewType(position: Int): Int = getItems()?.get(position)?.viewType ?: 0
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
                val viewHolder = super.onCreateViewHolder(parent, viewType)
                // Only the attendee row gets a nested horizontal avatar list, built once per view
                // holder; attendeeList must be non-null here or the !! throws.
                if (viewType == 5) {
                    val headerViewBinding = viewHolder.binding as ReservationAttendeeLayoutBinding
                    val adapter = object : AbstractAdapter<AttendeeInfo>(AttendeeAvatarUtil.buildAttendeeLiveData(viewModel.attendeeList.value!!).value, BR.item, {
                        R.layout.adapter_attendee_list_layout
                    }) {
                        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
                            super.onBindViewHolder(viewHolder, position)
                            // Tapping any avatar opens the selector with the current attendees, or
                            // an empty list when none are set, and the room capacity.
                            viewHolder.itemView.setOnClickListener {
                                AttendeeAvatarUtil.openAttendeeSelector(this@RoomReservationDetailActivity.activity, viewModel.attendeeList.value ?: arrayListOf(), viewModel.capacity.value, false)
                            }
                        }
                    }

                    headerViewBinding.rvAttendeeList.layoutManager = LinearLayoutManager(this@RoomReservationDetailActivity, LinearLayoutManager.HORIZONTAL, false)
                    headerViewBinding.rvAttendeeList.adapter = adapter
                }

                return viewHolder
            }

            override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
                super.onBindViewHolder(viewHolder, position)

                val model = getItems()?.get(position)
                when (model) {
                    is AttendeeListItem -> {

                        if (viewHolder is DataBindingViewHolder) {

                            val headerViewBinding = viewHolder.binding as ReservationAttendeeLayoutBinding
                            // Colour and icon are recomputed on every bind, so the
                            // notifyDataSetChanged that follows a successful update reflects the
                            // current editable state.
                            if (viewModel.attendeeEditable.value == true) {
                                headerViewBinding.tvShowDesc.setTextColor(resources.getColor(R.color.attendee_editable_text))
                                headerViewBinding.tvShowDesc.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_attendee_editable, 0, 0, 0)
                            } else {
                                headerViewBinding.tvShowDesc.setTextColor(resources.getColor(R.color.attendee_readonly_text))
                                headerViewBinding.tvShowDesc.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_attendee_readonly, 0, 0, 0)
                            }

                            // The editable flag is checked again at click time, so a tap does
                            // nothing if editing was turned off after the bind. Request code 1
                            // routes the selector's result to onActivityResult.
                            headerViewBinding.tvShowDesc.setOnClickListener {
                                if (viewModel.attendeeEditable.value == true) {
                                    AttendeeAvatarUtil.openAttendeeSelector(this@RoomReservationDetailActivity.activity, viewModel.attendeeList.value ?: arrayListOf(),
                                            viewModel.capacity.value, requestCode = 1)
                                }
                            }
                            // The format string receives capacity first and attendee count second;
                            // for example, capacity 8 with 3 attendees passes (8, 3).
                            headerViewBinding.tvShowContent.text = String.format(resources.getString(R.string.attendee_room_capacity),
                                    viewModel.capacity.value,
                                    viewModel.attendeeList.value?.size
                            )

                            // The avatars are reloaded from the current attendeeList on each bind,
                            // replacing the list the nested adapter was created with.
                            headerViewBinding.rvAttendeeList.setItems(AttendeeAvatarUtil.buildAttendeeLiveData(viewModel.attendeeList.value!!).value)
                        }


                    }

                }

            }
        }

        // The LRecyclerViewAdapter wrapper supplies the header and footer slots below.
        // Pull-to-refresh and load-more are switched off because the list is fixed, and both extra
        // views bind viewModel through BR.viewModel.
        binding.recyclerView.setAdapter(LRecyclerViewAdapter(dataBindingAdapter))
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.setPullRefreshEnabled(false)
        binding.recyclerView.setLoadMoreEnabled(false)
        binding.recyclerView.addFooterView(R.layout.reservation_footer_detail, BR.viewModel, viewModel)
        binding.recyclerView.addHeaderView(R.layout.reservation_header_detail, BR.viewModel, viewModel)

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    // A scroll event is logged every time scrolling comes to rest, not once per
                    // screen.
                    RecyclerView.SCROLL_STATE_IDLE -> trackEvent("scroll", "room_reserved")

                }
            }
        })

    }

    private fun initLiveData() {

        // Each new cancelRulesText value is logged as a cancel click and shown as the dialog
        // message. Only the right-hand button calls cancelReservation; the other button just
        // closes the dialog.
        viewModel.cancelRulesText.observe(activity, Observer {

            trackEvent("click", "cancel_reservation")
            showDoubleButtonDialog(
                    this@RoomReservationDetailActivity.activity.resources.getString(R.string.space_go_book_room_cancel_reservation_title),
                    it,
                    this@RoomReservationDetailActivity.activity.resources.getString(R.string.space_go_book_room_cancel_reservation_dismiss),
                    this@RoomReservationDetailActivity.activity.resources.getString(R.string.space_go_book_room_cancel_reservation),
                    rightClick = {
                        viewModel.cancelReservation()
                    })

        })

        // A calendar event is added only when both start and finish are non-empty. A date that
        // fails to parse becomes 0 millis. The title joins the location name, the room label and
        // the subtitle, e.g. "Tower A, <label> Room 3".
        viewModel.getReservationDetail().observe(activity, Observer {
            if (it != null && !TextUtils.isEmpty(it.start) && !TextUtils.isEmpty(it.finish)) {
                val startTimeMillis = DateUtil.parseDateToMillis(it.start)
                        ?: 0L
                val finishMillis = DateUtil.parseDateToMillis(it.finish) ?: 0L
                val title = "${it.location?.locationName}, ${getString(R.string.calendar_event_room_label)} ${viewModel.subtitle.value}"
                AppUtil.addCalendarEvent(this@RoomReservationDetailActivity.activity, startTimeMillis, finishMillis, title, it.notes, it.location?.address
                        ?: "")
                trackEvent("click", "add_to_calendar")

            }
        })

        viewModel.updateSuccessEvent.observe(activity, Observer {
            // getContentIfNotHandled yields null once the event has been consumed, so a
            // re-delivered value neither refreshes the list nor toasts twice.
            it.getContentIfNotHandled() ?: return@Observer
            binding.recyclerView.adapter?.notifyDataSetChanged()
            ToastUtil.getInstance().showToast(this.activity, resources.getString(R.string.attendee_update_success), 0)
        })

        viewModel.updateErrorEvent.observe(activity, Observer {
            ToastUtil.getInstance().showToast(this.activity, it.getContentIfNotHandled(), 1)
        })

    }


    /**
     * Order matters: the extras must be loaded before initChildView reads listItems, and
     * initChildView sets up the list that the observers in initLiveData refresh.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadFromIntent()
        initChildView()
        initLiveData()
    }

    fun loadFromIntent() {
        viewModel.loadFromBundle(intent?.extras)
    }

    /**
     * Every tracked event carries the same feature and screen name, with only the action and the
     * target object varying.
     */
    private fun trackEvent(action: String, target: String) {
        val params = HashMap<String, String>()
        params.put("feature", "room_reserved")
        params.put("object", target)
        params.put("screen_name", "room_reserved")
        AnalyticsUtil.logTrackEvent(action, params)
    }

    /**
     * A screen view is logged on every resume, including a return from the attendee selector.
     */
    override fun onResume() {
        super.onResume()
        val params = HashMap<String, String>()
        params.put("screen_name", "room_reserved")
        AnalyticsUtil.logScreenEvent("screen_view", params)
    }

    /**
     * Only request code 1, used by the description tap, is handled. A RESULT_OK reply must carry a
     * serialized "attendee_list" ArrayList under that key, or the cast throws. The new list is
     * stored before updateParticipants runs, so the update sends the edited attendees.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                val attendeeList: ArrayList<AttendeeInfo> = data?.extras?.getSerializable("attendee_list") as ArrayList<AttendeeInfo>
                viewModel.attendeeList.value = attendeeList
                viewModel.updateParticipants()
            }
        }
    }

    override fun closeActivity() {
        // Opened right after booking: go back to the booking main screen instead of the previous page
        if (intent?.extras?.getString("reservationOrigin") == "/bookroom/reserve" && viewModel.cancelVisible.value == false) {
            // This branch runs only when the screen was opened from /bookroom/reserve while
            // cancelVisible is false. The keyboard is hidden before leaving.
            AppUtil.hideSoftInput(activity)
            val bundle = Bundle()
            bundle.putString("reservationOrigin", "/bookroom/roomreserve/detail")

            // CLEAR_TOP with SINGLE_TOP reuses an existing main screen and removes the activities
            // above it, and the bundle marks this detail page as the origin.
            Navigator.navigate(activity, "/bookroom/main", bundle, Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP, null, true)
        } else {
            super.closeActivity()
        }

    }

    /**
     * Gives the layout's data-binding expressions access to the view model.
     */
    override fun initView() {
        binding.viewModel = viewModel
    }
}
