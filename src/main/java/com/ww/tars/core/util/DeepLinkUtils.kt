/*
 * Turns incoming deep links into in-app navigation, and calls the caller's failure callback
 * whenever a link can't be routed. handleUri and handleIntent check the scheme and host. They then
 * pass the link to routeApiUri, routeApplink or routeByHost, which pull ids and query parameters
 * into a Bundle and call Navigator or one of the open helpers. Some links are not routed directly:
 * startApiLinkResult sends their key to RedirectLinkImpl and navigates only when the returned
 * androidUrl arrives asynchronously. Several open helpers finish the calling activity after
 * navigating, but only when the context is a FragmentActivity.
 */
package com.ww.tars.core.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.bralanix.appkit.ActiveUserManager
import com.bralanix.appkit.base.AppConfig
import com.bralanix.appkit.dataprovider.redirectlink.RedirectLinkImpl
import com.bralanix.appkit.gps.GpsLiveData
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.utils.AnalyticsUtil
import com.bralanix.foundation.GsonUtil
import com.bralanix.foundation.PatternUtil
import com.bralanix.foundation.Preference
import com.bralanix.serviceapi.ServiceCallback
import com.bralanix.serviceapi.bean.UserBean
import com.bralanix.serviceapi.bean.redirectlink.RedirectLinkBean
import com.ww.tars.core.R
import com.ww.tars.core.WebConsts

object DeepLinkUtils {

    /**
     * Kotlin groups this as (scheme and host match) || (path ?: "" equals the link path). Any
     * scheme or host carrying "/chinaos/baseService/api/link" therefore counts, for example an
     * https URI. A null uri yields false.
     */
    fun isApiLink(uri: Uri?) =
        uri?.scheme == "wework-china" && uri?.host == "api.wework.cn"
                || uri?.path ?: "" == "/chinaos/baseService/api/link"

    /**
     * @param context Context
     * @param uri Uri
     */
    fun handleUri(context: Context, uri: Uri?, onDeeplinkFailed: (() -> Unit)? = null) {
        // The null check lets uri be smart-cast to non-null for routeApiUri. A null uri already
        // fails isApiLink, so it reaches the callback.
        if (isApiLink(uri) && uri != null) {
            routeApiUri(
                context,
                uri,
                onDeeplinkFailed
            )
        } else {
            onDeeplinkFailed?.invoke()
        }
    }

    /**
     * @param context Activity Context
     */
    fun handleIntent(context: Context, intent: Intent, onDeeplinkFailed: (() -> Unit)) {
        // Only ACTION_VIEW intents are routed; any other action fails at once.
        if (Intent.ACTION_VIEW == intent.action) {
            // When intent.data is null, toString() gives "null", which parses with no scheme and
            // so falls to the else branch.
            val uri = Uri.parse(intent.data.toString())
            when (uri?.scheme) {
                "wework-china" -> {
                    // Clearing the task makes the routed screen start in a fresh task instead of
                    // sitting above the current stack.
                    if (uri?.host == "api.wework.cn") {
                        routeApiUri(
                            context,
                            uri,
                            onDeeplinkFailed,
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        )
                    } else {
                        onDeeplinkFailed.invoke()
                    }
                }
                "https", "http" -> {
                    //deal application link
                    if (Regex("applink\\.wework").containsMatchIn(uri.host ?: "")) {
                        // The host must contain "applink.wework" anywhere as a substring.
                        routeApplink(context, uri, onDeeplinkFailed)
                    } else {
                        onDeeplinkFailed.invoke()
                    }
                }

                "weworkchina", "weworkgc" -> {
                    // For these schemes the host names the target, not a domain.
                    routeByHost(context, uri, onDeeplinkFailed)
                }
                else -> onDeeplinkFailed.invoke()
            }
        } else {
            onDeeplinkFailed.invoke()
        }
    }

    private fun routeApiUri(
        context: Context,
        uri: Uri,
        onDeeplinkFailed: (() -> Unit)? = null,
        flags: Int = 0
    ) {
        // The value of the first query parameter is the redirect key; for example "?k=abc" sends
        // "abc".
        if (uri.path == "/chinaos/baseService/api/link") {
            context.startApiLinkResult(
                uri.getQueryParameter(uri.queryParameterNames.firstOrNull() ?: ""),
                onDeeplinkFailed
            )
        } else {
            when {
                uri.pathSegments.size == 1 -> routeMiniAppPath(
                    context,
                    uri,
                    onDeeplinkFailed,
                    flags
                )
                uri.pathSegments.size > 1 -> {
                    // Each query parameter is copied as a flat string extra for the target screen.
                    val bundle = Bundle()
                    uri.queryParameterNames.forEach { it ->
                        bundle.putString(it, uri.getQueryParameter(it))
                    }
                    // Segments ["event","detail"] rebuild the path "/event/detail".
                    val path = "/${uri.pathSegments.joinToString(separator = "/")}"
                    if (PatternUtil.isSlashPath(path)) {
                        Navigator.navigate(
                            context,
                            path,
                            bundle,
                            flags
                        )
                    } else {
                        // Debug builds open the path-not-found screen instead of calling the
                        // callback, so bad paths are visible while testing.
                        if (AppConfig.isDebug) {
                            Navigator.openPathNotFound(
                                context,
                                flags
                            )
                        } else {
                            onDeeplinkFailed?.invoke()
                        }

                    }
                }
                else -> onDeeplinkFailed?.invoke()
            }
        }
    }

    private fun routeMiniAppPath(
        context: Context,
        uri: Uri,
        onDeeplinkFailed: (() -> Unit)?,
        flags: Int
    ) {
        // The mall home needs user and city data instead of the query parameters, so it takes its
        // own route.
        if (uri.pathSegments.contains("miniapp-mall-home")) {
            openMallHome(context, flags)
        } else {
            // Query parameters travel together as one serializable map under bundleParamsKey, not
            // as separate extras.
            val map = HashMap<String, String?>()
            uri.queryParameterNames.forEach {
                map[it] = uri.getQueryParameter(it)
            }
            val miniAppName = uri.pathSegments.firstOrNull()
            // Even with one segment the name may be empty, so this is checked before the
            // playground opens.
            if (miniAppName == null || miniAppName.isEmpty()) {
                if (AppConfig.isDebug) {
                    Navigator.openPathNotFound(
                        context,
                        flags
                    )
                } else {
                    onDeeplinkFailed?.invoke()
                }
            } else {
                val bundle = Bundle().apply {
                    putString(WebConsts.bundleNameKey, miniAppName)
                    putSerializable(
                        WebConsts.bundleParamsKey,
                        map
                    )
                }
                Navigator.navigate(
                    context,
                    "/miniapp2/playground",
                    bundle,
                    flags
                )
            }
        }
    }

    private fun routeApplink(
        context: Context,
        uri: Uri,
        onDeeplinkFailed: (() -> Unit)
    ) {
        // The last segment must be non-blank because it is the id passed on. The first segment
        // picks the target; for example /store/abc opens the store with "abc".
        if (uri?.lastPathSegment?.isNotBlank() == true) {
            when (uri?.pathSegments?.firstOrNull()) {
                "events" -> {
                    openEventDetail(
                        context,
                        uri.lastPathSegment ?: "",
                        uri.toString()
                    )
                }
                "printer" -> {
                    openPrinter(
                        context,
                        uri.lastPathSegment.orEmpty()
                    )
                }
                "store" -> {
                    openStore(
                        context,
                        uri.lastPathSegment ?: ""
                    )
                }
                "booking" -> {
                    // A booking link routes only for conference rooms; other types fail.
                    if (uri.getQueryParameter("type") == "conferenceRoom") {
                        openRoomBooking(
                            context,
                            uri
                        )
                    } else {
                        onDeeplinkFailed.invoke()
                    }
                }
                "app" -> {
                    // The "app" target resolves its key remotely, in the same way as the API link
                    // path.
                    context.startApiLinkResult(
                        uri.getQueryParameter(uri?.queryParameterNames?.firstOrNull() ?: ""),
                        onDeeplinkFailed
                    )
                }
                else -> {
                    onDeeplinkFailed.invoke()
                }
            }
        } else {
            onDeeplinkFailed.invoke()
        }
    }

    private fun routeByHost(context: Context, uri: Uri?, onDeeplinkFailed: (() -> Unit)) {
        if (uri?.pathSegments?.firstOrNull()?.isNotBlank() == true) {
            when (uri?.host) {
                "events" -> openEventDetail(
                    context,
                    uri.pathSegments.firstOrNull() ?: "",
                    uri.toString()
                )
                "appLink" -> {
                    // In this form the key comes from the path, not from a query parameter.
                    context.startApiLinkResult(
                        uri.pathSegments.firstOrNull() ?: "",
                        onDeeplinkFailed
                    )
                }
                "printer" -> {
                    openPrinter(
                        context,
                        uri.pathSegments?.firstOrNull().orEmpty()
                    )
                }
                "store" -> {
                    openStore(
                        context,
                        uri.pathSegments.firstOrNull() ?: ""
                    )
                }

                else -> onDeeplinkFailed.invoke()
            }
        } else if (uri?.host == "booking" && uri?.getQueryParameter("type") == "conferenceRoom") {
            openRoomBooking(
                context,
                uri
            )
        } else {
            onDeeplinkFailed.invoke()
        }
    }

    private fun openEventDetail(context: Context, eventId: String, url: String?) {
        // A scan analytics event is logged with the full link before navigation.
        HashMap<String, String>().also {
            it["feature"] = "scan"
            it["screen_name"] = "scan"
            it["object"] = "qr_code"
            it["url"] = url ?: ""
            AnalyticsUtil.logTrackEvent(
                "scan",
                it
            )
        }
        val bundle = Bundle().apply {
            putString(
                "event_uuid",
                eventId
            )
        }
        // No flags are passed here, unlike routes that come through routeApiUri.
        Navigator.navigate(
            context,
            "/event/detail",
            bundle
        )
        (context as? FragmentActivity)?.finish()
    }

    private fun openPrinter(context: Context, refId: String) {
        // The stored user JSON defaults to "", which Gson turns into null, so user and its fields
        // are read null-safely.
        val userJson: String by Preference("preferenceUser", "")
        val user = GsonUtil.getGson().fromJson(userJson, UserBean::class.java)
        val bundle = Bundle().apply {
            putString(WebConsts.bundleNameKey, "miniapp-print")
            putSerializable(WebConsts.bundleParamsKey, HashMap<String, String?>().apply {
                put("refId", refId)
                // userId and locationId are added only when present, so the mini app may get refId
                // alone.
                user?.id?.let { put("userId", it) }
                user?.location?.id?.let { put("locationId", it) }
            })
        }
        // NEW_TASK lets this start even from a non-activity context.
        Navigator.navigate(
            context,
            "/miniapp2/playground",
            bundle,
            Intent.FLAG_ACTIVITY_NEW_TASK
        )
        (context as? FragmentActivity)?.finish()
    }

    private fun openStore(context: Context, spuUid: String) {
        // The privilege defaults to false, so a missing entry shows the unavailable page.
        if (ActiveUserManager.getPrivilege("we_mark.homepage", false)) {
            val params = hashMapOf<String, String?>().apply {
                put("spuUid", spuUid)
            }
            if (context is FragmentActivity) {
                // An activity context starts the playground through its own helper; other contexts
                // use startPlayground.
                context.startPlaygroundFromActivity(
                    "miniapp-mall-detail",
                    params
                )
            } else {
                context.startPlayground(
                    "miniapp-mall-detail",
                    params
                )
            }
        } else {
            // Without the privilege, the user sees a warning result page instead of the store.
            context.openResultPage(
                "warning",
                context.getString(R.string.scan_sorry_tip),
                context.getString(R.string.scan_store_unavailable_tips)
            )
        }
        (context as? FragmentActivity)?.finish()
    }

    private fun openRoomBooking(context: Context, uri: Uri?) {
        // This repeats the type check that callers already make, so a direct call with another
        // type does nothing.
        if (uri?.getQueryParameter("type") == "conferenceRoom") {
            if (ActiveUserManager.getPrivilege("home.book_rooms", false)) {
                // Full-time members go straight to the reserve screen. A missing query value
                // becomes "". This branch does not finish the activity.
                if (ActiveUserManager.hasFullTimeAccess()) {
                    Bundle().apply {
                        putString(
                            "roomDate",
                            uri?.getQueryParameter("date") ?: ""
                        )
                        putString(
                            "roomId",
                            uri?.getQueryParameter("refId") ?: ""
                        )
                        putString(
                            "bundle_room_select_duration",
                            uri?.getQueryParameter("duration") ?: ""
                        )
                        putString(
                            "roomSelectStart",
                            uri?.getQueryParameter("startTime") ?: ""
                        )
                        // Navigation is requested with interceptor set to true.
                        Navigator.navigate(
                            context,
                            "/bookroom/reserve",
                            this,
                            interceptor = true
                        )
                    }
                } else {
                    HashMap<String, String?>().apply {
                        // Others get the meeting-rooms mini app with the current GPS position, or
                        // blank coordinates when none is known.
                        val location = GpsLiveData().getGpsInfo()
                        put("locationUuid", uri?.getQueryParameter("locationUuid") ?: "")
                        put("latitude", location?.get("latitude") ?: "")
                        put("longitude", location?.get("longitude") ?: "")
                        context.startPlayground("miniapp-meeting-rooms", this)
                    }
                    (context as? FragmentActivity)?.finish()
                }
            } else {
                // Without the booking privilege a warning page is shown and the activity is
                // finished.
                context.openResultPage(
                    "warning",
                    context.getString(R.string.scan_sorry_tip),
                    context.getString(R.string.scan_booking_unavailable_tips)
                )
                (context as? FragmentActivity)?.finish()
            }
        }
    }

    /**
     * Public so other code can resolve a redirect key. Failure is reported through the callback,
     * either at once or when the request fails.
     */
    fun Context.startApiLinkResult(link: String?, onDeeplinkFailed: (() -> Unit)?) {
        // A null key reports failure and skips the request entirely.
        if (link == null) onDeeplinkFailed?.invoke()
        link?.let {
            // The result arrives in a callback, so navigation happens later, possibly after the
            // caller has returned.
            RedirectLinkImpl().getRedirectLink(it, object : ServiceCallback<RedirectLinkBean> {
                override fun onSuccess(data: RedirectLinkBean) {
                    // A missing androidUrl parses as an empty string, and the rest of the flow
                    // handles that like any other URL.
                    val link = Uri.parse(data?.androidUrl ?: "")
                    link.pathSegments?.let {
                        // Only the path of the returned URL is used for routing; its scheme and
                        // host are ignored.
                        val path = "/${link.pathSegments.joinToString(separator = "/")}"
                        if (PatternUtil.isSlashPath(path)) {
                            val bundle = Bundle()
                            link.queryParameterNames?.let { parameters ->
                                if (path == "/miniapp2/playground") {
                                    bundle.putString(
                                        WebConsts.bundleNameKey,
                                        link.getQueryParameter(WebConsts.bundleNameKey)
                                    )
                                    val map = HashMap<String, String?>()
                                    parameters.forEach { key ->
                                        if (key != WebConsts.bundleNameKey) {
                                            map[key] = link.getQueryParameter(key)
                                        }
                                    }
                                    bundle.putSerializable(
                                        WebConsts.bundleParamsKey,
                                        map
                                    )
                                } else {
                                    // Other targets get each query parameter as a flat string
                                    // extra.
                                    parameters.forEach { key ->
                                        bundle.putString(key, link.getQueryParameter(key))
                                    }
                                }
                            }
                            Navigator.navigate(
                                this@startApiLinkResult,
                                path,
                                bundle,
                                interceptor = true
                            )
                        } else {
                            onDeeplinkFailed?.invoke()
                        }
                    }
                }

                override fun onError(errorCode: Int, errorMsg: String?, data: Any?) {
                    // Any service error is reported as a deep link failure.
                    onDeeplinkFailed?.invoke()
                }

            })
        }
    }

    /**
     * Shows a status page through the "miniapp-result" mini app, using the same bundle layout as
     * the other playground routes.
     */
    fun Context.openResultPage(status: String, title: String, subTitle: String) {
        val bundle = Bundle().apply {
            putString(WebConsts.bundleNameKey, "miniapp-result")
            putSerializable(
                WebConsts.bundleParamsKey,
                hashMapOf<String, String>().apply {
                    put("status", status)
                    put("title", title)
                    put("subTitle", subTitle)
                }
            )
        }

        Navigator.navigate(
            this,
            "/miniapp2/playground",
            bundle
        )
    }

    private fun openMallHome(context: Context, flags: Int) {
        // Each user field falls back to "" when the user, company or location is missing, so the
        // map never holds null.
        val clientMemberId: String = ActiveUserManager.getUser()?.companyRole?.company?.uuid ?: ""
        val cityName: String = ActiveUserManager.getUser()?.location?.cityName ?: ""
        val cityUuid: String = ActiveUserManager.getUser()?.location?.cityUuid ?: ""
        val params = HashMap<String, String>().apply {
            put("clientMemberId", clientMemberId)
            put("cityName", cityName)
            put("cityUuid", cityUuid)
        }
        val bundle = Bundle().apply {
            putString(WebConsts.bundleNameKey, "miniapp-mall-home")
            putSerializable(WebConsts.bundleParamsKey, params)
        }
        // The flags from the caller are forwarded, followed by the positional arguments null and
        // true.
        Navigator.navigate(
            context,
            "/miniapp2/playground",
            bundle,
            flags,
            null,
            true
        )
    }
}
