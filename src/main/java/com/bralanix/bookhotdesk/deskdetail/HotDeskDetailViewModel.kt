/*
 * Holds the state of the desk detail screen as LiveData and calls the hot-desk data provider for
 * credits and reservations. bindDesk copies the desk into title, subtitle, seat count and five
 * detail rows. refreshCredits and submitReservation start calls whose subscriptions go through
 * addDisposable. Their results come back as credits, errorMessage and one-shot ViewEvent values.
 */
package com.bralanix.bookhotdesk.deskdetail

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.bralanix.appkit.base.BaseActivityViewModel
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.appkit.utils.formatDecimal
import com.bralanix.bookhotdesk.R
import com.bralanix.bookhotdesk.model.HotDesk
import com.bralanix.bookhotdesk.model.HotDeskDataProviderImpl
import com.bralanix.bookhotdesk.model.HotDeskDetailItem
import com.bralanix.bookhotdesk.model.IHotDeskDataProvider
import com.bralanix.foundation.DateUtil
import com.bralanix.serviceapi.bean.CreditsBean
import java.util.TreeMap

/**
 * HD 详情页 viewModel
 */
class HotDeskDetailViewModel(application: Application) : BaseActivityViewModel(application) {
    private val hotDeskDataProvider: IHotDeskDataProvider by lazy { HotDeskDataProviderImpl() }

    // 基础信息
    val title = MutableLiveData<String>()
    val subtitle = MutableLiveData<String>()        // 房间名称
    val availableSeats = MutableLiveData<Int>()
    val detailItems = MutableLiveData<List<HotDeskDetailItem>>()
    
    /**
     * The application context is used for the string lookups that build the detail rows.
     */
    val ctx: Context = application.applicationContext
    val creditsLoadedEvent = MutableLiveData<ViewEvent<Boolean>>()
    val reservationCreatedEvent = MutableLiveData<ViewEvent<String>>()
    val errorMessage = MutableLiveData<String>()

    // 原始数据（可通过Intent传入）
    var desk: HotDesk? = null
        private set
    val credits = MutableLiveData<CreditsBean>()

    private var isLoading = false
    private val isFeatureEnabled = true

    /**
     * On success, credits is set before creditsLoadedEvent, so an observer of the event already
     * sees the new balance in credits.value; on failure the message goes to errorMessage.
     */
    private fun fetchCredits() {
        addDisposable(
            hotDeskDataProvider.getCreditInfo(
                1,
                object : DataProviderCallback<CreditsBean>(this@HotDeskDetailViewModel) {
                    override fun showError(message: String?) {
                        super.showError(message)
                        errorMessage.value = message
                    }

                    override fun onSuccess(data: CreditsBean?) {
                        super.onSuccess(data)
                        credits.value = data
                        creditsLoadedEvent.value = ViewEvent(true)
                    }
                }
            )
        )
    }

    /**
     * A null desk is stored but leaves every LiveData untouched; otherwise all values are set
     * synchronously on this call.
     */
    fun bindDesk(desk: HotDesk?) {
        this.desk = desk
        desk?.let {
            subtitle.value = it.roomName
            title.value = it.roomPath
            availableSeats.value = it.availableSeats
            // 构建列表数据
            val items = mutableListOf<HotDeskDetailItem>()
            // The desk date is parsed with the day format into milliseconds and then turned into a
            // display label.
            items.add(HotDeskDetailItem(ctx.getString(R.string.bookroom_date), com.bralanix.appkit.utils.DateUtil.getDateLabel(DateUtil.toMillisString(
                DateUtil.getDayFormat(), it.date))))
            items.add(HotDeskDetailItem(ctx.getString(R.string.bookhd_openging_hours), it.openHours))
            items.add(HotDeskDetailItem(ctx.getString(R.string.bookroom_address), it.roomAddress))
            // Null credits fall back to "0.00" in the cost row.
            val credits = it.credits?.formatDecimal(2) ?: "0.00"
            items.add(HotDeskDetailItem(ctx.getString(R.string.bookroom_detail_reservation_cost), ctx.getString(R.string.bookhd_credit_tip, credits)))
            val cancellationPolicyText = "${ctx.getString(R.string.cancellation_policy_line1)}\n${ctx.getString(R.string.cancellation_policy_line2)}"
            items.add(HotDeskDetailItem(ctx.getString(R.string.bookroom_cancellation_policy), cancellationPolicyText))
            detailItems.value = items
        }
    }

    /**
     * These return the same LiveData instances as title, subtitle and availableSeats, so updates
     * through either name are shared.
     */
    fun getLogo() = title

    fun getName() = subtitle

    fun getShowAvailableSeat() = availableSeats

    fun refreshCredits() {
        fetchCredits()
    }

    /**
     * Sends the desk's date and uuid in a sorted map. Only a non-null result string is wrapped in
     * reservationCreatedEvent, and no error handling is overridden here.
     */
    fun submitReservation() {
        val params = TreeMap<String, Any?>()
        params["date"] = desk?.date
        params["dailyDeskUuid"] = desk?.uuid
        addDisposable(
            hotDeskDataProvider.reserveHd(
                @Suppress("UNCHECKED_CAST") (params as TreeMap<String, Any>),
                object : DataProviderCallback<String>(this@HotDeskDetailViewModel) {
                    override fun onSuccess(data: String?) {
                        super.onSuccess(data)
                        data?.let {
                            reservationCreatedEvent.value = ViewEvent(it)
                        }
                    }
                }

            )
        )
    }

    /**
     * isLoading is private and never reassigned, so this returns false; hasLoading likewise
     * returns the constant true.
     */
    override fun hasToolbar(): Boolean {
        return isLoading
    }

    override fun hasLoading(): Boolean {
        return isFeatureEnabled
    }
}
