/*
 * Shows one guest registration. It fetches the guest for a reservation id from IRoomService,
 * spreads the result over LiveData fields for the view, and can add the expected arrival as a
 * calendar event. Control runs initFromArguments, then loadGuest, then bindGuest on success;
 * onRetryClick repeats the fetch. bindGuest also stores the bean, and addToCalendar returns at
 * once until a non-null bean has been bound.
 */
package com.app.book.viewmodel

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.app.book.R
import com.app.book.model.DetailItemModel
import com.bralanix.appkit.base.BaseActivity
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.appkit.network.CallBack
import com.bralanix.appkit.network.SubObserver
import com.bralanix.appkit.utils.AppUtil
import com.bralanix.appkit.utils.DateUtil
import com.bralanix.foundation.DateUtil as FoundationDateUtil
import com.bralanix.serviceapi.Network
import com.bralanix.serviceapi.bean.guest.GuestItemBean
import com.bralanix.serviceapi.service.IRoomService
import java.util.ArrayList
import java.util.Calendar

class RegisterGuestHistoryViewModel(application: Application) : AndroidViewModel(application) {
    val eventTitleLiveData = MutableLiveData<String>()
    val nameLiveData = MutableLiveData<String>()
    val emailLiveData = MutableLiveData<String>()
    val dateTimeLiveData = MutableLiveData<String>()
    val statusLiveData = MutableLiveData<String>()
    val labelLiveData = MutableLiveData<String>()
    val hasDateLiveData = MutableLiveData<Boolean>()
    val detailsLiveData = MutableLiveData<List<DetailItemModel>>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val mobileLiveData = MutableLiveData<String>()
    val phoneCodeLiveData = MutableLiveData<String>()
    private var guestItem: GuestItemBean? = null
    var reservationId: String? = null
    /**
     * Assumes the view sits in a BaseActivity; any other context makes the cast throw
     * ClassCastException.
     */
    val backClickListener = View.OnClickListener {
        (it.context as BaseActivity<*>).onBackPressed()
    }



    init {
        loadingLiveData.setValue(true)
    }


    private fun loadGuest() {
        Network.create(IRoomService::class.java)
            .getGuestDetail(reservationId ?: "")
            .subscribe(SubObserver(object : CallBack<GuestItemBean> {
                override fun onSuccess(bean: GuestItemBean?) {
                    loadingLiveData.setValue(true)
                    bindGuest(bean)
                }

                // A failure only sets loadingLiveData to false; values from an earlier bindGuest
                // stay in the other LiveData fields.
                override fun onFailure(code: Int?, message: String?) {
                    loadingLiveData.setValue(false)
                }

            }, true))
    }


    /**
     * Nothing loads when the bundle or its "reservationId" string is missing. The title is set
     * first because addToCalendar later reads it as the event title; it is null if there is no top
     * activity.
     */
    fun initFromArguments(arguments: Bundle?) {
        if (arguments != null) {
            reservationId = arguments.getString("reservationId")

            if (reservationId != null) {
                eventTitleLiveData.setValue(BaseApplication.getTopActivity()?.getString(R.string.register_guest_registration))
                loadGuest()
            }
        }
    }


    fun addToCalendar(view: View) {
        if (guestItem == null) {
            return
        }

        if (TextUtils.isEmpty(guestItem!!.expected_at)) {
            return
        }

        // Tries DateUtil.parseDateToMillis first and falls back to parseDefaultDateToMillis, both
        // in the location's timezone. If neither parses, no event is added; bindGuest uses the
        // same two-step parse.
        var guestStartTime =
            DateUtil.parseDateToMillis(guestItem!!.expected_at, guestItem!!.location?.timezone)

        if (guestStartTime == null) {
            guestStartTime =
                DateUtil.parseDefaultDateToMillis(guestItem!!.expected_at, guestItem!!.location?.timezone)
        }

        if (guestStartTime == null) {
            return
        }

        // The start handed to the calendar is rebuilt: the millis are formatted as day and time
        // strings, joined with a space, and the result is parsed with "yyyy-MM-dd HH:mm". The two
        // formats must therefore produce exactly that shape.
        val guestStartTimeOfDay = FoundationDateUtil.formatTimestamp(FoundationDateUtil.getTimeFormat(), guestStartTime.toString())
        val addCalendarStartTime = FoundationDateUtil.parseTime(
            FoundationDateUtil.formatTimestamp(
                FoundationDateUtil.getDayFormat(), guestStartTime.toString()
            ) + " " + guestStartTimeOfDay, "yyyy-MM-dd HH:mm"
        )

        // The end falls on the hour after the start hour, except that a start in hour 23 ends at
        // 23:59 the same day, so the event stays before midnight. For example, 14:30 gives 15:00
        // and 23:10 gives 23:59. Seconds and milliseconds carry over from the start, and this
        // Calendar uses the device's default timezone.
        val calendarEndTime = Calendar.getInstance()
        calendarEndTime.timeInMillis = guestStartTime
        val endHour = calendarEndTime[Calendar.HOUR_OF_DAY]

        if (endHour == 23) {
            calendarEndTime[calendarEndTime[Calendar.YEAR], calendarEndTime[Calendar.MONTH], calendarEndTime[Calendar.DAY_OF_MONTH], 23] =
                59
        } else if (endHour < 24) {
            calendarEndTime[calendarEndTime[Calendar.YEAR], calendarEndTime[Calendar.MONTH], calendarEndTime[Calendar.DAY_OF_MONTH], endHour + 1] =
                0
        }

        val addCalendarEndTime = calendarEndTime.timeInMillis

        // view.context must be an Activity or the cast throws; the location comes from address1
        // and may be null.
        AppUtil.addCalendarEvent(
            view.context as Activity,
            addCalendarStartTime,
            addCalendarEndTime,
            eventTitleLiveData.getValue(),
            null,
            guestItem?.location?.address1
        )
    }

    fun onRetryClick(view: View) {
        loadGuest()
    }

    /**
     * The bean is stored even when null, which makes addToCalendar return early. The name shown is
     * the last name, a space, then the first name.
     */
    fun bindGuest(guestItem: GuestItemBean?) {
        this.guestItem = guestItem
        if (guestItem != null) {
            nameLiveData.setValue(guestItem.last_name + " " + guestItem.first_name)
            emailLiveData.setValue(guestItem.email)

            mobileLiveData.setValue(guestItem.guestMobile)
            phoneCodeLiveData.setValue(guestItem.guestPhoneCode)
            labelLiveData.setValue(BaseApplication.getTopActivity()?.getString(R.string.register_guest_label))

            var guestStartTime =
                DateUtil.parseDateToMillis(guestItem.expected_at, guestItem.location?.timezone)

            if (guestStartTime == null) {
                guestStartTime =
                    DateUtil.parseDefaultDateToMillis(guestItem.expected_at, guestItem.location?.timezone)
            }

            if (guestStartTime != null) {
                val guestStartTimeOfDay =
                    FoundationDateUtil.formatTimestamp(FoundationDateUtil.getTimeFormat(), guestStartTime.toString())
                // Joins DateUtil.getDateLabel of the millis and the time of day with "|".
                // hasDateLiveData is only ever set to true, so a bean with no parsable time leaves
                // both fields as an earlier bind set them.
                dateTimeLiveData.setValue(DateUtil.getDateLabel(guestStartTime.toString()) + "|" + guestStartTimeOfDay)
                hasDateLiveData.setValue(true)
            }

            val details = ArrayList<DetailItemModel>()

            // There is a single detail row, labelled with R.string.register_guest_address and holding the address.
            details.add(
                DetailItemModel(
                    null,
                    BaseApplication.getTopActivity()?.getString(R.string.register_guest_address),
                    guestItem.location?.address1,
                    2
                )
            )

            detailsLiveData.setValue(details)
        }
    }
}
