/*
 * Serves JavaScript bridge requests from a web view by opening a native picker for a country code,
 * a contact, a location or a date, then sending the picked value back to the page in a response
 * tagged with the request's uuid. handle routes first on the sub-channel fixed at construction and
 * then on the request method, and ignores any other pair without replying. The first three pickers
 * start an activity with request codes 1, 2 and 3 and register a BridgeUI result listener that
 * filters on the same code. The date picker gets its value through a callback from the router's
 * guest service instead, and every response carries status 0.
 */
package com.ww.tars.core.bridge.channel

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import androidx.fragment.app.FragmentActivity
import com.bralanix.appkit.base.CommonActivity
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.router.RouterPath
import com.bralanix.appkit.service.DataPickFormat
import com.ww.tars.core.BridgeUI
import com.ww.tars.core.TWebView
import com.ww.tars.core.bridge.model.JsRequest
import com.ww.tars.core.bridge.model.JsResponse
import com.ww.tars.core.util.DataConvertUtils
import com.ww.tars.core.util.JsBridgeHelper
import com.ww.tars.core.util.OnActivityResultListener
import java.lang.ref.WeakReference
import java.util.HashMap

/**
 * The constructor name picks which of the four pickers this instance serves, but channelName
 * reports the class name instead.
 */
class GuestModuleEventChannel(subChannel: String) : Channel() {
    private val simpleName = GuestModuleEventChannel::class.java.simpleName
    /**
     * Starts empty and is overwritten in init with the constructor argument, which is what handle
     * switches on.
     */
    private var subChannel = ""

    init {
        this.subChannel = subChannel
    }

    override fun handle(request: JsRequest, webViewRef: WeakReference<TWebView>, ui: BridgeUI?) {
        // An unrecognised sub-channel, such as the empty string that normalizeChannelName returns,
        // matches no branch, so every request is dropped and the page gets no response.
        when (subChannel) {
            "GuestCountryCodeChannel" -> {
                when (request.method) {
                    "selectCountryCode" -> handleSelectCountryCode(ui, webViewRef, request)
                }
            }
            "GuestContactsChannel" -> {
                when (request.method) {
                    "showContactsPicker" -> handleSelectContacts(ui, webViewRef, request)
                }
            }
            "GuestLocationsChannel" -> {
                when (request.method) {
                    "showLocationsPicker" -> handleShowLocationPicker(ui, webViewRef, request)
                }
            }
            "DatePickerChannel" -> {
                when (request.method) {
                    "selectDate" -> handleSelectTime(ui, webViewRef, request)
                }
            }
        }
    }

    private fun handleSelectContacts(
        ui: BridgeUI?,
        webViewRef: WeakReference<TWebView>,
        request: JsRequest
    ) {
        // The contacts picker needs a CommonActivity for its permission callback; any other
        // activity type, or a null one, means nothing is opened and no listener is registered.
        val activity = ui?.getActivity() as? CommonActivity
        activity?.let {
            openContact(it)
            // The listener is registered right away, before the permission outcome is known, so on
            // denial it stays waiting for a code-2 result that this call never produces.
            ui?.setActivityResultListener(object : OnActivityResultListener {
                override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
                    // Only requestCode is checked, not resultCode, so any code-2 result reaches
                    // readContact, and a reply is sent only when it returns a non-empty map.
                    if (requestCode == 2) {
                        val result = DataConvertUtils.readContact(intent, it.contentResolver)
                        if (result.isNotEmpty()) {
                            JsBridgeHelper.sendResponse(
                                webViewRef,
                                JsResponse(request.uuid, 0, result)
                            )
                        }
                    }
                }
            })
       }
    }

    private fun handleSelectCountryCode(
        ui: BridgeUI?,
        webViewRef: WeakReference<TWebView>,
        request: JsRequest
    ) {
        ui?.getActivity()?.let {
            openCountryCodePicker(it)
        }
        // Unlike the contacts path, the listener is registered even when there is no activity and
        // nothing was opened.
        ui?.setActivityResultListener(object : OnActivityResultListener {
            override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
                // Code 1 matches the requestCode passed to Navigator in openCountryCodePicker.
                if (requestCode == 1) {
                    val result = DataConvertUtils.readCountryCode(intent)
                    if (result.isNotEmpty()) {
                        JsBridgeHelper.sendResponse(
                                webViewRef,
                                JsResponse(request.uuid, 0, result)
                        )
                    }
                }
            }
        })
    }

    private fun handleShowLocationPicker(
        ui: BridgeUI?,
        webViewRef: WeakReference<TWebView>,
        request: JsRequest
    ) {
        val argument = HashMap<String, String>()
        // A missing param becomes "", but a present non-String value makes the cast throw
        // ClassCastException.
        argument["cityId"] = (request.params?.get("cityId") ?: "") as String
        argument["cityName"] = (request.params?.get("cityName") ?: "") as String

        ui?.getActivity()?.let {
            openLocationPicker(it, argument)
        }

        ui?.setActivityResultListener(object : OnActivityResultListener {
            override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
                // Code 3 matches openLocationPicker; an empty location result sends nothing.
                if (requestCode == 3) {
                    val result = DataConvertUtils.readLocationInfo(intent)
                    if (result.isNotEmpty()) {
                        JsBridgeHelper.sendResponse(
                            webViewRef,
                            JsResponse(request.uuid, 0, result)
                        )
                    }
                }
            }
        })
    }

    private fun handleSelectTime(
        ui: BridgeUI?,
        webViewRef: WeakReference<TWebView>,
        request: JsRequest
    ) {
        // The safe cast turns a missing or non-String value into "", unlike format and dateString
        // below, where a non-String value throws.
        val minimumDateString = request.params?.get("minimumDateString") as? String ?: ""
        val service = RouterPath.guestService
        val activity: FragmentActivity? = ui?.getActivity()
        // Without the guest service or an activity, no picker is shown and the request never gets
        // a response.
        if (service != null && activity != null) {
            val format = DataPickFormat.fromFormat((request.params?.get("format") ?: "") as String)
            val dateString = (request.params?.get("dateString") ?: "") as String
            service.showDatePicker(activity, format, dateString, object :
                Function1<String, Unit> {
                // The picked string goes back unchecked under the key dateString, so an empty pick
                // still produces a reply.
                override fun invoke(data: String) {
                    val argument = HashMap<String, String>()
                    argument["dateString"] = data
                    JsBridgeHelper.sendResponse(
                        webViewRef,
                        JsResponse(request.uuid, 0, argument)
                    )
                }
            }, minimumDateString)
        }
    }

    private fun openContact(activity: CommonActivity) {
        activity.requestPermissionsWithCallback(object : CommonActivity.PermissionCallback {
            override fun onPermissionGranted() {
                val pickContactIntent = Intent(
                    Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI
                )
                // Code 2 is the value the contacts result listener filters on.
                activity.startActivityForResult(pickContactIntent, 2)
            }

            // Denial does nothing, so the page waits with no response.
            override fun onPermissionDenied() {
            }

        }, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    private fun openCountryCodePicker(context: Context) {
        Navigator.navigate(context, "/login/country", requestCode = 1)
    }

    private fun openLocationPicker(context: Context, data: HashMap<String, String>?) {
        val bundle = Bundle()
        // The city values are handed on under country keys; for example, cityId "12" arrives at
        // the picker as countryCode "12".
        bundle.putString("countryCode", data?.get("cityId") ?: "")
        bundle.putString("countryName", data?.get("cityName") ?: "")
        Navigator.navigate(context, "/location/select/single", bundle = bundle, requestCode = 3)
    }

    override val channelName: String
        get() = simpleName

    companion object {
        /**
         * A supported sub-channel name comes back unchanged and any other yields "", for example
         * "DatePickerChannel" maps to itself and "Foo" maps to "".
         */
        fun normalizeChannelName(channelName: String): String {
            return when (channelName) {
                "GuestCountryCodeChannel", "GuestContactsChannel", "GuestLocationsChannel", "DatePickerChannel" -> channelName
                else -> ""
            }
        }
    }
}
