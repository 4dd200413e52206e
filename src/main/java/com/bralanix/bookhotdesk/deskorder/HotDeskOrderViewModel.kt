/*
 * Loads one hot desk reservation by id and turns it into LiveData fields and a list of label and
 * value rows for the order screen. loadArguments takes reservationId from the bundle and starts
 * the fetch; a successful fetch passes the result to bindReservation, which stores it and fills
 * the fields. The stored reservation then gates the two one-shot events the screen observes:
 * checkCancelable raises cancelEvent and notifyReservation raises reservationEvent.
 * cancelReservation sends the cancel request and, on success, posts list-reload messages over
 * RxBus.
 */
package com.bralanix.bookhotdesk.deskorder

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
import com.bralanix.appkit.utils.formatDecimal
import com.bralanix.bookhotdesk.R
import com.bralanix.bookhotdesk.model.HotDeskDataProviderImpl
import com.bralanix.bookhotdesk.model.HotDeskDetailItem
import com.bralanix.bookhotdesk.model.IHotDeskDataProvider
import com.bralanix.serviceapi.bean.ReservationBean
import java.util.TimeZone

/**
 * 工位订单页面ViewModel
 */
class HotDeskOrderViewModel(application: Application) : BaseActivityViewModel(application) {

    override fun hasToolbar(): Boolean {
        return true
    }

    override fun hasLoading(): Boolean {
        return true
    }

    val spaceName = MutableLiveData<String>()
    val imageUrl = MutableLiveData<String>()
    val locationName = MutableLiveData<String>()
    val addressText = MutableLiveData<String>()
    val dateText = MutableLiveData<String>()
    val timezoneWarning = MutableLiveData<String>()
    val deskLabel = MutableLiveData<String>()
    val imageVisible = MutableLiveData<Boolean>()
    val cancelable = MutableLiveData<Boolean>()
    val detailItems = MutableLiveData<List<HotDeskDetailItem>>()
    /**
     * loadingState starts true, goes false on a load error and goes back to true on success.
     */
    val loadingState = MutableLiveData<Boolean>()

    val context: Context = application.applicationContext
    // 取消事件
    val cancelEvent = MutableLiveData<ViewEvent<Boolean>>()
    // 预定事件
    val reservationEvent = MutableLiveData<ViewEvent<ReservationBean>>()
    private val dataProvider: IHotDeskDataProvider by lazy { HotDeskDataProviderImpl() }
    var reservationId: String? = null
    private var reservation: ReservationBean? = null

    init {
        loadingState.value = true
    }

    fun loadArguments(bundle: Bundle?) {
        bundle?.run {
            reservationId = getString("reservationId")
            // With no reservationId in the bundle, nothing is fetched and spaceName stays unset.
            reservationId?.let {
                spaceName.value = context.getString(R.string.bookhd_hot_desk)
                loadReservation()
            }
        }
    }

    /**
     * These getters return the same LiveData objects as the fields above under other names;
     * getIcAddCalendar returns loadingState.
     */
    fun getLogo() = imageUrl

    fun getTime() = dateText

    fun getIcAddCalendar() = loadingState

    fun getCalendarTitle() = spaceName

    fun getDesk() = deskLabel

    fun getHit() = timezoneWarning

    fun getName() = locationName

    fun isCancelable() = cancelable

    fun reserve() = notifyReservation()

    fun notifyReservation() {
        // Without a stored reservation, or with an empty start, no event is posted, so the screen
        // never tries to parse a missing date.
        if (reservation !== null) {
            if (TextUtils.isEmpty(reservation!!.start)) {
                return
            }
            reservationEvent.value = ViewEvent(reservation!!)
        }
    }

    fun checkCancelable() {
        // Only an explicit true raises the event; null or false leaves the dialog unshown.
        if (reservation?.cancelable != null) {
            if (reservation?.cancelable!!) {
                cancelEvent.value = ViewEvent(true)
            }
        }
    }

    fun refresh() {
        loadReservation()
    }

    private fun loadReservation() {

        reservationId?.let {
            addDisposable(dataProvider.getHdOrder(it, object : DataProviderCallback<ReservationBean>(this) {

                override fun showError(message: String?) {
                    super.showError(message)
                    loadingState.value = false
                }

                override fun onSuccess(data: ReservationBean?) {
                    super.onSuccess(data)
                    loadingState.value = true
                    bindReservation(data)
                }
            }))
        }
    }

    fun cancelReservation() {
        reservation?.uuid?.let {
            addDisposable(dataProvider.cancelHd(it, object : DataProviderCallback<String>(this) {
                override fun onSuccess(data: String?) {
                    super.onSuccess(data)
                    // On success this posts to two RxBus channels and then calls showProgress;
                    // nothing here reloads this screen's own reservation.
                    RxBus.getInstance().postMessage("rxLoadHistory", RxMessage("rx_upcoming_update"))
                    RxBus.getInstance().postMessage("rxMyBookingListReload", RxMessage("rx_my_booking_update"))
                    showProgress()

                }
            }))
        }
    }

    fun bindReservation(reservation: ReservationBean?) {
        // The reservation is stored even when null, and a null makes later notifyReservation,
        // checkCancelable and cancelReservation calls do nothing.
        this.reservation = reservation
        reservation?.let {
            cancelable.value = it.cancelable
            locationName.value = it.location?.name
            val date = DateUtil.parseDefaultDateToMillis(it.start, it.location?.timezone)
            date?.let { millis ->
                dateText.value = DateUtil.getDateLabel(millis.toString())
            }
            it.dailyDesk?.let {
                deskLabel.value = context.getString(R.string.bookhd_daily_desk)
                imageUrl.value = it.image_url
                imageVisible.value = true
            }
            // When dailyDesk, its location or its timezone is missing, null never equals the
            // device zone id, so the tip is shown. Once set, a later bind does not clear it.
            if (it.dailyDesk?.location?.timezone != TimeZone.getDefault().id) {
                timezoneWarning.value = context.getString(R.string.bookhd_timezone_tip)
            }

            val detailItemList = mutableListOf<HotDeskDetailItem>()

            // 预定的团队
            val company = it.company?.shortName
                    ?: ActiveUserManager.getUser()?.companyRole?.company?.shortName

            it.dailyDesk?.let {
                // A missing time becomes an empty string, e.g. open 08:00 with no close time gives
                // 08:00-.
                detailItemList.add(HotDeskDetailItem(context.getString(R.string.bookhd_openging_hours), "${it.open_time ?: ""}-${it.close_time ?: ""}"))
            }
            detailItemList.add(HotDeskDetailItem(context.getString(R.string.bookhd_address), it.location?.address1
                    ?: ""))
            // Credits are formatted to two decimals, with 0.00 when absent; this row also carries
            // the team line as its third argument.
            detailItemList.add(HotDeskDetailItem(context.getString(R.string.bookroom_detail_reservation_cost),
                    context.getString(R.string.bookhd_credit_tip,
                            it.credits?.formatDecimal(2) ?: "0.00"),
                    context.getString(R.string.bookhd_reservation_team, company)))
            // The notes row is added only when notes is non-empty.
            if (!TextUtils.isEmpty(it.notes)) {
                detailItemList.add(HotDeskDetailItem(context.getString(R.string.bookroom_meeting_notes),
                        it.notes
                                ?: ""))
            }

            val cancelPolicy = context.getString(R.string.bookhd_cancellation_policy)
            val creditsRules = context.getString(R.string.space_go_book_room_cancel_credits_rules)

            detailItemList.add(HotDeskDetailItem(context.getString(R.string.bookroom_cancellation_policy),
                    "$cancelPolicy\n$creditsRules"))

            // The list is built in full and assigned once, so observers see a single update per
            // bind.
            detailItems.value = detailItemList
        }
    }
}
