/*
 * Books a pass on behalf of a web page through the JS bridge. handle copies the request's
 * parameters and account list into fields, and on "showDialog" it opens a reservation dialog.
 * selectAccount uses the chosen account's cost and credits to set bookingState, which picks both
 * the confirm label and what the confirm callback does: reserve, open a credit page, or nothing.
 * reservePass sends the stored pass details to the room service and answers the page under the
 * callbackId saved in handle. The fields persist between calls, so handle must run before any
 * dialog callback reads them.
 */
package com.ww.tars.core.bridge.channel

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.bralanix.appkit.ActiveUserManager
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.utils.ToastUtil
import com.bralanix.appkit.widget.roomreservation.RoomReservationDialog
import com.bralanix.appkit.widget.roomreservation.formatCost
import com.bralanix.appkit.widget.roomreservation.showRoomReservationDialog
import com.bralanix.foundation.NumberUtils
import com.bralanix.serviceapi.ServiceCallback
import com.bralanix.serviceapi.ServiceObserver
import com.bralanix.serviceapi.bean.bookroom.CompanyAccountBean
import com.bralanix.serviceapi.bean.user.ReservePassResult
import com.bralanix.serviceapi.service.IRoomService
import com.bralanix.serviceapi.service.Services
import com.ww.tars.core.BridgeUI
import com.ww.tars.core.R
import com.ww.tars.core.TWebView
import com.ww.tars.core.WebConsts
import com.ww.tars.core.bridge.model.JsRequest
import com.ww.tars.core.bridge.model.JsResponse
import com.ww.tars.core.util.JsBridgeHelper
import com.ww.tars.core.util.startPlaygroundFromActivity
import java.lang.ref.WeakReference
import java.math.BigDecimal

/**
 * Pass预定
 */
internal class PassBookingChannel : Channel() {
    private var startTime: String? = null
    private var endTime: String? = null
    private var passUuid: String? = null
    private var userUuid: String? = null
    private var webViewRef: WeakReference<TWebView>? = null
    private var bridgeUiRef: WeakReference<BridgeUI>? = null
    private var reservationDialog: RoomReservationDialog? = null
    private var selectedAccount: CompanyAccountBean? = null
    private var tipText: String? = null
    /**
     * String resource id, turned into text only when an activity is at hand.
     */
    private var confirmBtnText: Int = R.string.pass_booking_confirm
    /**
     * 0 means the credits cover the cost and confirm reserves; 1 means credits fall short but the
     * account allows booking, so confirm opens a credit page; 2 means confirm does nothing.
     */
    private var bookingState = 0
    private var reservationRule: String = ""
    /**
     * Rebuilt from the parameters on every request that carries params.
     */
    private var accountList: ArrayList<CompanyAccountBean> = arrayListOf()
    /**
     * Uuid of the latest request; the reservation result is returned to the page under this id.
     */
    private var callbackId: String? = null

    override val channelName: String
        get() = PassBookingChannel::class.java.simpleName

    override fun handle(req: JsRequest, webViewRef: WeakReference<TWebView>, ui: BridgeUI?) {
        val param = req.params
        // Saved even when params is null, so a later response answers this request.
        callbackId = req.uuid
        if (param != null) {
            // Missing keys become empty strings rather than null.
            passUuid = param["passUuid"]?.toString() ?: ""
            userUuid = param["userUuid"]?.toString() ?: ""
            startTime = param["startTime"]?.toString() ?: ""
            reservationRule = param["reservationRule"]?.toString() ?: ""
            endTime = param["endTime"]?.toString() ?: ""

            // Cleared first so that accounts and a selection from an earlier request do not carry
            // over.
            accountList = arrayListOf()
            selectedAccount = null

            param["accountList"]?.run {
                // If the value is not an ArrayList, this cast throws ClassCastException.
                val accounts = this as ArrayList<LinkedHashMap<String, Any>>
                for (item in accounts) {
                    val uuid = item["uuid"]?.toString() ?: ""
                    // Missing amounts default to "0" so that the BigDecimal parsing in
                    // selectAccount has a number to read.
                    val credits = item["credits"]?.toString() ?: "0"
                    val allowBooking = item["allowBooking"]?.toString()?.toBoolean() ?: false
                    val allowPurchasingCredit = item["allowPurchasingCredit"]?.toString()?.toBoolean() ?: false
                    val creditAccountType = item["creditAccountType"]?.toString() ?: ""
                    val spentCredits = item["spentCredits"]?.toString() ?: "0"

                    // Only COMPANY accounts (in any letter case) use the item's own names. Every
                    // other type shows the localized personal-account label as both names, or
                    // empty names when no activity is available.
                    val (nameShortText, nameText) = if ("COMPANY".equals(creditAccountType, true)) {
                        (item["shortName"]?.toString() ?: "") to (item["fullName"]?.toString() ?: "")
                    } else {
                        (ui?.activity?.getString(R.string.pass_booking_personal_account) ?: "") to
                            (ui?.activity?.getString(R.string.pass_booking_personal_account) ?: "")
                    }

                    accountList.add(
                        CompanyAccountBean(
                            uuid = uuid,
                            key = uuid,
                            shortName = nameShortText,
                            fullName = nameText,
                            credits = credits,
                            allowBooking = allowBooking,
                            allowPurchasingCredit = allowPurchasingCredit,
                            creditAccountType = creditAccountType,
                            costAmount = spentCredits,
                            showCost = ui?.activity?.getString(R.string.pass_booking_cost) + " ${formatCost(spentCredits)}",
                            showBalance = ui?.activity?.getString(R.string.pass_booking_balance) + " ${formatCost(credits)}"
                        )
                    )
                }
            }
        }
        // Weak references stop the channel from keeping the web view or the activity from being
        // collected. When ui is null, the earlier bridgeUiRef stays in place.
        this.webViewRef = webViewRef
        if (ui != null) {
            this.bridgeUiRef = WeakReference(ui)
        }

        // Other methods only store the parameters.
        when (req.method) {
            "showDialog" -> {
                showBookingDialog()
            }
        }
    }

    /**
     * Example: credits "50" and cost "80" give 80 > 50, so state 1 with allowBooking or state 2
     * with the insufficient-credits tip. Credits "100" and cost "80", or equal amounts, give state
     * 0.
     */
    private fun selectAccount(account: CompanyAccountBean) {
        this.selectedAccount = account
        val credits: BigDecimal = BigDecimal(account.credits ?: "0")
        val costAmount: BigDecimal = BigDecimal(account.costAmount ?: "0")
        if (costAmount > credits) {
            // 预订余额不足
            if (account.allowBooking) {
                // 购买credit
                confirmBtnText = R.string.pass_booking_buy_credits
                bookingState = 1
                tipText = null
            } else {
                // 不可购买credit，不可预订
                tipText = bridgeUiRef?.get()?.activity?.getString(R.string.pass_booking_insufficient_credits) ?: ""
                confirmBtnText = R.string.pass_booking_unavailable
                bookingState = 2
            }
        } else {
            confirmBtnText = R.string.pass_booking_confirm
            bookingState = 0
            tipText = null
        }
        // Before reservationDialog is assigned, these updates do nothing. showBookingDialog then
        // passes the values computed here when it creates the dialog.
        reservationDialog?.bindCompany(account)
        bridgeUiRef?.get()?.activity?.let { reservationDialog?.setConfirmButtonText(it.getString(confirmBtnText)) }
        reservationDialog?.showMessage(tipText)
        reservationDialog?.setPrice(NumberUtils.format2(costAmount))
    }

    private fun showBookingDialog() {
        // Prefers the first bookable account and falls back to the first account. An empty list
        // opens no dialog and sends no response.
        val selectedAccount = accountList.firstOrNull { it.allowBooking } ?: accountList.firstOrNull()
        if (selectedAccount != null) {
            // Must run before the dialog is built, because it fills tipText, confirmBtnText and
            // the selectedAccount field that are read below.
            selectAccount(selectedAccount)
            bridgeUiRef?.get()?.activity?.let { activity ->
                reservationDialog = activity.showRoomReservationDialog(
                    tipText ?: "",
                    accountList,
                    reservationRule,
                    true,
                    activity.getString(confirmBtnText),
                    formatCost(selectedAccount?.costAmount ?: "0"),
                    this@PassBookingChannel.selectedAccount,
                    {
                        // State 2 matches no branch, so confirm does nothing.
                        when (bookingState) {
                            0 -> reservePass()
                            1 -> openCredits()
                        }
                    },
                    { selectAccount(it) }
                )
            }
        }
    }

    /**
     * COMPANY accounts open the credits mini-app, taking its location, user and company uuids from
     * the active user rather than from the selected account. Nothing happens when no user is
     * signed in. Every other account starts the individual recharge page.
     */
    private fun openCredits() {
        val bundle = Bundle()
        val user = ActiveUserManager.getUser()
        if ("COMPANY".equals(this.selectedAccount?.creditAccountType, true)) {
            if (user != null) {
                bundle.putString(WebConsts.bundleNameKey, "miniapp-credits")
                val map = HashMap<String, String>()
                map["page"] = "index"
                map["locationUuid"] = user.location?.uuid ?: ""
                map["userUuid"] = user.uuid ?: ""
                map["companyUuid"] = user.companyRole?.company?.uuid ?: ""
                bundle.putSerializable(
                    WebConsts.bundleParamsKey,
                    map
                )
                bridgeUiRef?.get()?.activity?.let {
                    Navigator.navigate(
                        it,
                        "/miniapp2/playground",
                        bundle,
                        Intent.FLAG_ACTIVITY_NEW_TASK
                    )
                }
            }
        } else {
            bridgeUiRef?.get()?.activity?.startPlaygroundFromActivity(
                "miniapp-credit-individual-recharge",
                null
            )
        }
    }

    private fun reservePass() {
        val params = LinkedHashMap<String, Any>()
        // For a non-company account, both companyUuid and operatorCompanyUuid are sent as empty
        // strings.
        val isCompany = "COMPANY".equals(this.selectedAccount?.creditAccountType, true)
        val companyUuid = if (isCompany) this.selectedAccount?.uuid ?: "" else ""
        params["reservationType"] = "Pass"
        params["uuid"] = this.passUuid ?: ""
        params["companyUuid"] = companyUuid
        params["operatorCompanyUuid"] = companyUuid
        // The signed-in user's uuid takes priority over the one from the request.
        params["userUuid"] = ActiveUserManager.getUser()?.uuid ?: this.userUuid ?: ""
        params["startTime"] = this.startTime ?: ""
        params["endTime"] = this.endTime ?: ""
        (Services.getService("room_service") as IRoomService).reservePass(params)
            .subscribe(ServiceObserver(object : ServiceCallback<ReservePassResult> {
            override fun onSuccess(data: ReservePassResult) {
                // If the activity is gone, the result is dropped and the page gets no response.
                if (bridgeUiRef?.get()?.activity == null) return
                val dataMap = HashMap<String, String>()
                dataMap["uuid"] = data?.uuid ?: ""
                JsBridgeHelper.sendResponse(
                    webViewRef = webViewRef!!,
                    jsResponse = JsResponse(callbackId ?: "", 0, dataMap)
                )
            }

            override fun onError(code: Int, msg: String?, releaseDialog: Any?) {
                if (bridgeUiRef?.get()?.activity == null) return
                // Failures are shown only as a toast, and the page receives no response.
                showToast(msg ?: "")
            }
        }))
    }

    private fun showToast(msg: String) {
        // Does nothing once the UI has been released; otherwise it hides the loading indicator
        // before showing the message.
        bridgeUiRef?.get()?.let { ui ->
            ui.hideLoading()
            ToastUtil.getInstance().show(ui.activity, msg, Toast.LENGTH_LONG)
        }
    }
}
