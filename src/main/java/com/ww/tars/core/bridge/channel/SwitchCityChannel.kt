/*
 * Opens the native city list screen for a JS bridge "show" request and returns the picked city's
 * name and uuid to the page. handle turns the "from" param into a flag. showCityListSelect then
 * navigates with a bundle that marks the mode and a fixed request code, and registers a result
 * listener on the BridgeUI. The listener replies under the original request uuid, and only for
 * results that carry an Intent and the matching request code.
 */
package com.ww.tars.core.bridge.channel

import android.content.Intent
import android.os.Bundle
import com.bralanix.appkit.ext.getStringExtraOrDefault
import com.bralanix.appkit.router.CitySelectFrom
import com.bralanix.appkit.router.Navigator
import com.ww.tars.core.BridgeUI
import com.ww.tars.core.TWebView
import com.ww.tars.core.bridge.model.JsRequest
import com.ww.tars.core.bridge.model.JsResponse
import com.ww.tars.core.util.JsBridgeHelper
import com.ww.tars.core.util.OnActivityResultListener
import java.lang.ref.WeakReference

class SwitchCityChannel : Channel() {

    companion object {
        /**
         * This request code is passed to navigation and checked again in the result listener to
         * recognise the city screen's reply.
         */
        const val TYPE_REQUEST = 8738
    }

    override fun handle(
        request: JsRequest,
        webViewRef: WeakReference<TWebView>,
        ui: BridgeUI?
    ) {
        when (request.method) {
            "show" -> {
                // A missing or non-string "from" selects default mode. Only the exact value
                // "miniapp-pass-list" selects pass mode.
                showCityListSelect(ui, webViewRef, request.uuid, request.params?.get("from") as? String == "miniapp-pass-list")
            }
        }
    }

    override val channelName: String get() = SwitchCityChannel::class.java.simpleName

    private fun showCityListSelect(
        ui: BridgeUI?,
        reference: WeakReference<TWebView>,
        uuid: String,
        fromPassList: Boolean
    ) {
        ui?.getActivity()?.let { activity ->
            val bundle = Bundle()
            if (fromPassList) {
                // type_from carries the enum ordinal, so the receiving screen must read it back
                // using the same CitySelectFrom order.
                bundle.putInt("type_from", CitySelectFrom.PASS.ordinal)
            } else {
                bundle.putInt("type_from", CitySelectFrom.DEFAULT.ordinal)
            }
            Navigator
                .navigate(activity, "/city/list", bundle, requestCode = TYPE_REQUEST)
            ui!!.setActivityResultListener(object : OnActivityResultListener {
                override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
                    // A result without an Intent sends nothing back to the page.
                    data?.let { intent ->
                        when (requestCode) {
                            TYPE_REQUEST -> {
                                // Absent extras fall back to empty strings, so the reply always
                                // contains both fields.
                                val cityName = intent.getStringExtraOrDefault("countryName", "")
                                val cityUuid = intent.getStringExtraOrDefault("key_city_uuid", "")
                                val hashMap: HashMap<String, String> = hashMapOf(
                                    "cityName" to cityName,
                                    "cityUuid" to cityUuid
                                )
                                JsBridgeHelper.sendResponse(
                                    reference, JsResponse(
                                        uuid, 0, hashMap
                                    )
                                )
                            }
                        }
                    }
                }
            })

        }
    }
}
