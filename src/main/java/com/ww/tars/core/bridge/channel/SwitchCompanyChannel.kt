/*
 * Serves two page methods. "show" fetches the user's companies from the user service, keeps those
 * whose seatKind is not "EMPLOYEE", and opens the settings service's company switch dialog.
 * "showCreditAccountDialog" builds credit account models from the request's own "accounts" list
 * and opens a selection dialog. In both paths a dialog opens only when a BridgeUI with a non-null
 * activity is present, and the user's choice goes back through JsBridgeHelper as a response with
 * the request's uuid and code 0. Failures never answer the page: service errors and non-zero codes
 * show a toast, and exceptions inside onNext are swallowed.
 */
package com.ww.tars.core.bridge.channel

import android.view.View
import android.widget.Toast
import com.bralanix.appkit.model.CreditAccountModel
import com.bralanix.appkit.model.UserCompany
import com.bralanix.appkit.router.RouterPath
import com.bralanix.appkit.utils.ToastUtil
import com.bralanix.appkit.widget.OnSwitchCompanyDialogConfirmListener
import com.bralanix.appkit.widget.creditaccount.CreditAccountSelectFragmentDialog
import com.bralanix.appkit.widget.creditaccount.ICreditAccountSelectListener
import com.bralanix.serviceapi.ResCode
import com.bralanix.serviceapi.bean.user.UserCompanyBean
import com.bralanix.serviceapi.exception.ServiceException
import com.bralanix.serviceapi.service.IUserService
import com.bralanix.serviceapi.service.Services
import com.ww.tars.core.BridgeUI
import com.ww.tars.core.TWebView
import com.ww.tars.core.bridge.model.JsRequest
import com.ww.tars.core.bridge.model.JsResponse
import com.ww.tars.core.util.JsBridgeHelper
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference

/**
 * show 回调参数：
 * companyUuid
 */
class SwitchCompanyChannel : Channel() {

    /**
     * Dispatches on request.method; any method other than "show" and "showCreditAccountDialog" is
     * ignored and gets no response.
     */
    override fun handle(request: JsRequest, webViewRef: WeakReference<TWebView>, ui: BridgeUI?) {
        if (request.method == "show") {
            (Services.getService("user") as IUserService).getMyCompanies().subscribe(object :
                Observer<ResCode<List<UserCompanyBean>>> {
                // Loading starts when the subscription is made and is hidden in onComplete or
                // onError, whichever ends the stream.
                override fun onSubscribe(d: Disposable) {
                    ui?.showLoading()
                }

                override fun onNext(response: ResCode<List<UserCompanyBean>>) {
                    try {
                        // Code 0 means success; any other code shows the service's msg as a long
                        // toast and sends nothing to the page.
                        if (response.code == 0) {
                            // The page may pass "uuid" to mark the current company; any value is
                            // taken through toString, and without it the dialog gets an empty
                            // string.
                            var currentUuid = ""
                            request.params?.let {
                                it["uuid"]?.let { value ->
                                    currentUuid = value.toString()
                                }
                            }
                            val userCompanies = convertUserCompanies(response.data)
                            dispatchShowCompanyDialog(
                                request,
                                ui,
                                webViewRef,
                                currentUuid,
                                userCompanies
                            )
                        } else {
                            ui?.let {
                                ToastUtil.getInstance().showToast(it.activity, response.msg, Toast.LENGTH_LONG)
                            }
                        }
                    } catch (throwable: Exception) {
                    }
                }

                override fun onComplete() {
                    ui?.hideLoading()
                }

                // A ServiceException supplies its own errorMessage; any other throwable falls back
                // to its message, which may be null.
                override fun onError(e: Throwable) {
                    if (ui != null) {
                        ui.hideLoading()
                        if (e is ServiceException) {
                            ToastUtil.getInstance().showToast(
                                ui.activity,
                                e.errorMessage,
                                Toast.LENGTH_LONG
                            )

                        } else {
                            ToastUtil.getInstance()
                                .showToast(ui.activity, e.message, Toast.LENGTH_LONG)
                        }
                    }
                }
            })
        } else if (request.method == "showCreditAccountDialog") {
            showCreditAccountSelectDialog(request, webViewRef, ui)
        }


    }

    /**
     * Opens the dialog through the settings service that RouterPath returns; if ui, its activity
     * or that service is null, nothing opens and the page never gets a response.
     */
    private fun dispatchShowCompanyDialog(
        request: JsRequest,
        ui: BridgeUI?,
        webViewRef: WeakReference<TWebView>,
        currentUuid: String,
        dataArray: ArrayList<UserCompany>
    ) {
        ui?.let {
            it.activity?.let { activity ->
                RouterPath.getSettingService()?.showSwitchCompanyDialog(
                    activity,
                    dataArray,
                    currentUuid,
                    object : OnSwitchCompanyDialogConfirmListener {
                        // Each confirm sends one response under the original request.uuid, with a
                        // single "companyUuid" entry holding the chosen company's uuid.
                        override fun onConfirm(uuid: String) {
                            val params: MutableMap<String, Any> = LinkedHashMap()
                            params["companyUuid"] = uuid
                            JsBridgeHelper.sendResponse(
                                webViewRef,
                                JsResponse(
                                    request.uuid,
                                    0,
                                    params
                                )
                            )
                        }
                    })
            }
        }

    }

    /**
     * Expects "accounts" as a list of maps, each holding a Boolean "showImgSelect"; otherwise the
     * casts throw. Without "accounts" nothing is shown.
     */
    private fun showCreditAccountSelectDialog(
        request: JsRequest,
        webViewRef: WeakReference<TWebView>,
        ui: BridgeUI?
    ) {
        val creditBeans = request.params?.get("accounts") as ArrayList<LinkedHashMap<String, Any>>? ?: return
        val creditAccounts = ArrayList<CreditAccountModel>()
        creditBeans.forEach {
            // Missing or null text fields become empty strings, and uuid fills both of the model's
            // first two arguments.
            val uuid = it["uuid"]?.toString() ?: ""
            val title = it["title"]?.toString() ?: ""
            val subTitle = it["subTitle"]?.toString() ?: ""
            val accountType = it["accountType"]?.toString() ?: ""
            val showImgSelect = it["showImgSelect"] as Boolean
            val creditAccount = CreditAccountModel(
                uuid,
                uuid,
                title,
                subTitle,
                accountType,
                showImgSelect
            )
            creditAccounts.add(creditAccount)
        }
        val dialog = CreditAccountSelectFragmentDialog()

        // showBackImage and dialogTitle are optional and passed on as nullable; a value of another
        // type throws ClassCastException on the cast.
        ui?.let {
            it.activity?.let { activity ->
                dialog.show(activity,
                    creditAccounts,
                    request.params?.get("showBackImage") as Boolean?,
                    request.params?.get("dialogTitle") as String?,
                    object : ICreditAccountSelectListener {
                        // Closing the dialog sends nothing, so a page that waits for a reply gets
                        // none unless an item is picked.
                        override fun onDismissed() {
                        }

                        override fun onItemSelected(view: View, creditAccountBean: CreditAccountModel) {
                            val params: MutableMap<String, Any> = LinkedHashMap();
                            // The selected CreditAccountModel object itself goes under
                            // "selectedAccount", not a map of its fields.
                            params["selectedAccount"] = creditAccountBean
                            JsBridgeHelper.sendResponse(
                                webViewRef,
                                JsResponse(
                                    request.uuid,
                                    0,
                                    params
                                )
                            )
                        }

                    })
            }
        }

    }

    /**
     * Maps service beans to dialog models and drops every bean whose seatKind is "EMPLOYEE". A
     * null uuid, aliases, shortCode or name becomes an empty string, and the final argument is
     * always false. A null list yields an empty list; three beans, one of them EMPLOYEE, give two
     * models.
     */
    fun convertUserCompanies(companies: List<UserCompanyBean>?): ArrayList<UserCompany> {
        val list: ArrayList<UserCompany> = ArrayList()
        companies?.forEach { item ->
            if (item.seatKind != "EMPLOYEE") {
                val model = UserCompany(item.uuid ?: "",
                        item.aliases ?: "",
                        item.shortCode ?: "",
                        item.name ?: "",
                        false)
                list.add(model)
            }
        }
        return list;
    }

    /**
     * The bridge name is "SwitchCompaniesChannel", which differs from the class name.
     */
    override val channelName: String
        get() = "SwitchCompaniesChannel"
}
