/*
 * Drives a meeting-room booking screen: it loads a room, works out the booking window, picks a
 * payment account, prices the booking and submits the order. Calling setupReservation starts a
 * chain: loadReservation fetches the room, applyReservation publishes it and fixes the duration,
 * updateEndTime computes the end time and calls loadPayAccounts, and the default path of
 * loadPayAccounts picks an account and calls calculateRoomCost, which ends in updateCanSubmit.
 * These steps share mutable fields (date, startTime, endTime, selectedAccount, roomUuid), so each
 * request uses whatever those fields hold when it is sent. Results reach the view through LiveData
 * fields, with one-shot ViewEvent wrappers for dialogs and navigation.
 */
package com.bralanix.bookroom.roomreservation

import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.TimeUtils
import com.bralanix.appkit.ActiveUserManager
import com.bralanix.appkit.base.BaseActivityViewModel
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.appkit.rx.RxBus
import com.bralanix.appkit.utils.AppUtil
import com.bralanix.appkit.utils.DateUtil
import com.bralanix.appkit.utils.DateUtilInterface
import com.bralanix.appkit.widget.roomreservation.currencySymbol
import com.bralanix.appkit.widget.roomreservation.formatCost
import com.bralanix.bookroom.DialogSelectType
import com.bralanix.bookroom.R
import com.bralanix.bookroom.model.AttendeeListItem
import com.bralanix.bookroom.model.DateListItem
import com.bralanix.bookroom.model.InfoListItem
import com.bralanix.bookroom.model.InputListItem
import com.bralanix.bookroom.model.LocationInfoListItem
import com.bralanix.bookroom.model.PayAccountItem
import com.bralanix.bookroom.model.RoomDetailListItem
import com.bralanix.bookroom.model.RoomOrder
import com.bralanix.bookroom.model.RoomReservation
import com.bralanix.bookroom.service.IRoomDataProvider
import com.bralanix.bookroom.service.RoomDataProviderImpl
import com.bralanix.bookroom.util.toUtcEndTime
import com.bralanix.bookroom.util.toUtcStartTime
import com.bralanix.serviceapi.bean.bookroom.AttendeeInfo
import com.bralanix.serviceapi.bean.bookroom.CompanyAccountBean
import com.bralanix.serviceapi.bean.bookroom.ReservationCostBean
import com.bralanix.serviceapi.bean.bookroom.TimeSlotBean
import io.reactivex.disposables.Disposable
import java.math.BigDecimal
import java.util.TimeZone
import java.util.TreeMap
import java.util.concurrent.TimeUnit
import com.bralanix.foundation.DateUtil as FoundationDateUtil

class RoomReservationViewModel(application: Application) : BaseActivityViewModel(application) {

    /**
     * The application context outlives the screen, so holding it here does not keep an activity
     * alive; it is used only to resolve string resources.
     */
    val context: Context = application.applicationContext

    var date: String? = null

    /**
     * startTime and endTime are "HH:mm" strings derived in updateEndTime; every pricing, account
     * and order request combines them with date into UTC bounds.
     */
    var timeSlot: String? = null
    var startTime: String? = null
    var endTime: String? = null
    var roomCapacity: Int? = null

    /**
     * confirmBooking checks this flag and does nothing while it is false.
     */
    var formValid = false
    var selectStartTime: String? = null

    /**
     * Holds the in-flight cost request so that calculateRoomCost can dispose it before sending a
     * new one.
     */
    var disposable: Disposable? = null

    var selectedAccount: CompanyAccountBean? = null

    /**
     * Both flags are set to true in the callbacks' showLoading hooks; reservationLoadFailed is
     * cleared only in onSuccess.
     */
    var payAccountLoaded = false
    var reservationLoadFailed = false
    var reservation: RoomReservation? = null
    var roomUuid: String? = null
        private set
    /**
     * Requested booking length, raised to the room's minimum in updateDuration; the default of 30
     * applies until setupReservation overrides it.
     */
    var durationMinutes: Int = 30

    override fun hasToolbar(): Boolean = false

    override fun hasLoading(): Boolean = true

    val roomName = MutableLiveData<String>()

    val roomPath = MutableLiveData<String>()

    val locationName = MutableLiveData<String>()

    val seatsText = MutableLiveData<String>()

    val costAmount = MutableLiveData<String>()

    val costText = MutableLiveData<String>()

    val costLabel = MutableLiveData<String>()

    val roomDetailList = MutableLiveData<List<RoomDetailListItem>>()

    val timeSlotList = MutableLiveData<ArrayList<TimeSlotBean>>()

    val hasParticipant = MutableLiveData<Boolean>()

    val canSubmit = MutableLiveData<Boolean>()

    val roomOrder = MutableLiveData<RoomOrder>()

    val cancellationEvent = MutableLiveData<ViewEvent<Boolean>>()

    val currencyMissingEvent = MutableLiveData<ViewEvent<Boolean>>()

    val bookingEvent = MutableLiveData<ViewEvent<Boolean>>()

    /**
     * Typed as the interface so isStartTimeValid can read the current time through another
     * implementation.
     */
    private var dateUtil: DateUtilInterface = DateUtil

    val attendeeList = MutableLiveData<ArrayList<AttendeeInfo>>()

    val capacityLiveData = MutableLiveData<Int>()

    /**
     * Created on first use, so a view model that never loads anything never builds the provider.
     */
    private val roomDataProvider: IRoomDataProvider by lazy {
        RoomDataProviderImpl()
    }

    private val seatCountLive = MutableLiveData<Int>()
    val seatCountData: LiveData<Int> = seatCountLive

    private val loadingFlag = MutableLiveData<Boolean>()
    val loadingFlagData: LiveData<Boolean> = loadingFlag

    private val roomCostRefresh = MutableLiveData<Boolean>()
    val roomCostRefreshData: LiveData<Boolean> = roomCostRefresh

    /**
     * Starts at NONE; loadPayAccounts sets it to the requested mode only when the account list is
     * non-empty.
     */
    val dialogSelectType = MutableLiveData<DialogSelectType>(DialogSelectType.NONE)

    private val accountList = MutableLiveData<ArrayList<CompanyAccountBean>>()
    val accountListData: LiveData<ArrayList<CompanyAccountBean>> = accountList

    init {
        TimeUnit.HOURS.toMinutes(1)
        locationName.setValue("")
    }

    /**
     * Builds the rows in display order: date, payment method, optional attendees, location, notes,
     * cancellation policy. applyAccountToItems and submitOrder later find rows by these same
     * resource titles, so a title change must match in all three places.
     */
    private fun buildDetailItems(reservation: RoomReservation) {
        val detail = ArrayList<RoomDetailListItem>()
        // The local-time note is shown only when the location's zone id differs from the device
        // default; a null zone also differs, so it gets the note too.
        val timeZone =
                if (reservation.location?.timezone != TimeZone.getDefault().id) requireApp().getString(
                        R.string.bookroom_time_is_local
                ) else ""

        detail.add(
                DateListItem(context.getString(R.string.bookroom_date), formatDisplayDate(date), timeZone)
        )
        // The payment row starts with no account; applyAccountToItems fills it in once
        // loadPayAccounts picks one.
        detail.add(PayAccountItem(context.getString(R.string.book_room_detail_payment_method), null))
        // The attendee row is added only if applyReservation already set attendeeList, which it
        // does before calling this method.
        if (attendeeList.value != null) {
            detail.add(
                    AttendeeListItem(
                            context.getString(R.string.space_go_book_room_reservation_meeting_paticipants),
                            context.getString(R.string.attendee_edit_list),
                            attendeeList
                    )
            )
        }
        detail.add(LocationInfoListItem(context.getString(R.string.space_bookroom_location), reservation.location?.address ?: ""))
        detail.add(InputListItem(context.getString(R.string.bookroom_meeting_notes), ""))
        detail.add(InfoListItem(context.getString(R.string.bookroom_cancellation_policy), reservation.cancelPolicy, ""))

        roomDetailList.setValue(detail)
    }

    /**
     * Parses the "day" formatted date to a millisecond string and turns that into the shared date
     * label.
     */
    private fun formatDisplayDate(date: String?): String {
        return DateUtil.getDateLabel(
                FoundationDateUtil.toMillisString(FoundationDateUtil.getDayFormat(), date)
        )
    }

    /**
     * Keeps the larger of the requested and minimum durations: a 30-minute request against a
     * 60-minute room minimum becomes 60, while a 90-minute request stays 90.
     */
    private fun updateDuration(minutes: Int) {
        durationMinutes = maxOf(minutes, durationMinutes)
        updateEndTime(durationMinutes)
        // Publishes the raw minimum passed in, not the adjusted duration.
        seatCountLive.setValue(minutes)
    }

    /**
     * A null reservation changes nothing, and loadingFlag then stays unset.
     */
    private fun applyReservation(reservation: RoomReservation?) {
        reservation?.let {
            this.reservation = it
            roomName.setValue(it.name)
            roomPath.setValue(it.imageUrl)
            locationName.setValue(it.location?.locationName)
            capacityLiveData.setValue(it.capacity)
            updateDuration(it.minReservationMinutes)
            // Only with the "room.participant" privilege is the signed-in user placed in the
            // attendee list as the first entry.
            val hasRoomParticipant = ActiveUserManager.getPrivilege("room.participant", false)
            if (hasRoomParticipant) {
                ActiveUserManager.getUser()?.let { currentUser ->
                    attendeeList.setValue(
                            ArrayList<AttendeeInfo>().apply {
                                add(
                                        AttendeeInfo(
                                                uuid = currentUser.uuid,
                                                nickName = currentUser.nickName,
                                                company =
                                                        currentUser.companyRole?.company
                                                                ?.shortName,
                                                avatar = currentUser.photo
                                        )
                                )
                            }
                    )
                }
            }
            // True if any existing reservation has a user with both a non-empty nickname and id; a
            // null reservations list gives false.
            hasParticipant.setValue(it.reservations?.any {
                !TextUtils.isEmpty(it.user?.nickName) && !TextUtils.isEmpty(it.user?.id)
            } == true)
            // Must come after attendeeList is set, because buildDetailItems decides whether to add
            // the attendee row from that value.
            buildDetailItems(it)
            timeSlotList.setValue(it.timeSlots)
            // Builds the seat text from the capacity and appends " | amenities" only when the
            // amenity string is non-empty.
            seatsText.setValue(
                    context.getString(R.string.bookhd_seats, it.capacity).let { base ->
                        if (!TextUtils.isEmpty(it.amenityStr)) "$base | ${it.amenityStr}" else base
                    }
            )
            loadingFlag.setValue(true)
        }
    }

    /**
     * Parses the start as "HH:mm" and adds the duration, so a start of "09:30" with 60 minutes
     * gives an endTime of "10:30"; a missing start falls back to "08:00".
     */
    private fun updateEndTime(durationMinutes: Int) {
        val start = TimeUtils.string2Millis(selectStartTime ?: "08:00", "HH:mm")
        endTime =
                TimeUtils.millis2String(
                        start + TimeUnit.MINUTES.toMillis(durationMinutes.toLong()),
                        "HH:mm"
                )
        startTime = selectStartTime ?: "08:00"
        // Starts the account lookup as soon as both times are known, which in turn leads to
        // pricing.
        loadPayAccounts()
    }

    /**
     * Returns true when the start lies no more than 60 minutes after the current time in the
     * meeting-space zone, past starts included: at 10:00 a 10:45 start gives true and an 11:30
     * start gives false.
     */
    private fun isStartTimeValid(startTime: String): Boolean {
        if (TextUtils.isEmpty(startTime)) return false
        val nowMillis =
                dateUtil.getCurrentMillisInZone(dateUtil.meetingSpaceTimeZone)
        val startMillis =
                FoundationDateUtil.toMillisString(FoundationDateUtil.getMinuteFormat(), startTime).toLong()
        return nowMillis + TimeUnit.MINUTES.toMillis(60) >= startMillis
    }

    /**
     * Needs roomUuid, both UTC bounds and a payment method; if any is missing, no request is sent
     * and the cost fields keep their old values.
     */
    fun calculateRoomCost(
            notifyAfterUpdate: Boolean = false,
            showLoading: Boolean = false
    ) {
        val uuid = roomUuid ?: return
        val start = toUtcStartTime(date, startTime)
        val end = toUtcEndTime(date, endTime)
        // The payment method falls back to the credit account type. If the account has no
        // paymentMethod, the account's own uuid is sent as the company id; otherwise its
        // companyUuid is sent.
        val paymentMethod =
                selectedAccount?.paymentMethod ?: selectedAccount?.creditAccountType
        val companyUuid =
                if (selectedAccount?.paymentMethod == null) {
                    selectedAccount?.uuid
                } else {
                    selectedAccount?.companyUuid
                }
        if (start.isNotEmpty() && end.isNotEmpty() && !paymentMethod.isNullOrEmpty()) {
            // Disposing the previous request first means only the latest account and time choice
            // can update the cost fields.
            disposable?.dispose()
            disposable =
                    roomDataProvider
                            .calculateCost(
                                    uuid,
                                    start,
                                    end,
                                    companyUuid,
                                    paymentMethod,
                                    object :
                                            DataProviderCallback<ReservationCostBean>(
                                                    this
                                            ) {
                                        // The spinner appears only when the caller asked for it.
                                        override fun showLoading() {
                                            if (showLoading) super.showLoading()
                                        }

                                        override fun onSuccess(
                                                response: ReservationCostBean?
                                        ) {
                                            super.onSuccess(response)
                                            // A missing amount is priced as "0", so the view still
                                            // shows a formatted zero cost.
                                            val cost =
                                                    response?.costAmount ?: "0"
                                            val formattedCost = formatCost(cost)
                                            val currency = response?.currency
                                            // With a currency, the label changes and the symbol is
                                            // placed before the amount; without one, the plain
                                            // formatted amount is shown.
                                            if (currency != null) {
                                                costLabel.setValue(
                                                        context.getString(R.string.bookroom_cost_label_currency)
                                                )
                                                costText.setValue(
                                                        "${currencySymbol(currency)}$formattedCost"
                                                )
                                            } else {
                                                costLabel.setValue(
                                                        context.getString(R.string.bookroom_cost_label_default)
                                                )
                                                costText.setValue(formattedCost)
                                            }
                                            costAmount.setValue(formattedCost)
                                            // Passes the raw amount, not the formatted one, so
                                            // BigDecimal in updateCanSubmit gets a numeric string
                                            // or null.
                                            updateCanSubmit(response?.costAmount)
                                            if (notifyAfterUpdate)
                                                    roomCostRefresh.setValue(true)
                                        }
                                    }
                    )
        }
    }

    /**
     * The type decides the path: NONE picks an account on its own and prices it, while any other
     * type publishes the list for a selection dialog. A null or empty list changes nothing.
     */
    fun loadPayAccounts(
            type: DialogSelectType = DialogSelectType.NONE,
            showLoading: Boolean = false
    ) {
        val uuid = roomUuid ?: return
        val start = toUtcStartTime(date, startTime)
        val end = toUtcEndTime(date, endTime)
        if (start.isNotEmpty() && end.isNotEmpty()) {
            roomDataProvider.getCompanyAccounts(
                    uuid,
                    start,
                    end,
                    object :
                            DataProviderCallback<List<CompanyAccountBean>>(this) {
                        override fun showLoading() {
                            if (showLoading) super.showLoading()
                            // This flag is set whenever the hook runs, even when the spinner
                            // itself is suppressed.
                            payAccountLoaded = true
                        }

                        override fun onSuccess(bean: List<CompanyAccountBean>?) {
                            super.onSuccess(bean)
                            var account: CompanyAccountBean? = null
                            if (bean != null && bean.isNotEmpty()) {
                                dialogSelectType.setValue(type)
                                // First tries to keep the account already chosen, matched by key.
                                account =
                                        bean.firstOrNull {
                                            it.key == selectedAccount?.key
                                        }
                                // In dialog mode the selection changes only if the current key is
                                // still in the list; the user picks from the published list.
                                if (type != DialogSelectType.NONE) {
                                    if (account != null) {
                                        selectedAccount = account
                                    }
                                    accountList.setValue(bean as ArrayList<CompanyAccountBean>)
                                } else {
                                    // Fallback order: the previous account by key, then the first
                                    // BILL_PAY account that allows booking, then the first account
                                    // in the list.
                                    account =
                                            account ?: bean.firstOrNull {
                                                it.paymentMethod == "BILL_PAY" &&
                                                        it.allowBooking
                                            }
                                    account = account ?: bean.first()
                                    account?.let {
                                        applyAccountToItems(it)
                                        // Reprices with the new account without firing
                                        // roomCostRefresh.
                                        calculateRoomCost(false)
                                    }
                                }
                            }
                        }
                    }
            )
        }
    }

    /**
     * Stores the account even when no detail list exists yet; in that case the rows are left for
     * buildDetailItems and a later call.
     */
    fun applyAccountToItems(account: CompanyAccountBean) {
        selectedAccount = account
        val current = roomDetailList.value ?: return
        val updated = ArrayList<RoomDetailListItem>()
        current.forEach {
            when {
                // Rows are matched by resource title and changed in place, so the payment row
                // shows the account's full name and the policy row shows that account's
                // cancellation text.
                it is PayAccountItem && it.title == context.getString(R.string.book_room_detail_payment_method) -> {
                    it.account = account
                    it.accountName.set(account.fullName ?: "")
                }

                it is InfoListItem && it.title == context.getString(R.string.bookroom_cancellation_policy) -> {
                    it.showDesc = account.cancelPolicyInMeetingRoomReservation ?: ""
                }
            }
            updated.add(it)
        }
        // Publishes a new list object so observers are notified even though the row objects are
        // the same.
        roomDetailList.setValue(updated)
    }

    /**
     * Returns the start of the first slot, in list order, that is enabled and starts at or after
     * the given time; if none matches, the input is returned unchanged.
     */
    fun getFirstEnabledStartTime(startTime: String): String {
        val target = FoundationDateUtil.toMillisString(FoundationDateUtil.getTimeFormat(), startTime).toLong()
        val first =
                timeSlotList.value?.find {
                    val startMillis =
                            FoundationDateUtil.toMillisString(FoundationDateUtil.getTimeFormat(), it.startTime)
                    // Slots whose start cannot be parsed give an empty string and are skipped
                    // instead of compared.
                    startMillis.isNotEmpty() && startMillis.toLong() >= target && it.isEnable
                }
        return first?.startTime ?: startTime
    }

    fun onDateSelected(newDate: String) {
        date = newDate
        // Updates the date row's observable text in place; let with an is-check covers both a
        // missing row and a row of another type.
        roomDetailList.value?.firstOrNull { it.title == context.getString(R.string.bookroom_date) }
                .let { item -> if (item is DateListItem) item.timeField.set(formatDisplayDate(newDate)) }
        // Posts the new date on the shared bus under the "rxReserRoom" tag.
        RxBus.getInstance().post("rxReserRoom", newDate)
    }

    /**
     * Booking is enabled only when the account allows booking, has no currency, and the room is
     * private or the cost is zero. compareTo is used so that "0.00" counts as zero, which equals
     * on BigDecimal would reject.
     */
    fun updateCanSubmit(costAmount: String?) {
        val cost = BigDecimal(costAmount ?: "0")
        val submitEnabled =
                selectedAccount?.allowBooking == true &&
                        selectedAccount?.currency == null &&
                        ((reservation?.isPrivate == true) ||
                                cost.compareTo(BigDecimal.ZERO) == 0)
        canSubmit.setValue(submitEnabled)
    }

    /**
     * Does nothing until setupReservation has stored a room uuid.
     */
    fun loadReservation() {
        roomUuid?.let {
            roomDataProvider.getReservation(
                    it,
                    date,
                    object : DataProviderCallback<RoomReservation>(this) {
                        override fun showLoading() {
                            super.showLoading()
                            reservationLoadFailed = true
                        }

                        override fun onSuccess(data: RoomReservation?) {
                            super.onSuccess(data)
                            reservationLoadFailed = false
                            applyReservation(data)
                        }
                    }
            )
        }
    }

    /**
     * Fields must be stored before loading, because the reply chain reads date, selectStartTime
     * and durationMinutes to compute times and price.
     */
    fun setupReservation(
            roomUuid: String?,
            date: String?,
            durationMinutes: Int,
            selectStartTime: String
    ) {
        this.roomUuid = roomUuid
        this.date = date
        this.durationMinutes = durationMinutes
        this.selectStartTime = selectStartTime
        loadReservation()
    }

    fun confirmBooking() {
        val uuid = roomUuid
        val bookingDate = date
        val start = startTime
        val end = endTime
        // Every booking field must be present and the form valid; otherwise the call does nothing.
        if (uuid != null && bookingDate != null && start != null && end != null && formValid) {
            // A start within the next hour paired with an account that has no currency emits
            // currencyMissingEvent and stops before the account reload.
            if (isStartTimeValid("$bookingDate $start") && selectedAccount?.currency.isNullOrEmpty()) {
                currencyMissingEvent.setValue(ViewEvent(true))
                return
            }
            // Reloads accounts in DOUBLE_CONFIRM mode, so the result opens the selection dialog
            // instead of auto-selecting.
            loadPayAccounts(DialogSelectType.DOUBLE_CONFIRM)
        }
    }

    /** The selected duration in hours, written as the room list's duration view writes it. */
    fun getDurationText(): String = (durationMinutes / 60f).let {
        // Durations from half an hour to one hour use the singular string: 30 and 60 minutes give
        // 0.5 and 1.0 (singular), while 90 gives 1.5 (plural).
        context.getString(if (it >= 0.5F && it <= 1F) R.string.book_duration_single else R.string.book_duration_plural, it)
    }

    fun requestCancellationPolicy() {
        // Carries whether the room is private, or false when no reservation has loaded.
        cancellationEvent.setValue(ViewEvent(reservation?.isPrivate ?: false))
    }

    fun hideKeyboard(view: View) {
        AppUtil.hideSoftInputForView(view)
    }

    fun requestBooking() {
        // The event fires only once a reservation with a non-null reservations list has loaded.
        if (reservation?.reservations == null) return
        bookingEvent.setValue(ViewEvent(true))
    }

    fun submitOrder() {
        val uuid = roomUuid ?: return
        // A TreeMap sends the parameters in key order; start and finish are built the same way as
        // in the pricing and account requests.
        val params = TreeMap<String, Any?>()
        params["conferenceRoomUuid"] = uuid
        params["start"] = toUtcStartTime(date, startTime)
        params["finish"] = toUtcEndTime(date, endTime)
        params["paymentMethod"] = selectedAccount?.paymentMethod
        // amount and companyUuid are added only when present, whereas paymentMethod is always put,
        // even if null.
        selectedAccount?.costAmount?.let { params["amount"] = it }
        selectedAccount?.companyUuid?.let { params["companyUuid"] = it }
        (roomDetailList.value?.find { it.title == context.getString(R.string.bookroom_meeting_notes) } as? InputListItem)
                ?.let { params["notes"] = it.content }
        // Collects attendee uuids and skips attendees without one; an unset attendee list sends an
        // empty list.
        val participants = ArrayList<String>()
        attendeeList.value?.forEach { attendee -> attendee.uuid?.let { participants.add(it) } }
        params["participants"] = participants

        roomDataProvider.createReservation(
                params,
                object : DataProviderCallback<String?>(this) {
                    override fun onSuccess(data: String?) {
                        super.onSuccess(data)
                        // The string returned on success becomes the second field of the published
                        // RoomOrder.
                        roomOrder.setValue(RoomOrder(null, data))
                    }
                }
        )
    }
}
