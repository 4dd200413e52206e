/*
 * Carries payment requests from the web page to native payment flows and returns the results. For
 * "wxpay" and "alipay" it first stores the request uuid on the web view through
 * setPayCallbackUuid, and then starts the payment. WeChat results come back through an event
 * callback registered under "wxPayStatus" and are forwarded with sendPayResult. Alipay results go
 * from a background thread to the UI's JS handler as a message. "getWeChatAppId" replies at once
 * with a JsResponse. The native steps are skipped when ui or its activity is null.
 */
package com.ww.tars.core.bridge.channel

import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.bralanix.appkit.rx.RxMessage
import com.bralanix.appkit.utils.WeChatUtils
import com.bralanix.foundation.GsonUtil
import com.bralanix.serviceapi.bean.PayBean
import com.ww.tars.core.BridgeUI
import com.ww.tars.core.R
import com.ww.tars.core.TWebView
import com.ww.tars.core.bridge.model.JsRequest
import com.ww.tars.core.bridge.model.JsResponse
import com.ww.tars.core.util.JsBridgeHelper
import com.ww.tars.core.util.OnRegisterCallback
import java.lang.ref.WeakReference

class PaymentChannel : Channel() {

    /**
     * Methods not listed here fall through the when and get no reply.
     */
    override fun handle(request: JsRequest, webViewRef: WeakReference<TWebView>, ui: BridgeUI?) {
        when (request.method) {
            "wxpay" -> {
                // The uuid is stored on the web view before payment starts. Nothing is stored if
                // the web view has already been collected.
                webViewRef.get()?.setPayCallbackUuid(request.uuid)
                // A missing param still gives the text "null" here, not an empty string, so the
                // parse may yield no PayBean. In that case launchWeChatPay sends no request.
                val paymentSignature = request.params?.get("paymentSignature").toString()
                val payReq =
                    GsonUtil.getInstance().fromJson(paymentSignature, PayBean::class.java)
                launchWeChatPay(ui, payReq, webViewRef.get())
            }
            "alipay" -> {
                webViewRef.get()?.setPayCallbackUuid(request.uuid)
                // A missing schemaUrl becomes an empty string, which is still passed to payV2.
                val schemaUrl = request.params?.get("schemaUrl") ?: ""
                println("schemaUrl ::: ${request.params?.get("schemaUrl")}")

                startAlipayThread(ui, schemaUrl.toString())
            }
            "getWeChatAppId" -> {
                // With no activity, the page gets no reply for this request.
                ui?.activity?.apply {
                    val jsResponse = JsResponse(
                        request.uuid, 0,
                        mapOf("wechatAppId" to WeChatUtils.getAppId(this))
                    )
                    JsBridgeHelper.sendResponse(webViewRef, jsResponse)
                }
            }
        }
    }

    /**
     * Resolves to "PaymentChannel".
     */
    override val channelName: String
        get() = PaymentChannel::class.java.simpleName

    private fun startAlipayThread(ui: BridgeUI?, info: String) {
        ui?.apply {
            // payV2 blocks until the Alipay flow ends, so it runs on its own thread instead of the
            // caller's.
            Thread {
                val payTask = PayTask(activity)
                val result = payTask.payV2(info, true)
                // If getJsHandler returns null, no message is built and the result is dropped.
                val handler = getJsHandler()
                val msg =
                    handler?.obtainMessage()
                msg?.apply {
                    // The handler tells this result apart by the what code 123, and obj carries
                    // the result map from payV2.
                    what = 123
                    obj = result
                    getJsHandler()?.sendMessage(this)
                }
            }.start()
        }
    }

    private fun launchWeChatPay(
        ui: BridgeUI?,
        payReq: PayBean?,
        webView: TWebView?
    ) {
        // The pay request is sent only when both the activity and the parsed bean exist.
        ui?.activity?.apply {
            payReq?.let {
                WeChatUtils
                    .sendPayRequest(this, it)
            }
        }

        ui?.apply {
            // The callback is registered whenever ui is non-null, even if no request was sent
            // above.
            registerEventCallback("wxPayStatus",
                object : OnRegisterCallback {
                    override fun onRegister(rxMessage: RxMessage) {
                        if (rxMessage.what == "wxPayStatus")
                            rxMessage.apply {
                                val map = mutableMapOf<String, Any>()
                                // arg1 is read through its string form, so a non-numeric value
                                // throws NumberFormatException.
                                val code = arg1.toString().toInt()
                                map["code"] = code

                                ui.activity?.apply {
                                    // For example, ERR_OK (0) maps to the success text,
                                    // ERR_USER_CANCEL (-2) to the cancel text, and any other code
                                    // such as -1 to the failure text.
                                    when (code) {
                                        BaseResp.ErrCode.ERR_OK ->
                                            map["msg"] = getString(R.string.wallet_recharge_alipay_payment_successful)
                                        BaseResp.ErrCode.ERR_USER_CANCEL ->
                                            map["msg"] = getString(R.string.wallet_recharge_alipay_cancelled_midway)
                                        else -> {
                                            map["msg"] = getString(R.string.wallet_recharge_alipay_payment_failed)
                                        }
                                    }
                                }
                                // If the activity is gone, the map holds only "code" and no "msg".
                                webView?.sendPayResult(map)
                            }
                    }
                })
        }
    }
}
