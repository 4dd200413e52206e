/*
 * Loads one room reservation by id through the room data provider and spreads it across LiveData
 * fields and a list of detail rows for the screen. loadFromBundle stores the id and starts the
 * load; on success applyReservationDetail fills the fields and keeps the result in
 * reservationDetail, and on failure the error, retry and loadFailed fields are set.
 * cancelReservation, publishReservationDetail and updateCancelRulesText all read that stored
 * detail, so they act on nothing until a load has succeeded or applyReservationDetail was called
 * directly. Participant updates and cancellation report back through one-shot events and RxBus
 * messages.
 */
package com.bralanix.bookroom.roomconfirmation

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.bralanix.appkit.ActiveUserManager
import com.bralanix.appkit.base.BaseActivityViewModel
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.appkit.rx.RxBus
import com.bralanix.appkit.rx.RxMessage
import com.bralanix.appkit.utils.DateUtil
import com.bralanix.appkit.widget.roomreservation.prefixCurrency
import com.bralanix.bookroom.R
import com.bralanix.bookroom.model.AttendeeListItem
import com.bralanix.bookroom.model.InfoListItem
import com.bralanix.bookroom.model.LocationInfoListItem
import com.bralanix.bookroom.model.ReservationDetail
import com.bralanix.bookroom.model.RoomDetailListItem
import com.bralanix.bookroom.service.IRoomDataProvider
import com.bralanix.bookroom.service.RoomDataProviderImpl
import com.bralanix.bookroom.util.AttendeeAvatarUtil
import com.bralanix.bookroom.util.RoomDateUtil
import java.util.TimeZone
import java.util.TreeMap

class RoomReservationDetailViewModel(app: Application) : BaseActivityViewModel(app) {

    /**
     * Set only through setReservationId and read by loadReservationDetail and updateParticipants;
     * a null id is still passed to the provider on load.
     */
    private var reservationId: String? = null
    /**
     * Holds the last value given to applyReservationDetail, including null, which makes
     * cancelReservation return early.
     */
    private var reservationDetail: ReservationDetail? = null
    /**
     * Both flags are fixed at true and are returned from hasToolbar and hasLoading.
     */
    private val toolbarShown = true
    private val loadingShown = true
    val context: Context = app.applicationContext
    val title = MutableLiveData<String>()
    val roomName = MutableLiveData<String>()
    val subtitle = MutableLiveData<String>()
    val seatsText = MutableLiveData<String>()
    val dateTime = MutableLiveData<String>()
    val timezoneWarning = MutableLiveData<String>()
    val cancelVisible = MutableLiveData<Boolean>()
    val detailVisible = MutableLiveData<Boolean>()
    val listItems = MutableLiveData<List<RoomDetailListItem>>()
    val cancelRulesText = MutableLiveData<String>()
    private val reservationDetailData = MutableLiveData<ReservationDetail>()
    val loadFailed = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()
    val retryVisible = MutableLiveData<Boolean>()
    val canModify = MutableLiveData<Boolean>()
    val organizer = MutableLiveData<String>()
    val attendeeEditable = MutableLiveData<Boolean>()
    /**
     * Holds either the reservation's participants or a single entry for the current user;
     * AttendeeListItem receives this LiveData itself, so later changes to it reach that row.
     */
    val attendeeList = MutableLiveData<ArrayList<com.bralanix.serviceapi.bean.bookroom.AttendeeInfo>>()
    val capacity = MutableLiveData<Int>()
    /**
     * Wrapped in ViewEvent so each result of updateParticipants is delivered as a one-shot event.
     */
    val updateSuccessEvent = MutableLiveData<ViewEvent<Boolean>>()
    val updateErrorEvent = MutableLiveData<ViewEvent<String>>()

    private val roomDataProvider: IRoomDataProvider by lazy { RoomDataProviderImpl() }

    init {
        subtitle.value = ""
        organizer.value = ""
        canModify.value = false
        cancelVisible.value = false
        // Starts as true so the screen counts as failed until a detail load succeeds.
        loadFailed.value = true
    }

    /**
     * Returns an empty string when either end is missing or start cannot be parsed; a finish that
     * fails to parse only blanks the end time. Both ends are parsed in the reservation's timezone,
     * so the result looks like "<date> | 09:00 - 10:00", or "<date> | 09:00 - " without a usable
     * finish.
     */
    private fun formatDateRange(start: String?, finish: String?, timezone: String?): String {
        if (start.isNullOrEmpty() || finish.isNullOrEmpty()) return ""
        val startMillis = DateUtil.parseDateToMillis(start, targetTimeZone = timezone)?.toLong() ?: return ""
        val startTime = com.bralanix.foundation.DateUtil.formatTimestamp(com.bralanix.foundation.DateUtil.getTimeFormat(), startMillis.toString())
        val finishMillis = DateUtil.parseDateToMillis(finish, targetTimeZone = timezone)?.toLong()
        val finishTime = finishMillis?.let { com.bralanix.foundation.DateUtil.formatTimestamp(com.bralanix.foundation.DateUtil.getTimeFormat(), it.toString()) }
        val date = com.bralanix.foundation.DateUtil.formatTimestamp(RoomDateUtil.getDateFormat(context), startMillis.toString())
        val timeRange = " | $startTime - ${finishTime ?: ""}"
        return "$date$timeRange"
    }

    /**
     * The text returned by fetchQrCode is shown as the cancel rules; a null result becomes an
     * empty string, and no error override exists here.
     */
    private fun loadCancelRules(uuid: String?) {
        roomDataProvider.fetchQrCode(uuid, object : DataProviderCallback<String>(this) {
            override fun onSuccess(t: String?) {
                super.onSuccess(t)
                cancelRulesText.value = t.orEmpty()
            }
        })
    }

    private fun loadReservationDetail() {
        roomDataProvider.getReservationDetail(reservationId, object : DataProviderCallback<ReservationDetail>(this) {
            // Whatever message the provider reports, the screen shows the fixed load-failure
            // string and offers a retry.
            override fun showError(message: String?) {
                super.showError(message)
                errorMessage.value = context.getString(R.string.load_reservation_failed)
                retryVisible.value = true
                loadFailed.value = true
            }
            override fun onSuccess(result: ReservationDetail?) {
                super.onSuccess(result)
                applyReservationDetail(result)
                // Cleared only after applyReservationDetail has filled every field.
                loadFailed.value = false
            }
        })
    }

    /**
     * This LiveData is filled only by publishReservationDetail, not by a load.
     */
    fun getReservationDetail(): MutableLiveData<ReservationDetail> = reservationDetailData

    fun loadFromBundle(bundle: Bundle?) {
        // A null bundle neither sets the id nor starts a load.
        if (bundle != null) {
            setReservationId(bundle.getString("reservationId"))
            loadReservationDetail()
        }
    }

    fun cancelReservation() {
        // Does nothing until a detail is stored; only success is handled, by posting refresh
        // messages.
        val reservation = reservationDetail ?: return
        roomDataProvider.deleteReservation(reservation.uuid, object : DataProviderCallback<Boolean>(this) {
            override fun onSuccess(t: Boolean?) {
                super.onSuccess(t)
                sendRefreshEvents()
            }
        })
    }

    fun publishReservationDetail() {
        // Publishes the stored detail as is, which can be null.
        reservationDetailData.value = reservationDetail
    }

    fun updateCancelRulesText() {
        // Returns only when canModify is exactly false; a dynamic policy fetches the rules
        // asynchronously, otherwise the detail's confirmCancelNotice is used, or the default rules
        // string when that notice or the detail is null.
        if (canModify.value == false) return
        val useDynamicPolicy = reservationDetail?.dynamicCancelPolicy == true
        if (useDynamicPolicy) {
            loadCancelRules(reservationDetail?.uuid)
        } else {
            cancelRulesText.value = reservationDetail?.confirmCancelNotice ?: context.getString(R.string.space_go_book_room_cancel_credits_rules)
        }
    }

    fun reload() {
        loadReservationDetail()
    }

    fun updateParticipants() {
        // Uses the stored reservationId, not the uuid of the loaded detail, and does nothing when
        // it is null.
        val uuid = reservationId ?: return
        val params = TreeMap<String, Any>()
        params["reservationUuid"] = uuid
        // Attendees without a uuid are dropped, and an unset attendee list sends an empty list.
        val uuids = attendeeList.value?.mapNotNull { it.uuid } ?: emptyList<String>()
        params["participantUuids"] = uuids
        roomDataProvider.verifyReservation(params, object : DataProviderCallback<Boolean>(this) {
            override fun showError(message: String?) {
                super.showError(message)
                updateErrorEvent.value = ViewEvent(message.orEmpty())
            }
            override fun onSuccess(t: Boolean?) {
                super.onSuccess(t)
                updateSuccessEvent.value = ViewEvent(true)
            }
        })
    }

    fun applyReservationDetail(detail: ReservationDetail?) {
        // A null detail is stored but leaves every LiveData with its previous value.
        reservationDetail = detail
        detail?.let {
            val timezone = it.location?.timezone
            detailVisible.value = true
            subtitle.value = it.imageUrl
            roomName.value = it.roomName
            canModify.value = it.allowCancel
            dateTime.value = formatDateRange(it.start, it.finish, timezone)
            capacity.value = it.capacity
            organizer.value = it.roomCloseNotice
            attendeeEditable.value = AttendeeAvatarUtil.isInFuture(it.finish, timezone)
            val participants = it.participants
            // When participants are null and the privilege check fails, or no user is signed in,
            // attendeeList keeps its previous value.
            if (participants != null) {
                attendeeList.value = participants
            } else if (ActiveUserManager.getPrivilege("room.participant", false)) {
                // Without participants the current user is shown as the only attendee
                ActiveUserManager.getUser()?.let { user ->
                    val team = user.companyRole?.company?.shortName
                    val avatarUrl = user.photo
                    val myAvatar = com.bralanix.serviceapi.bean.bookroom.AttendeeInfo(user.uuid, user.nickName, team, avatarUrl, true)
                    attendeeList.value = arrayListOf(myAvatar)
                }
            }
            // For capacity 8 and amenityStr "TV", the seats string is followed by " | TV"; an
            // empty amenityStr leaves the seats string alone.
            seatsText.value = context.getString(R.string.bookhd_seats, it.capacity).let { seats ->
                if (!TextUtils.isEmpty(it.amenityStr)) "$seats | ${it.amenityStr}" else seats
            }
            title.value = context.getString(R.string.reservation_detail_title)
            // A null timezone also differs from the default id and shows the warning; once set,
            // the warning is never cleared by a later detail.
            if (timezone != TimeZone.getDefault().id) {
                timezoneWarning.value = requireApp().getString(R.string.reservation_timezone_tip)
            }
            val list = ArrayList<RoomDetailListItem>()
            // The attendee row is added only when attendeeList holds a value, either from this
            // detail or from an earlier one.
            attendeeList.value?.let {
                list.add(AttendeeListItem(
                    requireApp().getString(R.string.space_go_book_room_reservation_meeting_paticipants),
                    requireApp().getString(R.string.attendee_edit_list),
                    attendeeList
                ))
            }
            // A non-null currency picks the consumption label; otherwise the reservation cost
            // label is used.
            val paymentType = if (it.currency != null) requireApp().getString(R.string.booked_room_detail_consumption) else requireApp().getString(R.string.booked_room_reservation_cost)
            val paymentAmount = prefixCurrency(it.currency, it.price)
            val paymentAccount = requireApp().getString(R.string.bookroom_hd_available_tip, it.payAccountName)
            list.add(InfoListItem(paymentType, paymentAmount, paymentAccount))
            val location = it.location
            location?.let { loc ->
                list.add(LocationInfoListItem(
                    requireApp().getString(R.string.space_bookroom_location),
                    loc.address.orEmpty()
                ))
            }
            if (!TextUtils.isEmpty(it.notes)) {
                list.add(InfoListItem(
                    requireApp().getString(R.string.bookroom_meeting_notes),
                    it.notes,
                    ""
                ))
            }
            // The cancellation policy row is always added last, even when cancelPolicy is null, so
            // the list has at least the payment and policy rows.
            list.add(InfoListItem(
                requireApp().getString(R.string.bookroom_cancellation_policy),
                it.cancelPolicy,
                ""
            ))
            listItems.value = list
        }
    }

    fun setReservationId(id: String?) {
        this.reservationId = id
    }

    override fun hasToolbar(): Boolean = toolbarShown

    override fun hasLoading(): Boolean = loadingShown

    private fun sendRefreshEvents() {
        // Two separate channels are told to reload, one for the upcoming history list and one for
        // the booking list, before progressEvent is set if the base class provides it.
        RxBus.getInstance().postMessage(
            "rxLoadHistory",
            RxMessage(
                "rx_upcoming_update"
            )
        )
        RxBus.getInstance().postMessage(
            "rxMyBookingListReload",
            RxMessage(
                "rx_my_booking_update"
            )
        )
        progressEvent?.value = ViewEvent(true)
    }
}
