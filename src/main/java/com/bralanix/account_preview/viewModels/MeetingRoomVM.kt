/*
 * Backs a paged list of the account's meeting-room reservations for one calendar month, plus a
 * credit summary passed in by Intent. The preferences constructor starts at the current year and
 * month and derives the label and time range from them. Subclasses change year and month, then
 * call refreshDateLabel before loading. loadData queries with the account id, that range and the
 * page number. It wraps each returned reservation as a MeetingItem and reports the page or the
 * error to the refresh/load-more base class.
 */
package com.bralanix.account_preview.viewModels

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.bralanix.accountBase.BaseApp
import com.bralanix.accountBase.apollo.BaseObserver
import com.bralanix.accountBase.events.Action
import com.bralanix.accountBase.util.DateUtil
import com.bralanix.accountBase.util.Preferences
import com.bralanix.accountBase.viewModels.RefreshLoadMoreVM
import com.bralanix.account_preview.R
import com.bralanix.account_preview.accounts.ReservationQuery
import com.bralanix.account_preview.activity.meetingRoomCredit.MeetingItem
import com.bralanix.account_preview.apollo.PreviewRepos
import com.bralanix.account_preview.model.CreditData

open class MeetingRoomVM : RefreshLoadMoreVM {
    private val reservationsLiveData = MutableLiveData<ReservationQuery.Reservations>()
    val dateLabelLiveData = MutableLiveData<String>()
    private var startTime = ""
    private var endTime = ""

    val creditLiveData = MutableLiveData<CreditData>()
    private var preferences: Preferences? = null

    private lateinit var mRepos: PreviewRepos
    var year = 0
    var month = 0

    /**
     * This constructor leaves mRepos uninitialised, so calling loadData on an instance built this
     * way throws.
     */
    constructor() : super()

    constructor(preferences: Preferences) {
        this.preferences = preferences
        mRepos = PreviewRepos()
        val dates = DateUtil.getYearMonth(DateUtil.Companion.currentDate())
        year = dates[0]
        month = dates[1]
        refreshDateLabel()
    }

    // 更新日期标题和查询时间范围
    protected fun refreshDateLabel() {
        dateLabelLiveData.value =
            BaseApp.Companion.instance().getString(R.string.year_mon, year.toString(), month.toString())
        // The month is not zero-padded, and the range starts at midnight on day 1; DateUtil
        // supplies the end of the month.
        startTime = "$year-$month-1 00:00:00"
        endTime = DateUtil.getMonthEnd(year, month)
    }

    open fun setCreditFromIntent(intent: Intent?) {
        // A null intent or a missing "credit_room" extra sets the value to null.
        creditLiveData.value = intent?.getParcelableExtra("credit_room")
    }

    override fun loadData(page: Int) {
        // Loading is flagged before the query; success and failure both hand the outcome to
        // base-class callbacks.
        loadingAction.value = Action(true)
        mRepos.queryReservations(preferences?.getAccountId(),startTime, endTime,page)
            .subscribe(object : BaseObserver<ReservationQuery.Data, ReservationQuery.Reservations>(this,reservationsLiveData){
                override fun onSuccess(data: ReservationQuery.Data?) {
                    val reservations = data?.reservations()
                    reservationsLiveData.value = reservations
                    val items = reservations?.items()
                    val meetingItems = arrayListOf<MeetingItem>()
                    items?.forEach {
                        // The user id is forced non-null, so a missing id throws while the items
                        // are being mapped.
                        meetingItems.add(MeetingItem(it,preferences?.getUserId()!!))
                    }
                    onPageLoaded(page, meetingItems)
                }

                // Error messages go to onLoadFailed instead of being shown as a toast, so the
                // paging state sees the failure.
                override fun showToast(message: String) {
                    onLoadFailed(message)
                }
            })
    }
}
