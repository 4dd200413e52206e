/*
 * Runs the meeting room reservation screen. It reads the room, date, start time and duration from
 * the launching intent and passes them to the view model. It then reacts to the view model's
 * LiveData streams by filling a drag-to-select time bar, a detail list and payment dialogs. The
 * drag layout reports selection changes through DragLayoutListener callbacks, which write start,
 * end and duration into the view model and trigger either cost calculation or account loading.
 * Loaded accounts open a confirm-and-pay dialog or a company switch dialog, chosen by
 * dialogSelectType, and a created order navigates to the detail screen. The fields roomLength,
 * initialScrollDone, pendingRefresh, payButtonText and reservationDialog carry state between
 * layout passes, reloads and dialog callbacks.
 */
package com.bralanix.bookroom.roomreservation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.bralanix.appkit.ActiveUserManager
import com.bralanix.appkit.base.BaseDataBindingActivity
import com.bralanix.appkit.ext.clickWithTrigger
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.rx.RxBus
import com.bralanix.appkit.rx.RxMessage
import com.bralanix.appkit.rx.RxViewModel
import com.bralanix.appkit.utils.AnalyticsUtil
import com.bralanix.appkit.utils.ScreenUtil
import com.bralanix.appkit.utils.showDoubleButtonDialog
import com.bralanix.appkit.widget.roomreservation.RoomReservationDialog
import com.bralanix.appkit.widget.roomreservation.showCreditAccountDialog
import com.bralanix.appkit.widget.roomreservation.showRoomReservationDialog
import com.bralanix.appkit.widget.roomreservation.formatCost
import com.bralanix.bookroom.BR
import com.bralanix.bookroom.DialogSelectType
import com.bralanix.bookroom.R
import com.bralanix.bookroom.databinding.ItemReservationPayAccountBinding
import com.bralanix.bookroom.databinding.ReservationAttendeeLayoutBinding
import com.bralanix.bookroom.databinding.RoomReservationMainBinding
import com.bralanix.bookroom.model.AttendeeListItem
import com.bralanix.bookroom.model.DateListItem
import com.bralanix.bookroom.model.PayAccountItem
import com.bralanix.bookroom.model.RoomDetailListItem
import com.bralanix.bookroom.util.AttendeeAvatarUtil
import com.bralanix.bookroom.util.minutesToHours
import com.bralanix.bookroom.util.calculateEndTime
import com.bralanix.bookroom.widget.DragJavaLayout
import com.bralanix.foundation.DateUtil
import com.bralanix.serviceapi.bean.bookroom.AttendeeInfo
import com.bralanix.serviceapi.bean.bookroom.CompanyAccountBean
import com.bralanix.widgets.dialog.DatePickerMeetingDialog
import com.bralanix.widgets.dialog.ShowDialog
import com.bralanix.widgets.recyclerview.AbstractAdapter
import com.bralanix.widgets.utils.DeviceUtil
import com.bralanix.widgets.utils.dpToPx
import com.ww.tars.core.WebConsts
import com.ww.tars.core.util.startPlayground

/**
 * Registered under the "/bookroom/reserve" route so Navigator can open it by path. It implements
 * DragLayoutListener so the drag layout can report selection, limit and scroll changes back to it.
 */
@Route(path = "/bookroom/reserve")
class RoomReservationActivity : BaseDataBindingActivity<RoomReservationMainBinding, RoomReservationViewModel>(), DragJavaLayout.DragLayoutListener {

    /**
     * Stays false until the first global layout after loading has placed the initial selection.
     * addScrollLayoutListener branches on it, so later layout passes only adjust the existing drag
     * view instead of computing a new selection.
     */
    private var initialScrollDone = false

    /**
     * Horizontal pixel offset that scrollViewHor is scrolled to. It starts from the intent extra
     * "roomLength". The value -1, which is also the default when the extra is absent, makes the
     * first layout compute the offset from the first enabled start time.
     */
    private var roomLength: Int = 0
    // 支付弹窗
    private var reservationDialog: RoomReservationDialog? = null

    // 选择项目弹窗的底部文本
    private var payButtonText: String = ""
    /**
     * Set when the "rxReserRoom" processor delivers a new date. The first later layout pass that
     * finds the drag view visible clears the old selection once and resets this flag to false.
     */
    private var pendingRefresh = false

    override val layoutId: Int
        get() = R.layout.room_reservation_main

    /**
     * Created lazily on first use, which happens in loadIntentExtras when the "rxReserRoom"
     * processor is subscribed.
     */
    private val rxViewModel: RxViewModel by lazy {
        createViewModel(this, RxViewModel::class.java) as RxViewModel
    }

    /**
     * Registers the observers with the activity as lifecycle owner. onCreate calls this after
     * initChildView, so the adapter and views already exist when the first values arrive.
     */
    private fun observeViewModel() {
        // Each new slot list first resets the drag layout, so a selection from an earlier date is
        // dropped. The listener is set again after the slots are installed in both the drag layout
        // and the time ruler.
        viewModel.timeSlotList.observe(activity) { timeSlotList ->
            binding.layoutDrag.reset()
            binding.layoutDrag.setSlots(timeSlotList)
            binding.layoutRoomTime.updateTimeSlots(timeSlotList)
            binding.layoutDrag.setListener(this)
        }

        // The dialog appears only when getContentIfNotHandled returns a non-null value, so a value
        // that has already been handled does not show it again.
        viewModel.cancellationEvent.observe(activity) { it ->
            var isFree = it?.getContentIfNotHandled()

            isFree?.run {
                val findRoom = viewModel.reservation

                // A private reservation gets the "is free" text. A public or null reservation gets
                // the "time free" text.
                val msg = if (findRoom?.isPrivate == true) {
                    getString(R.string.bookroom_reservation_is_free)
                } else {
                    getString(R.string.bookroom_reservation_time_free)
                }

                val buttonHint = getString(R.string.keycard_got_it)
                // No dialog is shown once the activity is finishing, because its window may
                // already be gone.
                if (!activity.isFinishing) {
                    ShowDialog.showConfirmDialog(activity, msg, buttonHint, null)
                }
            }

        }

        // A non-null order means booking succeeded. The code sends "rx_upcoming_update" on the
        // "rxLoadHistory" channel so subscribers can refresh, then opens the detail screen with
        // tradeNo as reservationId.
        viewModel.roomOrder.observe(activity) {
            it?.let {
                RxBus.getInstance().send("rxLoadHistory", RxMessage("rx_upcoming_update"))
                val bundle = Bundle()
                bundle.putString("reservationId", it.tradeNo)
                val stringExtra = intent.getStringExtra("reservationOrigin")
                // reservationOrigin is passed through from the launching intent. It is an empty
                // string when that intent had none.
                bundle.putString("reservationOrigin", stringExtra ?: "")

                Navigator.navigate(activity, "/bookroom/roomreserve/detail", bundle)
            }
        }


        // Asks for confirmation first. Confirming calls loadPayAccounts in DOUBLE_CONFIRM mode,
        // and the accountListData observer turns the result into the payment dialog.
        viewModel.currencyMissingEvent.observe(activity) {
            showConfirmCancelDialog()
        }

        viewModel.loadingFlagData.observe(activity) {
            // Each emission adds a one-shot global layout listener, so the selection and
            // horizontal scroll are placed only after the views have been measured with the new
            // data.
            addScrollLayoutListener()
        }

        viewModel.seatCountData.observe(activity) {
            it?.let {
                // The slot dimension is multiplied by the number of half-hour slots to turn the
                // limit into pixels for the drag layout.
                val width = activity.resources.getDimensionPixelSize(R.dimen.time_slot_height)
                val timeInterval = 0.5
                // number of half-hour slots
                val halfHours = minutesToHours(it.toString(), timeInterval) * 2
                binding.layoutDrag.setLimits((halfHours * width).toInt(), halfHours.toInt())
            }

        }

        viewModel.bookingEvent.observe(activity) {
            it?.run {
                // Returns early when the event has already been handled, so the reserved list is
                // not opened twice for one event.
                it.getContentIfNotHandled() ?: return@run

                // Opens the reserved list for this room and the current date. Nothing happens when
                // roomUuid is null.
                viewModel.roomUuid?.let { roomUuid ->
                    val bundle = Bundle()
                    bundle.putString("room_uuid", roomUuid)
                    bundle.putString("date", viewModel.date)
                    Navigator.navigate(this@RoomReservationActivity, "/bookroom/reserved_list", bundle)
                }
            }
        }

        viewModel.accountListData.observe(activity) {
            // The dialog type recorded by the last loadPayAccounts call decides which dialog the
            // new account list opens. Any other value, including null, is only logged.
            when (viewModel.dialogSelectType.value) {
                DialogSelectType.DOUBLE_CONFIRM -> {
                    payAccountConfirmDialog(it)
                }
                DialogSelectType.SWITCH_SELECT -> {
                    showSwitchCompanyAccountDialog(it)
                }
                else -> {
                    LogUtils.i("showAccountsDialog selectDialogType is ${viewModel.dialogSelectType.value}")
                }
            }
        }

        // Updates the payment dialog that is already open instead of opening a new one. Nothing
        // happens when no dialog has been stored in reservationDialog yet, or when the flag is
        // false.
        viewModel.roomCostRefreshData.observe(activity) { needDisplay ->
            if (needDisplay) {
                getReservationDialog()?.let { dialog ->
                    val accountEntity = viewModel.selectedAccount
                    val allowBooking = accountEntity?.allowBooking ?: false
                    val allowPurchasingCredit = accountEntity?.allowPurchasingCredit ?: false
                    val balanceEnough = accountEntity?.balanceEnough ?: false
                    var tips = ""
                    // An account with a currency uses blockBookingReason as the tip and always
                    // gets the confirm label. A credit account gets its tip and label from balance
                    // and top-up permission. For example, allowBooking true, balanceEnough false
                    // and allowPurchasingCredit true give an empty tip and the
                    // credits_insufficient_buy label.
                    payButtonText = if (accountEntity?.currency != null) {
                        tips = accountEntity?.blockBookingReason ?: ""
                        getString(R.string.bookroom_confirm)
                    } else {
                        tips = getCreditsTips(balanceEnough, allowPurchasingCredit)
                        getPayButtonText(allowBooking, allowPurchasingCredit, balanceEnough)
                    }
                    dialog.bindCompany(accountEntity)
                    dialog.setConfirmButtonText(payButtonText)
                    dialog.showMessage(tips)
                    // The price falls back to "0" when costAmount has no value.
                    dialog.setPrice(viewModel.costAmount.value ?: "0")
                    // The second argument is true only when the label equals the confirm string.
                    // payButtonText is also what handlePayAccount compares against later, so the
                    // label and the action taken on tap stay in step.
                    dialog.updateConfirmButton(
                        allowBooking,
                        payButtonText == getString(R.string.bookroom_confirm)
                    )
                }
            }
        }
    }

    /**
     * Order matters. Extras set up the view model before initChildView reads roomDetailList for
     * the adapter, and the observers are registered last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadIntentExtras()
        initChildView()
        observeViewModel()
    }

    fun loadIntentExtras() {
        // Missing extras fall back to defaults: roomLength -1, empty room id and date, start
        // "08:00" and duration 30 minutes.
        roomLength = intent.getIntExtra("roomLength", -1)
        val roomId = intent.getStringExtra("roomId") ?: ""
        val roomDate = intent.getStringExtra("roomDate") ?: ""
        val roomSelectStart = intent.getStringExtra("roomSelectStart") ?: "08:00"
        val roomDuration = intent.getIntExtra("bundle_room_select_duration", 30)
        viewModel.setupReservation(roomId, roomDate, roomDuration, roomSelectStart)
        binding.layoutReservationRoom.run {
            // Only the bottom padding changes. It becomes the navigation bar height so the
            // reservation layout is not drawn under the navigation bar.
            setPadding(paddingLeft, paddingTop, paddingRight, ScreenUtil.navigationBarHeight)
        }
        // The payload is cast to String and used as the new date. pendingRefresh is set before the
        // reload, so the layout pass that follows it clears the previous selection.
        rxViewModel.getProcessor("rxReserRoom").subscribe {
            viewModel.date = it as String
            pendingRefresh = true
            viewModel.loadReservation()
        }
    }

    private fun initChildView() {

        binding.scrollViewHor
        val maxHeight = dpToPx(200f)

        // The toolbar starts fully transparent, matching scroll position 0.
        setToolbarAlpha(0)
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            var alpha: Float = scrollY.toFloat() / (v.getChildAt(0).height - v.height)
            if (alpha > 1) {
                alpha = 1f
            } else if (alpha < 0) {
                alpha = 0f
            }
            setToolbarAlpha(((alpha * 255).toInt()))
        })

        // Extends the selection by one slot. onLastSlotReached greys out this button when the end
        // is reached.
        binding.tvPlus.setOnClickListener {
            trackEvent("click", "plus")
            binding.layoutDrag.growOneSlot()
        }

        // Shrinks the selection by one slot. onSelectionAtTarget greys out this button when the
        // selection is at its target.
        binding.tvMinus.setOnClickListener {
            trackEvent("click", "minus")
            binding.layoutDrag.shrinkOneSlot()
        }


        // The adapter starts with a copy of roomDetailList, or null if it has no value yet. View
        // types 1, 3, 4, 5 and 6 map to their own layouts, and every other type, 2 included, uses
        // reservation_detail_info.
        val myAdapter = object : AbstractAdapter<RoomDetailListItem>(
            viewModel.roomDetailList.value?.toMutableList(), BR.item, { viewType ->
                when (viewType) {
                    1 -> R.layout.reservation_detail_date
                    3 -> R.layout.reservation_detail_location_info
                    4 -> R.layout.reservation_detail_input
                    5 -> R.layout.reservation_attendee_layout
                    6 -> R.layout.item_reservation_pay_account
                    else -> R.layout.reservation_detail_info
                }
            }
        ) {

            override fun getItemViewType(position: Int): Int {
                // Falls back to type 0 (the info layout) when there are no items or no item at
                // this position.
                return getItems()?.get(position)?.viewType ?: 0
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractAdapter.DataBindingViewHolder {
                val viewHolder = super.onCreateViewHolder(parent, viewType)
                // Only the attendee row (type 5) gets its horizontal avatar list set up, once, at
                // creation. It reads attendeeList.value with !!, so the attendee list must be set
                // before this row is created.
                if (viewType == 5) {
                    val binding = viewHolder.binding as ReservationAttendeeLayoutBinding
                    val attendeeList = AttendeeAvatarUtil.buildAttendeeLiveData(viewModel.attendeeList.value!!).value
                    binding.rvAttendeeList.apply {
                        layoutManager = LinearLayoutManager(this@RoomReservationActivity, LinearLayoutManager.HORIZONTAL, false)
                        adapter = object : AbstractAdapter<AttendeeInfo>(attendeeList, BR.item,
                            { R.layout.adapter_attendee_list_layout }) {
                            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                                super.onBindViewHolder(holder, position)
                                holder.itemView.setOnClickListener {
                                    // Tapping an avatar opens the attendee selector with the
                                    // current list and capacity. An empty list is used when
                                    // attendeeList has no value.
                                    AttendeeAvatarUtil.openAttendeeSelector(activity, viewModel.attendeeList.value ?: arrayListOf(), viewModel.capacityLiveData.value, false)
                                }
                            }
                        }
                    }
                }
                return viewHolder
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                // Click handling is attached by the item's class rather than by view type, and it
                // is attached again on every bind.
                when (val item = getItems()?.get(position)) {
                    is DateListItem -> {
                        item.setOnDateItemClickListener(object : DateListItem.OnDateItemClickListener {
                            override fun onClick() {
                                trackEvent("click", "date")
                                // Opens the picker at the view model's current date. Nothing
                                // happens when the date is null.
                                viewModel.date?.let {
                                    this@RoomReservationActivity.showDatePicker(it)
                                }
                            }

                        })
                    }
                    is AttendeeListItem -> {
                        if (holder is AbstractAdapter.DataBindingViewHolder) {
                            val binding = holder.binding as ReservationAttendeeLayoutBinding
                            binding.tvShowDesc.setOnClickListener {
                                // Request code 1 is what onActivityResult matches to read the
                                // edited attendee list.
                                AttendeeAvatarUtil.openAttendeeSelector(activity, viewModel.attendeeList.value ?: arrayListOf(), viewModel.capacityLiveData.value, requestCode = 1)
                            }
                            // Fills the capacity caption with the room capacity and the current
                            // attendee count.
                            binding.tvShowContent.text = resources.getString(R.string.attendee_room_capacity).format(viewModel.capacityLiveData.value, viewModel.attendeeList.value?.size)
                            // Rebinds the avatars from the current attendee list on every bind,
                            // which is what notifyItemChanged in onActivityResult relies on to
                            // show a new selection.
                            binding.rvAttendeeList.setItems(AttendeeAvatarUtil.buildAttendeeLiveData(viewModel.attendeeList.value!!).value)
                        }
                    }
                    is PayAccountItem -> {
                        // Tapping the company name reloads accounts in SWITCH_SELECT mode, which
                        // the accountListData observer turns into the company switch dialog.
                        if (holder is AbstractAdapter.DataBindingViewHolder) {
                            (holder.binding as ItemReservationPayAccountBinding).tvCompanyName.clickWithTrigger(block = {
                                viewModel.loadPayAccounts(DialogSelectType.SWITCH_SELECT, true)
                            })
                        }
                    }
                }
            }
        }

        binding.recyclerView.adapter = myAdapter
        // This layout manager refuses both scroll directions, leaving scrolling to the enclosing
        // scrollView.
        val layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }

            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        binding.recyclerView.layoutManager = layoutManager
    }

    override fun initStatusBar() {
        // A transparent status bar with dark icons lets the fading toolbar show through behind it.
        immersionBar?.transparentStatusBar()?.statusBarDarkFont(true)?.init()
    }


    override fun initView() {
        // Gives the layout's data-binding expressions access to the view model.
        binding.viewModel = viewModel
    }

    private fun showConfirmCancelDialog() {
        // The title is empty. Only the right button continues to the DOUBLE_CONFIRM account load,
        // and the left button just closes the dialog.
        showDoubleButtonDialog(
            title = "",
            content = getString(R.string.space_go_book_room_can_not_cancel_prompt),
            rightText = getString(R.string.bookroom_confirm),
            leftText = getString(R.string.bookroom_cancel),
            rightClick = {
                viewModel.loadPayAccounts(DialogSelectType.DOUBLE_CONFIRM, true)
            }
        )
    }

    private fun setToolbarAlpha(alpha: Int) {
        // The background colour is set again before the alpha is applied. The back icon switches
        // only at exactly 0 (light) and 255 (dark), so values in between keep whichever icon was
        // set last.
        binding.toolBar.setBackgroundColor(ContextCompat.getColor(this, R.color.toolbar_background))
        binding.toolBar.background.alpha = alpha
        if (alpha == 0) {
            binding.toolBar.setLeftDrawable(R.drawable.ic_back_light)
        } else if (alpha == 255) {
            binding.toolBar.setLeftDrawable(R.drawable.ic_back_dark)
        }
    }

    override fun onSelectionChanged() {
        // Any change to the selection re-enables both the plus and minus icons. The two callbacks
        // below then grey out one of them.
        binding.tvMinus.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_minus_enabled, 0, 0)
        binding.tvPlus.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_plus_enabled, 0, 0)
    }

    override fun onLastSlotReached() {
        binding.tvPlus.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_plus_disabled, 0, 0)
    }

    override fun onSelectionAtTarget() {
        binding.tvMinus.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_minus_disabled, 0, 0)
    }

    override fun onErrorStateChanged(canConfirm: Boolean) {
        // viewModel.formValid, the enabled flag and the background all follow !canConfirm
        // together. The label is set back to the confirm-reservation text on every change.
        viewModel.formValid = !canConfirm
        if (!canConfirm) {
            binding.tvConfirmReservation.setBackgroundResource(R.drawable.bg_confirm_reservation_enabled)
        } else {
            binding.tvConfirmReservation.setBackgroundResource(R.drawable.bg_confirm_reservation_disabled)
        }
        binding.tvConfirmReservation.setText(R.string.bookroom_confirm_reservation)
        binding.tvConfirmReservation.isEnabled = !canConfirm
    }

    override fun onSelectionShown() {
        trackEvent("click", "time_bar")
    }

    override fun onTimeRangeSelected(startTime: String, endTime: String, segments: Int) {
        // The range is stored as display text, as start and end times, and as selectStartTime,
        // which the first layout pass reads when placing the selection.
        viewModel.timeSlot = "$startTime - $endTime"
        viewModel.startTime = startTime
        viewModel.endTime = endTime
        viewModel.selectStartTime = startTime
        // each segment is 30 minutes
        viewModel.durationMinutes = 30 * segments
        // The text shows the time range and the formatted duration, separated by a full-width
        // comma.
        binding.tvMinute.text = "${viewModel.timeSlot}，${getString(R.string.bookroom_duration, viewModel.getDurationText())}"
        // The first selection, before any accounts have been loaded, fetches the accounts. Later
        // selections only recalculate the cost.
        if (viewModel.payAccountLoaded) {
            viewModel.calculateRoomCost()
        } else {
            viewModel.loadPayAccounts()
        }
    }

    override fun onDragFinished() {
        trackEvent("drag", "time_bar_dot")
    }

    override fun onScrollEnableChanged(enabled: Boolean) {
        // Passes the drag layout's request through, so the outer scroll view stops or resumes
        // scrolling.
        binding.scrollView.setScrollble(enabled)
    }

    /**
     * Sends an analytics event for the meeting room detail screen.
     */
    private fun trackEvent(action: String, category: String) {
        // Every event carries feature "book_rooms" and screen_name "meeting_room_detail". The
        // category goes under the "object" key.
        val analyticsMap = HashMap<String,String>()
        analyticsMap["feature"] = "book_rooms"
        analyticsMap["object"] = category
        analyticsMap["screen_name"] = "meeting_room_detail"

        AnalyticsUtil.logTrackEvent(action, analyticsMap)
    }

    override fun onResume() {
        super.onResume()
        val analyticsMap = HashMap<String,String>()
        analyticsMap["screen_name"] = "meeting_room_detail"

        // Runs on every resume, so returning from the attendee selector or a mini app also logs a
        // screen view.
        AnalyticsUtil.logScreenEvent("screen_view", analyticsMap)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only the attendee selector result (request code 1) with RESULT_OK. Cancelled
        // results leave the list unchanged.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            val list = data?.extras?.getSerializable("attendee_list") as ArrayList<AttendeeInfo>
            viewModel.attendeeList.setValue(list)
            // Rebinds adapter position 2, which onBindViewHolder refills from attendeeList.
            binding.recyclerView.adapter?.notifyItemChanged(2)
        }
    }

    private fun payAccountConfirmDialog(accountList: ArrayList<CompanyAccountBean>) {
        var targetAccountItem: CompanyAccountBean? = null
        // Finds the entry in the fresh list whose key equals the selected account's key, and
        // return@run stops at the first match. Because Kotlin's nullable String equals treats two
        // nulls as equal, a null selected key matches the first entry whose key is also null.
        run {
            accountList.forEach {
                if (viewModel.selectedAccount?.key.equals(it.key)) {
                    targetAccountItem = it
                    return@run
                }
            }
        }


        // Falls back to the selected account when no entry matched. No dialog is shown when both
        // are null.
        val account = targetAccountItem ?: viewModel.selectedAccount ?: return

        val allowBooking = account.allowBooking
        val allowPurchasingCredit = account.allowPurchasingCredit
        val balanceEnough = account.balanceEnough
        var tips = ""
        // Uses the same tip and label rules as the roomCostRefreshData observer. The label is
        // stored in payButtonText because handlePayAccount compares against it when confirm is
        // tapped.
        payButtonText = if (account.currency != null) {
            tips = account.blockBookingReason ?: ""
            getString(R.string.bookroom_confirm)
        } else {
            tips = getCreditsTips(balanceEnough, allowPurchasingCredit)
            getPayButtonText(
                allowBooking,
                allowPurchasingCredit,
                balanceEnough
            )
        }

        // The returned dialog is stored in reservationDialog so the roomCostRefreshData observer
        // can update it later. The cost shown is the account's costAmount formatted, or "0" when
        // it is null.
        reservationDialog = showRoomReservationDialog(tips, accountList, account.cancelPolicyInMeetingRoomReservation ?: "", true,
            payButtonText, formatCost(account.costAmount ?: "0"), account,
            {
                // Reads selectedAccount when confirm is tapped, since it may have been switched
                // inside the dialog. It falls back to the account the dialog opened with.
                val currentAccount = viewModel.selectedAccount ?: account
                handlePayAccount(currentAccount.creditAccountType, currentAccount.companyUuid)
            },
            {
                // When the account is switched inside the dialog, the cancel policy is updated
                // first. Then the account is applied to the items and the cost is recalculated
                // with notifyAfterUpdate = true.
                getReservationDialog()?.run {
                    setCancelPolicy(it.cancelPolicyInMeetingRoomReservation)
                }
                viewModel.applyAccountToItems(it)
                viewModel.calculateRoomCost(notifyAfterUpdate = true)
            }, cancelable = true)
    }

    private fun showSwitchCompanyAccountDialog(accountList: ArrayList<CompanyAccountBean>) {
        var targetAccountItem: CompanyAccountBean? = null

        // Uses the same key lookup as payAccountConfirmDialog, including the case where two null
        // keys match.
        run {
            accountList.forEach {
                if (viewModel.selectedAccount?.key.equals(it.key)) {
                    targetAccountItem = it
                    return@run
                }
            }
        }


        val account = targetAccountItem ?: viewModel.selectedAccount ?: return

        // Choosing another company applies it to the items and recalculates the cost without the
        // notify flag used in the payment dialog path.
        activity.showCreditAccountDialog(
            accountList = accountList,
            companyAccountBean = account,
            changeCompanyCallBack = {
                viewModel.applyAccountToItems(it)
                viewModel.calculateRoomCost()
            },
            cancelable = true
        )
    }

    private fun handlePayAccount(creditAccountType: String?, companyUuid: String?) {
        // Chooses the action by the label text. The confirm label submits the order, whose result
        // arrives through the roomOrder observer. The buy label opens a top-up flow. The
        // credits_got_it label matches no branch, so tapping it does nothing here.
        when (payButtonText) {
            getString(R.string.bookroom_confirm) -> {
                viewModel.submitOrder()
            }
            getString(R.string.credits_insufficient_buy) -> {
                // "COMPANY" is compared case-insensitively. Any other type, including null, opens
                // the individual recharge mini app.
                if ("COMPANY".equals(creditAccountType, true)) {
                    val bundle = Bundle()
                    // Nothing opens when there is no active user.
                    ActiveUserManager.getUser()?.let { userInfo ->
                        bundle.putString(WebConsts.bundleNameKey, "miniapp-credits")
                        // Null location, user or company ids are sent as empty strings.
                        val intentParams = hashMapOf(
                            "page" to "index",
                            "locationUuid" to (userInfo.location?.uuid ?: ""),
                            "userUuid" to (userInfo.uuid ?: ""),
                            "companyUuid" to (companyUuid ?: "")
                        )
                        bundle.putSerializable(WebConsts.bundleParamsKey, intentParams)
                        Navigator.navigate(
                            activity,
                            "/miniapp2/playground",
                            bundle,
                            Intent.FLAG_ACTIVITY_NEW_TASK
                        )
                    }
                } else {
                    startPlayground("miniapp-credit-individual-recharge", null)
                }
            }
        }
    }

    private fun getCreditsTips(balanceEnough: Boolean, isAllowCharge: Boolean): String {
        // A tip appears only when the balance is insufficient and topping up is not allowed.
        // Otherwise the tip is empty.
        return if (!balanceEnough && !isAllowCharge) {
            getString(R.string.credits_insufficient_tips)
        } else {
            ""
        }
    }

    private fun getPayButtonText(allowBooking: Boolean, isAllowCharge: Boolean, balanceEnough: Boolean): String {
        // Booking must be allowed and the balance must be enough to get the confirm label. For
        // example, allowBooking false, balanceEnough true and isAllowCharge false give
        // credits_got_it.
        return if (allowBooking && balanceEnough) {
            getString(R.string.bookroom_confirm)
        } else {
            // only users allowed to top up credits are offered the purchase action
            if (isAllowCharge) {
                getString(R.string.credits_insufficient_buy)
            } else {
                getString(R.string.credits_got_it)
            }
        }
    }

    private fun onDatePicked(values: IntArray) {
        // The picker values are formatted into a date string. A null result leaves the date
        // unchanged.
        DateUtil.formatDateArray(values)?.let { date ->
            viewModel.onDateSelected(date)
        }
    }

    fun setInitialScrollDone(initialScrollDone: Boolean) {
        this.initialScrollDone = initialScrollDone
    }

    fun getReservationDialog(): RoomReservationDialog? {
        return reservationDialog
    }

    fun setReservationDialog(reservationDialog: RoomReservationDialog?) {
        this.reservationDialog = reservationDialog
    }

    fun showDatePicker(date: String) {
        val currentDate = com.bralanix.appkit.utils.DateUtil.currentDateFormatted
        // Today's date is split on "-" into three numeric parts, which are passed as the picker's
        // reference date.
        val todayParts = currentDate.split("-")
        if (TextUtils.isEmpty(date)) {
            return
        }
        // A "y-m-d" date is expected. Trailing empty segments are dropped, and fewer than three
        // parts returns without showing the picker. Parts that are not numbers make
        // Integer.parseInt throw NumberFormatException.
        val fromDates = date.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (fromDates.size < 3) {
            return
        }
        val fromDate = intArrayOf(Integer.parseInt(fromDates[0]), Integer.parseInt(fromDates[1]), Integer.parseInt(fromDates[2]))

        val datePickerMeetingDialog = DatePickerMeetingDialog(this,
            fromDate[0], fromDate[1], fromDate[2],
            intArrayOf(Integer.parseInt(todayParts[0]), Integer.parseInt(todayParts[1]), Integer.parseInt(todayParts[2])), true, 0f, 0f) { values, _, _, _, _, _, _, _ ->
            onDatePicked(values)
        }
        datePickerMeetingDialog.show()
    }

    fun getRoomLength(): Int {
        return roomLength
    }

    fun setRoomLength(roomLength: Int) {
        this.roomLength = roomLength
    }

    fun isInitialScrollDone(): Boolean {
        return initialScrollDone
    }

    /**
     * Here maxTime is a count of half-hour slots, not minutes. A range string other than the three
     * handled ones does nothing.
     */
    private fun updateDragState(maxTime: Int, lastSlot: String) {
        // where the time lies relative to the current selection
        when (binding.layoutDrag.checkTimeRange(lastSlot)) {
            "less_than_start_time" -> {
                // When the end slot lies before the selection start, the offset is applied from
                // the drag layout's selectedStartTime. This is skipped when that start time is
                // empty.
                val dragState = binding.layoutDrag.getSlotOffset(lastSlot, maxTime)
                val endTime = binding.layoutDrag.selectedStartTime
                if (!TextUtils.isEmpty(endTime)) {
                    applyTimeSlot(dragState, endTime)
                }
            }
            "between_start_and_end_time" -> {
                // When the end slot lies inside the selection, the index counted from the end is
                // applied at lastSlot.
                applyTimeSlot(binding.layoutDrag.getIndexFromEnd(lastSlot, maxTime), lastSlot)
            }
            "greater_than_end_time" -> {
                binding.layoutDrag.run {
                    // When the end slot lies past the selection end, the drag view is hidden if it
                    // is showing.
                    if (tvDrag != null && tvDrag.visibility == View.VISIBLE) {
                        hideDragView()
                    }
                }
            }
        }
    }

    private fun applyTimeSlot(dragState: Int, lastSlot: String) {
        when {
            // Above 1, a selection is shown at lastSlot and then grown by dragState - 1 slots. For
            // example, 4 shows the selection and grows it by 3.
            dragState > 1 -> {
                binding.layoutDrag.showSelection(lastSlot, null, true, false)
                binding.layoutDrag.growSlots(dragState - 1)
            }
            dragState == 1 -> {
                binding.layoutDrag.showSelection(lastSlot, null, true, false)
            }
            else -> {
                binding.layoutDrag.run {
                    if (tvDrag != null && tvDrag.visibility == View.VISIBLE) {
                        hideDragView()
                    }
                }
            }
        }
    }

    private fun addScrollLayoutListener() {
        binding.scrollView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removes itself first, so each listener runs for exactly one layout pass.
                binding.scrollView.viewTreeObserver.removeGlobalOnLayoutListener(this)
                if (!isInitialScrollDone()) {
                    // first layout: place the initial selection
                    val startTime = viewModel.selectStartTime ?: "08:00"
                    val maxTime = viewModel.durationMinutes
                    val endTime = viewModel.timeSlotList.value?.lastOrNull()?.endTime ?: "23:59"
                    // With roomLength -1, the end is computed from the first enabled start time,
                    // and the scroll offset becomes that slot's ruler offset minus the top text
                    // offset. Otherwise the stored offset is kept and the end is computed from the
                    // raw start time.
                    val lastSlot = if (getRoomLength() == -1) {
                        val textHeight = resources.getDimensionPixelSize(R.dimen.time_slot_top_offset)
                        val slot = calculateEndTime(viewModel.getFirstEnabledStartTime(startTime), maxTime, endTime)
                        setRoomLength(binding.layoutRoomTime.getOffsetForTime(slot) - textHeight)
                        slot
                    } else {
                        calculateEndTime(startTime, maxTime, endTime)
                    }
                    // Minutes are converted to half-hour slots. For example, durationMinutes 90
                    // gives 3.
                    updateDragState(maxTime / 30, lastSlot)
                    setInitialScrollDone(true)
                } else {
                    // Later passes act only when the drag view is visible. They then recompute the
                    // offset from startTime, clear a selection left over from a date change, and
                    // hide the drag view.
                    if (binding.layoutDrag.tvDrag != null && binding.layoutDrag.tvDrag.visibility == View.VISIBLE) {
                        viewModel.startTime?.run {
                            val textHeight = resources.getDimensionPixelSize(R.dimen.time_slot_top_offset)
                            setRoomLength(binding.layoutRoomTime.getOffsetForTime(this) - textHeight)
                        }
                        if (pendingRefresh) {
                            pendingRefresh = false
                            binding.layoutDrag.clearSelection()
                        }
                        binding.layoutDrag.hideDragView()
                    }
                }
                // Runs on every pass, scrolling the time bar horizontally to the current
                // roomLength.
                binding.scrollViewHor.scrollTo(getRoomLength(), 0)
            }
        })
    }

    override fun bindViewModel() {
        // toolBar is assigned and its top padding set to the status bar height before
        // super.bindViewModel() runs, since the status bar is transparent.
        toolBar = binding.toolBar
        toolBar?.let {
            it.setPadding(it.paddingLeft, DeviceUtil.getStatusBarHeight(activity), it.paddingRight, it.paddingBottom)
        }
        super.bindViewModel()
    }

}
