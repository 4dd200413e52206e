/*
 * Loads pages of invoices from the invoice service, narrowed by a month range, a type and a status
 * picked in a filter dialog, and exposes a one-line summary of that filter plus LiveData events
 * for clicks, selection and confirmation. applyFilter reads the dialog's saved choices, turns
 * month labels into a start and end timestamp through parseDateRange, stores everything in the
 * shared Filter and rebuilds filterText. fetchData, called with a page number, sends the current
 * Filter and the stored company and location to the service and maps each returned row into an
 * Invoice for onDataLoaded. applyFilter does not request data itself, so the new filter is used by
 * the next fetchData call.
 */
package com.bralanix.accountPayments.vm

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.bralanix.accountBase.BaseApp
import com.bralanix.accountBase.events.Action
import com.bralanix.accountBase.events.UserAwareAction
import com.bralanix.accountBase.util.DateUtil
import com.bralanix.accountBase.util.Preferences
import com.bralanix.accountBase.viewModels.RefreshLoadMoreVM
import com.bralanix.accountPayments.model.Invoice
import com.bralanix.account_preview.R
import com.bralanix.appkit.dataprovider.invoices.InvoicesServiceImpl
import com.bralanix.foundation.DateUtil as FoundationDateUtil
import com.bralanix.serviceapi.ServiceCallback
import com.bralanix.serviceapi.bean.invoice.InvoiceBean
import java.util.Calendar
import java.util.TimeZone

class InvoicesFilterVM : RefreshLoadMoreVM() {

    private val preferences = Preferences.getInstance(BaseApp.appContext)
    private val filter = Filter()

    val filterText = MutableLiveData<String>()
    val invoiceClickEvent = MutableLiveData<Invoice>()
    val invoiceSelectEvent = MutableLiveData<Invoice>()
    val confirmEvent = MutableLiveData<Action<Boolean>>()

    private val gson = Gson()

    /**
     * The service is created on the first fetchData call, not when the ViewModel is built.
     */
    private val serviceLazy = lazy {
        InvoicesServiceImpl()
    }
    private val service : InvoicesServiceImpl
        get() = serviceLazy.value

    /**
     * This runs after the filter property above has been initialised, so the first text shows the
     * defaults: all months with the INIT type and status.
     */
    init {
        filterText.value = buildFilterText()
    }

    /**
     * Fills the resource template with three arguments: the month label, then the type and status
     * labels, each looked up by the enum's own id.
     */
    private fun buildFilterText() = BaseApp.appContext.getString(R.string.invoice_filter_text,
            filter.monthDisplay,
            filter.type.getVal(filter.type.id),
            filter.status.getVal(filter.status.id))

    /**
     * Expects labels with a four-digit year at positions 0 to 3 and a two-digit month at 5 to 6,
     * such as "2020-05". It returns midnight on the first day of the left month and 23:59:59 on
     * the last day of the right month. Example: left = right = "2020-02" gives month index 1, 29
     * days, and the range "2020-2-1 00:00:00" to "2020-2-29 23:59:59".
     */
    private fun parseDateRange(left: String, right: String): LongArray {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"))
        val result = longArrayOf(0L, 0L)

        if (left == right) { // single month
            val year = Integer.valueOf(left.substring(0, 4))
            // Calendar months are zero-based, so 1 is subtracted here and added back when the date
            // strings are built.
            val month = Integer.valueOf(left.substring(5, 7)) - 1

            // Setting the day to 1 before the year and month keeps a current day such as the 31st
            // from rolling into the next month, which would give the wrong maximum day.
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month)
            val dayOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

            result[0] = DateUtil.parseTime("$year-${month + 1}-1 00:00:00", "yyyy-MM-dd HH:mm:ss")
            result[1] = DateUtil.parseTime("$year-${month + 1}-$dayOfMonth 23:59:59", "yyyy-MM-dd HH:mm:ss")
            return result
        }

        // left
        var year = Integer.valueOf(left.substring(0, 4))
        // The start of the range needs no day count, because every month starts on day 1.
        var month = Integer.valueOf(left.substring(5, 7)) - 1
        result[0] = DateUtil.parseTime("$year-${month + 1}-1 00:00:00", "yyyy-MM-dd HH:mm:ss")

        // The end of the range uses the right month's real length, found with the same Calendar
        // steps as the single-month case.
        year = Integer.valueOf(right.substring(0, 4))
        month = Integer.valueOf(right.substring(5, 7)) - 1
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        val dayOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

        result[1] = DateUtil.parseTime("$year-${month + 1}-$dayOfMonth 23:59:59", "yyyy-MM-dd HH:mm:ss")
        return result
    }

    /**
     * Asks for pages of 20. A missing company or location is sent as an empty string, and unset
     * dates are sent as null. INIT and ALL send the same empty requestVal.
     */
    override fun fetchData(page: Int) {

        service.getInvoiceInfo(
            page, 20,
            preferences.companyUuid ?: "",
            preferences.location ?: "",
            filter.startDate?.toString(),
            filter.endDate?.toString(),
            filter.type.requestVal,
            filter.status.requestVal,
            object : ServiceCallback<InvoiceBean> {
                // A failure is passed on with its message, or an empty string when there is none.
                override fun onError(code: Int, msg: String?, data: Any?) {
                    onLoadFailed(msg ?: "")
                }

                // When data or its rows are null, an empty list is still passed to onDataLoaded,
                // so the paging state always gets a result for this page. The start and finish
                // timestamps are formatted as day strings.
                override fun onSuccess(data: InvoiceBean?) {
                    val res = ArrayList<Invoice>()
                    data?.rows?.let {
                        for (bean in it) {
                            val invoice = Invoice()
                            invoice.id = bean.uuid
                            invoice.number = bean.invoiceNumber
                            invoice.customerName = bean.companyUuid
                            invoice.billingAddress = bean.locationUuid
                            invoice.vendorName = FoundationDateUtil.formatTimestamp(FoundationDateUtil.getDayFormat(), bean.startedOnNumber)
                            invoice.memo = FoundationDateUtil.formatTimestamp(FoundationDateUtil.getDayFormat(), bean.finishedOnNumber)
                            invoice.description = bean.appInvoiceTag
                            invoice.tax = bean.paidAt
                            invoice.amount = bean.amount
                            invoice.totalAmount = bean.remainingAmount
                            invoice.currency = bean.currency
                            invoice.billingAddress = bean.paymentStatus
                            invoice.dueDate = bean.status
                            invoice.receiptUrl = bean.splitType
                            invoice.periodStart = bean.locationNameEnUs
                            invoice.periodEnd = bean.locationNameZhCn
                            invoice.reference = bean.locationNameZhTw
                            invoice.paymentMethod = bean.type
                            invoice.issueDate = bean.uuid
                            invoice.paid = bean.canFapiao
                            invoice.pdfUrl = bean.fapiaoStatus
                            invoice.extra = bean.fapiaoInfo
                            invoice.invoiceType = bean.requestUuid
                            res.add(invoice)
                        }
                    }
                    onDataLoaded(page, res)
                }
            }
        )
    }

    /**
     * Does nothing when both cat and companyUuid are non-null and non-empty. If either is null or
     * empty, it posts a confirm-type message through toastEvent.
     */
    fun notifyCannotEnter() {
        val cat = preferences.cat
        val companyId = preferences.companyUuid
        if (cat?.isEmpty() == false && companyId?.isEmpty() == false) {
            return
        }
        val action = UserAwareAction(BaseApp.appContext.getString(R.string.cannotEnter))
        action.actionType = UserAwareAction.ActionType.CONFIRM
        toastEvent.value = action
    }

    /**
     * Wraps true in an Action so the observer can react to this confirmation.
     */
    fun postConfirm() {
        confirmEvent.value = Action(true)
    }

    fun onInvoiceClick(view: View, position: Int, invoice: Invoice) {
        invoiceClickEvent.value = invoice
    }

    fun onInvoiceSelect(view: View, position: Int, invoice: Invoice) {
        invoiceSelectEvent.value = invoice

    }

    /**
     * Status is read at savedRightIndex and type at savedLeftIndex, and the !! throws if that
     * entry is null. When both sides are "no date limit", the dates are cleared and an ALL choice
     * (id 1) is stored as INIT. The label then reads as the plain type or status instead of the
     * "all" form.
     */
    fun applyFilter(dialogVM: InvoiceFilterDialogVM) {
        if (dialogVM.savedLeft == BaseApp.appContext.getString(R.string.no_date_limit) &&
                dialogVM.savedRight == BaseApp.appContext.getString(R.string.no_date_limit)) {
            filter.startDate = null
            filter.endDate = null
            filter.monthDisplay = BaseApp.appContext.getString(R.string.all_months)
            val savedStatus = dialogVM.mStatusIds[dialogVM.savedRightIndex]!!
            val savedType = dialogVM.mTypeIds[dialogVM.savedLeftIndex]!!
            filter.status = if (savedStatus.id == 1) Status.INIT else savedStatus
            filter.type = if (savedType.id == 1) Type.INIT else savedType
        } else {
            // Only this branch parses dates, turning the two saved month labels into epoch bounds.
            val range = parseDateRange(dialogVM.savedLeft, dialogVM.savedRight)
            filter.startDate = range[0]
            filter.endDate = range[1]
            // "2020年5月" style labels become "2020.5", "2020-05" becomes "2020.05"
            val leftLabel = if (dialogVM.savedLeft.contains("年")) dialogVM.savedLeft.replace("年", ".").replace("月", "") else dialogVM.savedLeft.replace("-", ".")
            val rightLabel = if (dialogVM.savedRight.contains("年")) dialogVM.savedRight.replace("年", ".").replace("月", "") else dialogVM.savedRight.replace("-", ".")
            // For example, "2020-05" and "2020-07" give "2020.05-2020.07".
            filter.monthDisplay = "" + leftLabel + "-" + rightLabel
            // Here ALL is kept as ALL, so the summary shows the "all" form of the label.
            filter.status = dialogVM.mStatusIds[dialogVM.savedRightIndex]!!
            filter.type = dialogVM.mTypeIds[dialogVM.savedLeftIndex]!!
        }

        filterText.value = buildFilterText()
    }

    /**
     * Shared mutable state written by applyFilter and read by fetchData and buildFilterText. A
     * null startDate or endDate means no date bound is sent.
     */
    class Filter {
        var startDate: Long? = null
        var endDate: Long? = null
        var monthDisplay: String? = BaseApp.appContext.getString(R.string.all_months)
        var type: Type = Type.INIT
        var status: Status = Status.INIT
    }

    /**
     * The id chooses the display label in getVal, and requestVal is the value sent to the service.
     * INIT and ALL send the same value and differ only in their label. Any id not listed gives an
     * empty label.
     */
    enum class Type(val id: Int, val requestVal: String) {
        INIT(-1, ""),
        ALL(1, ""),
        SERVICE(2, "MEMBER_SERVICE_FEE"),
        DEPOSIT(3, "SR");

        fun getVal(value: Int): String = when (value) {
            -1 -> BaseApp.appContext.getString(R.string.ao_type)
            1 -> BaseApp.appContext.getString(R.string.all) + BaseApp.appContext.getString(R.string.ao_type)
            3 -> BaseApp.appContext.getString(R.string.type_deposit_fee)
            2 -> BaseApp.appContext.getString(R.string.type_service_fee)
            else -> ""
        }
    }

    /**
     * Works like Type: the id gives the label, requestVal gives the request value, and an unknown
     * id gives an empty string.
     */
    enum class Status(val id: Int, val requestVal: String) {
        INIT(-1, ""),
        ALL(1, ""),
        PAID(2, "paid"),
        NOT_PAID(3, "unpaid"),
        PAID_PART(4, "partially_paid"),
        DRAFT(5, "draft");

        fun getVal(value: Int): String = when (value) {
            -1 -> BaseApp.appContext.getString(R.string.ao_status)
            1 -> BaseApp.appContext.getString(R.string.all) + BaseApp.appContext.getString(R.string.ao_status)
            2 -> BaseApp.appContext.getString(R.string.paid)
            3 -> BaseApp.appContext.getString(R.string.status_not_paid)
            4 -> BaseApp.appContext.getString(R.string.status_paid_partial)
            5 -> BaseApp.appContext.getString(R.string.invoices_upcoming)
            else -> ""
        }
    }
}
