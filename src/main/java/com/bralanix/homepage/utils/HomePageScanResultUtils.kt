/*
 * Routes the text of a scanned QR code to the screen that handles its kind. handleScanResult takes
 * only request code 1000 with a non-empty "result" extra, classifies that text with QRCodeUtil,
 * and dispatches by QrCodeType to one private Context extension. Most handlers parse the text as a
 * Uri and use its last path segment or its query parameters as the identifier. Most also check an
 * ActiveUserManager privilege before opening either a Navigator route or a mini-app. Unsupported
 * codes and refused privileges go to showWarningPage, which opens the miniapp-result mini-app
 * through the /miniapp2/playground route.
 */
package com.bralanix.homepage.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.bralanix.appkit.ActiveUserManager
import com.bralanix.appkit.gps.GpsLiveData
import com.bralanix.appkit.router.Navigator
import com.bralanix.foundation.QRCodeUtil
import com.bralanix.foundation.QrCodeType
import com.bralanix.homepage.R
import com.ww.tars.core.WebConsts
import com.ww.tars.core.util.DeepLinkUtils
import com.ww.tars.core.util.startPlayground
import com.ww.tars.core.util.startPlaygroundFromActivity

object HomePageScanResultUtils {

    fun handleScanResult(context: Context?, data: Intent?, requestCode: Int) {
        // 1000 is the request code of the scan screen
        if (context != null && requestCode == 1000) {
            // A null intent or a missing extra produces null here, and that case is dropped in the
            // same way as an empty result.
            val result = data?.getStringExtra("result")
            if (!result.isNullOrEmpty()) {
                val type = QRCodeUtil.classify(result)
                when (type) {
                    QrCodeType.WEWORK_SITE -> context.openWebView(result)
                    QrCodeType.WWW_LOGIN -> context.handleWwwLogin(result)
                    QrCodeType.PLUGIN_LOGIN -> context.handleWwwLogin(result, true)
                    QrCodeType.SIGN_IN -> context.handleEventSignIn(result)
                    QrCodeType.STORE -> context.handleStore(result)
                    QrCodeType.EVENTS -> context.openEventDetail(result)
                    QrCodeType.PRINTER -> context.handlePrint(result)
                    QrCodeType.API_LINK -> {
                        val link = Uri.parse(result)
                        val queryKeySet = link.queryParameterNames
                        val queryKey = queryKeySet?.firstOrNull()
                        val apiLink = queryKey?.let { link.getQueryParameter(it) }
                        DeepLinkUtils.handleUri(context, Uri.parse(apiLink ?: "")) {
                            context.showWarningPage(context.getString(R.string.scan_not_support_url_tip))
                        }
                    }
                    QrCodeType.BOOKING -> {
                        context.handleBooking(result)
                    }
                    else -> context.showWarningPage(context.getString(R.string.scan_not_support_url_tip))
                }
            }
        }
    }

    /**
     * Only codes whose type parameter is conferenceRoom do anything, and other booking types
     * return silently. runCatching swallows exceptions, such as the UnsupportedOperationException
     * that getQueryParameter throws for an opaque URI, so a malformed code also does nothing.
     */
    private fun Context.handleBooking(content: String?) {
        runCatching {
            val uri = Uri.parse(content ?: "")
            if (uri.getQueryParameter("type") == "conferenceRoom") {
                // Without the home.book_rooms privilege, the user sees the booking-unavailable
                // warning. With it, full-time access picks the native reservation screen, and all
                // other users get the meeting-rooms mini-app.
                if (ActiveUserManager.getPrivilege("home.book_rooms", false)) {
                    if (ActiveUserManager.hasFullTimeAccess()) {
                        val bundle = Bundle()
                        // A query parameter that is missing is passed as "", not left out of the
                        // bundle.
                        bundle.putString("roomDate", uri.getQueryParameter("date") ?: "")
                        bundle.putString("roomId", uri.getQueryParameter("refId") ?: "")
                        bundle.putString("bundle_room_select_duration", uri.getQueryParameter("duration") ?: "")
                        bundle.putString("roomSelectStart", uri.getQueryParameter("startTime") ?: "")
                        Navigator.navigate(this, "/bookroom/reserve", bundle, 0, null, true)
                    } else {
                        val params = hashMapOf<String, String?>()
                        val location = GpsLiveData().getGpsInfo()
                        // Sends the location from the code together with the device GPS. A
                        // coordinate is "" when no GPS info is available.
                        params["locationUuid"] = uri.getQueryParameter("locationUuid") ?: ""
                        params["latitude"] = location?.get("latitude")?.toString() ?: ""
                        params["longitude"] = location?.get("longitude")?.toString() ?: ""
                        startPlayground(
                            name = "miniapp-meeting-rooms",
                            params = params
                        )
                    }
                } else {
                    showWarningPage(getString(R.string.scan_booking_unavailable_tips))
                }
            }
        }
    }

    /**
     * Uses the same bundle keys as the mini-app launches in this object. It passes
     * FLAG_ACTIVITY_NEW_TASK as the flags argument.
     */
    private fun Context.showWarningPage(message: String?) {
        val bundle = Bundle()
        bundle.putString(WebConsts.bundleNameKey, "miniapp-result")
        bundle.putSerializable(
            WebConsts.bundleParamsKey, hashMapOf(
                "status" to "warning",
                "title" to getString(R.string.scan_warning_title),
                "subTitle" to message
            )
        )
        Navigator.navigate(this, "/miniapp2/playground", bundle, Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    private fun Context.openEventDetail(content: String) {
        // The event id is the last path segment, so ".../events/abc" gives "abc".
        val eventUid = Uri.parse(content).lastPathSegment
        val bundle = Bundle()
        bundle.putString("event_uuid", eventUid)
        Navigator.navigate(this, "/event/detail", bundle)
    }

    /**
     * Launches the sign-in mini-app with the last path segment as uuid. If the code has no path
     * segment, it shows the warning page with the store-unavailable text instead. runCatching
     * discards any exception.
     */
    private fun Context.handleEventSignIn(content: String) {
        runCatching {
            val lastPathSegment = Uri.parse(content).lastPathSegment
            lastPathSegment?.apply {
                val params = hashMapOf<String, String?>()
                params["uuid"] = lastPathSegment
                startPlayground(
                    name = "miniapp-event-sign-in",
                    params = params
                )
            } ?: run {
                showWarningPage(getString(R.string.scan_store_unavailable_tips))
            }
        }
    }

    private fun Context.handleWwwLogin(content: String, fromPlugin: Boolean? = false) {
        val uri = Uri.parse(content)
        // The token is the last path segment, and a null or empty token opens nothing.
        val token= uri.lastPathSegment
        if (!token.isNullOrEmpty()) {
            val bundle = Bundle()
            val params = hashMapOf<String, String?>()
            params["token"] = token
            params["avatar"] = ActiveUserManager.getUser()?.photo ?: ""
            if(fromPlugin == true){
                params["for"] = "plugin"
                // Plugin codes also copy every non-null query parameter into the map. These are
                // written after token, avatar and "for", so a query key with one of those names
                // overrides the value set above.
                for(key in uri.queryParameterNames ?: emptySet()){
                    val value = uri.getQueryParameter(key)?: continue
                    params[key] = value
                }
            }
            bundle.putString(WebConsts.bundleNameKey, "miniapp-wwwlogin")
            bundle.putSerializable(
                WebConsts.bundleParamsKey, params
            )
            Navigator.navigate(this, "/miniapp2/playground", bundle)
        }
    }

    private fun Context.handleStore(content: String) {
        runCatching {
            // Without the we_mark.homepage privilege, the user sees the store-unavailable warning.
            // With it, a code that has no path segment does nothing.
            if (ActiveUserManager.getPrivilege("we_mark.homepage", false)) {
                val uuid = Uri.parse(content).lastPathSegment
                uuid?.apply {
                    val params = hashMapOf<String, String?>()
                    params["spuUid"] = uuid
                    // Uses the activity-based launcher when the context is a FragmentActivity, and
                    // the plain Context launcher otherwise. Both launch the same mini-app with the
                    // same parameters.
                    if (this@handleStore is FragmentActivity) {
                        this@handleStore.startPlaygroundFromActivity(
                            name = "miniapp-mall-detail",
                            params = params
                        )
                    } else {
                        startPlayground(
                            name = "miniapp-mall-detail",
                            params = params
                        )
                    }
                }
            } else {
                showWarningPage(getString(R.string.scan_store_unavailable_tips))
            }
        }
    }

    private fun Context.handlePrint(content: String) {
        // Requires the scan.print privilege. When the user lacks it, the warning shows the
        // full-time-member-only text. A code with no path segment opens nothing.
        if (ActiveUserManager.getPrivilege("scan.print", false)) {
            val refId = Uri.parse(content).lastPathSegment
            val user = ActiveUserManager.getUser()
            refId?.run {
                val bundle = Bundle()
                bundle.putString(WebConsts.bundleNameKey, "miniapp-print")
                val params = hashMapOf<String, String?>()
                params["refId"] = refId
                // userId and locationId are added only when present, so the mini-app may receive
                // refId alone.
                user?.id?.apply { params["userId"] = this }
                user?.location?.id?.apply { params["locationId"] = this }
                bundle.putSerializable(
                    WebConsts.bundleParamsKey, params
                )
                Navigator.navigate(
                    this@handlePrint, "/miniapp2/playground", bundle,
                    Intent.FLAG_ACTIVITY_NEW_TASK
                )
            }
        } else {
            showWarningPage(getString(R.string.scan_full_time_member_only))
        }
    }

    private fun Context.openWebView(content: String) {
        val bundle = Bundle()
        // The whole scanned text is passed unchanged as the URL.
        bundle.putString("url", content)
        Navigator.navigate(this, "/web/view", bundle)
    }

}
