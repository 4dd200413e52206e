/*
 * Holds the state behind one hot desk list: reservation type, selected date, city id and the
 * loaded desks, exposed as LiveData that the fragment observes. updateReservationType must run
 * before loadDesks, since it computes today, tomorrow and the day after in the meeting space time
 * zone and picks selectedDate from the type. selectDate stores a picked date and posts the
 * matching type on the RxBus "rxReservationType" channel. loadDesks fetches desks for the current
 * city and date and sets loadFinished on both success and error.
 */
package com.bralanix.bookhotdesk.desklist.fragment

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bralanix.appkit.base.BaseActivityViewModel
import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.appkit.rx.RxBus
import com.bralanix.appkit.utils.DateUtil
import com.bralanix.bookhotdesk.model.HotDesk
import com.bralanix.bookhotdesk.model.HotDeskDataProviderImpl
import com.bralanix.bookhotdesk.model.IHotDeskDataProvider
import java.util.Calendar
import java.util.TimeZone

/**
 *  模块: 工位列表界面 HotDeskListFragmentViewModel
 */
class HotDeskListFragmentViewModel(application: Application) : BaseActivityViewModel(application) {
    /**
     * Private and never reassigned, so hasToolbar is always false, while pagingSupported makes
     * hasLoading always true.
     */
    private var pagingEnabled: Boolean = false
    private val pagingSupported: Boolean = true
    val deskList = MutableLiveData<List<HotDesk>>()
    var selectedDate: String? = null
        private set
    var reservationType: String? = null
        private set
    // 今天，明天，后天的日期
    private var todayDate: String? = null
    private var tomorrowDate: String? = null
    private var dayAfterTomorrowDate: String? = null
    private var cityId: String? = null
    val errorState = MutableLiveData<Boolean>()
    val customDateSelected = MutableLiveData<Boolean>()
    val loadFinished = MutableLiveData<Boolean>()

    private val hotDeskDataProvider: IHotDeskDataProvider by lazy {
        HotDeskDataProviderImpl()
    }


    /**
     *  更新预约类型（今天明天后天）
     */
    fun updateReservationType(reservationType: String?) {
        this.reservationType = reservationType
        // The Calendar uses the device zone, and each timestamp is converted to
        // meetingSpaceTimeZone before formatting, so "today" is the meeting space's day, not
        // necessarily the device's.
        val instance = Calendar.getInstance()
        todayDate = com.bralanix.foundation.DateUtil.formatTimestamp(com.bralanix.foundation.DateUtil.getDayFormat(), DateUtil.convertTimeZone(instance.time.time, TimeZone.getDefault().id, DateUtil.meetingSpaceTimeZone).toString())
        selectedDate = todayDate
        // The same Calendar is advanced one day at a time, so tomorrow and the day after are built
        // from the same starting moment as today.
        instance.add(Calendar.DATE, 1)
        tomorrowDate = com.bralanix.foundation.DateUtil.formatTimestamp(com.bralanix.foundation.DateUtil.getDayFormat(), DateUtil.convertTimeZone(instance.time.time, TimeZone.getDefault().id, DateUtil.meetingSpaceTimeZone).toString())
        instance.add(Calendar.DATE, 1)
        dayAfterTomorrowDate = com.bralanix.foundation.DateUtil.formatTimestamp(com.bralanix.foundation.DateUtil.getDayFormat(), DateUtil.convertTimeZone(instance.time.time, TimeZone.getDefault().id, DateUtil.meetingSpaceTimeZone).toString())
        // Any type other than "today" or "tomorrow", including "date" and null, selects the day
        // after tomorrow.
        when (reservationType) {
            "today" -> {
                //更新预约时间
                this.selectedDate = todayDate
            }

            "tomorrow" -> {
                this.selectedDate = tomorrowDate
            }

            else -> {
                this.selectedDate = dayAfterTomorrowDate
            }
        }
    }

    /**
     *  选择日期
     */
    fun selectDate(selectDate: String) {
        this.selectedDate = selectDate
        // A date equal to the day after tomorrow, or any date when todayDate is still null, falls
        // into else and posts the date string itself.
        when (selectDate) {
            todayDate -> {
                RxBus.getInstance().post("rxReservationType", "today")
            }

            tomorrowDate -> {
                RxBus.getInstance().post("rxReservationType", "tomorrow")
            }

            else -> {
                RxBus.getInstance().post("rxReservationType", this.selectedDate)
                // customDateSelected is only ever set true, here, and is exposed through
                // isForceRefresh.
                customDateSelected.value = true
            }
        }
    }

    /**
     *  设置城市id
     */
    fun setCityId(cityId: String?) {
        this.cityId = cityId
    }

    override fun hasToolbar() = pagingEnabled
    override fun hasLoading() = pagingSupported

    fun isForceRefresh() = customDateSelected

    fun isError() = errorState

    fun getLists() = deskList

    /**
     *  请求加载工位列表
     */
    fun loadDesks() {
        // cityId and selectedDate are read when the call is made, so setCityId and
        // updateReservationType must come first; the returned disposable is registered through
        // addDisposable.
        addDisposable(hotDeskDataProvider.getHotDeskList(cityId, selectedDate, object : DataProviderCallback<List<HotDesk>>(this) {
            override fun showError(error: String?) {
                super.showError(error)
                // An error leaves deskList unchanged and only raises errorState.
                errorState.value = true
                loadFinished.value = true
            }

            override fun onSuccess(data: List<HotDesk>?) {
                super.onSuccess(data)
                // A null result sets deskList to null.
                deskList.value = data
                loadFinished.value = true
            }

            // The empty body means this callback shows no loading state of its own; the fragment's
            // skeleton covers the wait instead.
            override fun showLoading() {
            }

        }))
    }


}
