/*
 * Holds the state behind the confirm-guest screen: the guest being confirmed, the chosen location
 * and city, and the chosen visit time. It exposes that state as LiveData, plus one-shot ViewEvent
 * wrappers for navigation. initData must run first: it sets the default time to now and loads the
 * guest and location from the launch extras. setLocation and onDateSelected then overwrite parts
 * of that state as the user picks. confirmGuest sends the collected fields to the guest data
 * provider and, on success, notifies listeners through RxBus and emits the history event.
 */
package com.bralanix.guest.confirm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bralanix.appkit.base.BaseActivityViewModel
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.appkit.rx.RxBus
import com.bralanix.appkit.rx.RxMessage
import com.bralanix.foundation.DateUtil
import com.bralanix.guest.model.Guest
import com.bralanix.guest.model.GuestDataProviderImpl
import com.bralanix.guest.model.IGuestDataProvider
import com.bralanix.serviceapi.bean.LocationBean
import com.bralanix.serviceapi.bean.LocationInfoBean
import java.util.Calendar
import java.util.Date

class ConfirmGuestInfoViewModel(application: Application) : BaseActivityViewModel(application) {
    private var cityName: String? = null
    private var cityId: String? = null
    private var locationId: String? = null
    /**
     * ISO-formatted time sent on confirm, kept apart from dateLiveData, which holds only display
     * text.
     */
    private var selectedDate: String? = null
    private var guest: Guest? = null
    private val toolbarShown = true
    private val loadingShown = true
    private val guestsLiveData: MutableLiveData<List<Guest>> = MutableLiveData()
    private val dateLiveData: MutableLiveData<String> = MutableLiveData()
    private val locationLiveData: MutableLiveData<String> = MutableLiveData()
    private val pickerShowEvent: MutableLiveData<ViewEvent<Boolean>> = MutableLiveData()
    private val pickerHideEvent: MutableLiveData<ViewEvent<Boolean>> = MutableLiveData()
    private val guestHistoryEvent: MutableLiveData<ViewEvent<Guest>> = MutableLiveData()
    /**
     * Created on the first confirmGuest call.
     */
    private val dataProvider: IGuestDataProvider by lazy {
        GuestDataProviderImpl()
    }

    fun getGuestHistoryEvent(): MutableLiveData<ViewEvent<Guest>> {
        return guestHistoryEvent
    }

    fun getGuests(): MutableLiveData<List<Guest>> {
        return guestsLiveData
    }

    fun getLocationName(): MutableLiveData<String> {
        return locationLiveData
    }

    fun getPickerShowEvent(): MutableLiveData<ViewEvent<Boolean>> {
        return pickerShowEvent
    }

    fun getPickerHideEvent(): MutableLiveData<ViewEvent<Boolean>> {
        return pickerHideEvent
    }

    fun getDateText(): MutableLiveData<String> {
        return dateLiveData
    }

    fun initData(locationInfo: LocationInfoBean?, guestInfo: Guest?) {

        // The display text and the submitted value both start at the current time, so confirming
        // without opening the picker submits now.
        dateLiveData.setValue(DateUtil.getMinuteFormat().format(Date()))

        selectedDate = DateUtil.formatIsoDateTime(Date())

        this.guest = guestInfo
        // A null guest leaves guestsLiveData without a value; otherwise the list holds exactly
        // this one guest.
        guestInfo?.run {
            guestsLiveData.setValue(listOf(guestInfo))
        }

        setLocationInfo(locationInfo)
    }

    /**
     * Sets the same four fields as setLocationInfo, but from LocationBean, whose property names
     * differ; whichever of the two runs last wins.
     */
    fun setLocation(selectLocation: LocationBean?) {
        locationLiveData.setValue(selectLocation?.name)
        locationId = selectLocation?.id
        cityName = selectLocation?.cityName
        cityId = selectLocation?.cityId
    }

    fun setLocationInfo(locationInfo: LocationInfoBean?) {
        locationLiveData.setValue(locationInfo?.locationName)
        locationId = locationInfo?.locationId
        cityName = locationInfo?.cityName
        cityId = locationInfo?.cityId
    }

    fun confirmGuest() {
        // Each guest field is null when no guest was passed to initData; locationId and
        // selectedDate come from the latest picks.
        addDisposable(
                dataProvider.getGuestRegisterDetail(guest?.email,guest?.firstName,
                        guest?.lastName, locationId, selectedDate, guest?.mobile,
                        guest?.phoneCode, object : DataProviderCallback<Guest>(this) {
                    override fun onSuccess(t: Guest?) {
                        super.onSuccess(t)
                        // Posts rx_upcoming_update on the rxLoadHistory channel even when the
                        // returned guest is null; only a non-null result opens the history screen.
                        RxBus.getInstance().postMessage("rxLoadHistory",RxMessage("rx_upcoming_update"))
                        t?.run {
                            getGuestHistoryEvent().setValue(ViewEvent(t))
                        }
                    }
                }))
    }

    fun requestLocation(show: Boolean) {
        pickerShowEvent.setValue(ViewEvent(show))
    }

    fun requestTime(show: Boolean) {
        pickerHideEvent.setValue(ViewEvent(show))
    }

    /**
     * startDate is the picker's earliest bound. Both times are cut to minute text before
     * comparing, so seconds are ignored. With a start of 10:05:40 and a pick of 10:05:00, both
     * become 10:05, compare equal and pass. A pick of 10:04 returns early and leaves the state
     * unchanged.
     */
    fun onDateSelected(startDate: Calendar, date: Date) {
        val dateFormat = DateUtil.getMinuteFormat()
        val startDateStr = dateFormat.format(startDate.time)
        val selectedDateStr = dateFormat.format(date.time)

        val startTimestamp = DateUtil.parseTime(startDateStr, "yyyy-MM-dd HH:mm")
        val selectedTimeStamp = DateUtil.parseTime(selectedDateStr, "yyyy-MM-dd HH:mm")
        if (startTimestamp > selectedTimeStamp) {
            return
        }

        // The display text is the weekday name of the picked day followed by its time format,
        // while selectedDate keeps the full ISO value.
        val dayStr = DateUtil.getDayFormat().format(date)
        val dayOfWeek = com.bralanix.appkit.utils.DateUtil.getWeekdayName(dayStr)
        val timeStr = DateUtil.getTimeFormat().format(date)

        selectedDate = DateUtil.formatIsoDateTime(date)
        dateLiveData.setValue("$dayOfWeek $timeStr")
    }

    /**
     * Both flags are constant true, so the base class is always told to provide a toolbar and a
     * loading view.
     */
    override fun hasToolbar(): Boolean {
        return toolbarShown
    }

    override fun hasLoading(): Boolean {
        return loadingShown
    }

    /**
     * The activity reads this to prefill the location selection screen; it is null until a
     * location has been set.
     */
    fun getCityId(): String? {
        return cityId
    }

    fun getCityName(): String? {
        return cityName
    }
}
