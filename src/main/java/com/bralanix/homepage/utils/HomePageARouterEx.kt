/*
 * Top-level helpers that open home-page destinations from a nullable Context or FragmentActivity.
 * Each helper either routes a slash path through Navigator, launches a named mini-app with a
 * string-to-string parameter map, opens a WeChat mini program, or posts an RxBus message.
 * Parameter values come from ActiveUserManager, GpsLiveData and a stored location preference, and
 * a missing value becomes an empty string so every key is always sent. Three helpers also record a
 * HomePageTrackEventUtils event, and they do so even when the context is null and nothing was
 * opened.
 */
package com.bralanix.homepage.utils

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.bralanix.appkit.ActiveUserManager
import com.bralanix.appkit.gps.GpsLiveData
import com.bralanix.appkit.router.Navigator
import com.bralanix.appkit.rx.RxBus
import com.bralanix.appkit.rx.RxMessage
import com.bralanix.appkit.utils.WeChatUtils
import com.bralanix.foundation.GsonUtil
import com.bralanix.foundation.PatternUtil
import com.bralanix.foundation.Preference
import com.bralanix.serviceapi.bean.LocationBean
import com.bralanix.serviceapi.bean.LocationInfoBean
import com.ww.tars.core.util.startPlayground
import com.ww.tars.core.util.startPlaygroundFromActivity

/**
 * Returns without doing anything when the path is null, when the context is null, or when
 * PatternUtil.isSlashPath rejects the path. Otherwise it calls Navigator with 0 and null for the
 * two middle arguments and passes flag, which defaults to false, as the last argument.
 */
fun navigate(context: Context?, path: String?, bundle: Bundle? = null, flag: Boolean? = false) {
    if (path == null) {
        return
    }
    if (PatternUtil.isSlashPath(path) && context != null) {
        Navigator.navigate(context, path, bundle, 0, null, flag)
    }
}

fun openMySchedule(context: Context?) {
    context?.apply {
        // Users with full-time access get the native /mybooking/main route, and all other users
        // get the schedule mini-app with no parameters.
        if (ActiveUserManager.hasFullTimeAccess()) {
            navigate(this, "/mybooking/main")
        } else {
            this.startPlayground(
                name = "miniapp-my-schedule",
                params = null
            )
        }
    }

}

/**
 * Ignores the context. It posts a message on RxBus under the tag rx_switch_main_tap, so the actual
 * tab change is left to whichever subscriber listens for that tag.
 */
fun switchToDiscover(context: Context?) {
    RxBus.getInstance()
        .postMessage("rx_switch_main_tap", RxMessage("rx_home_fragment_switch_to_discover"))
}

fun openBusinessCooperation(context: Context?) {
    context?.apply {
        this.startPlayground(
            name = "miniapp-business-cooperation",
            params = null
        )
    }
    // This sits outside the null check, so the event is tracked even when the context is null.
    HomePageTrackEventUtils.trackEvent(TrackType.BUSINESS_COOPERATION)
}

fun openPassList(activity: FragmentActivity?) {
    activity?.apply {
        // The map is declared with nullable values, but every entry below falls back to "", so the
        // mini-app always receives all eight keys.
        val map =
            hashMapOf<String, String?>()
        val user = ActiveUserManager.getUser()
        map.put("cityUuid", user?.location?.cityUuid ?: "")
        map.put("cityName", user?.location?.cityName ?: "")
        map.put("userUuid", user?.uuid ?: "")
        map.put("nickName", user?.nickName ?: "")
        map.put("companyUuid", user?.companyRole?.company?.uuid ?: "")
        // If getGpsInfo returns null, or the map has no latitude or longitude entry, the
        // coordinates are sent as empty strings.
        val location = GpsLiveData().getGpsInfo()
        map["latitude"] = location?.get("latitude")?.toString() ?: ""
        map["longitude"] = location?.get("longitude")?.toString() ?: ""
        // The privilege defaults to false and is sent as the text "true" or "false".
        map["isShowStore"] = ActiveUserManager.getPrivilege("pass.home", false).toString()
        startPlaygroundFromActivity(
            name = "miniapp-pass-list",
            params = map
        )
    }
}

fun openGuestLocation(context: Context?, bean: LocationInfoBean?) {
    context?.apply {
        // Reads the stored JSON location through the Preference delegate, with "" as the default.
        val preLocation by Preference("preferenceLocation", "")
        // The same JSON is parsed into a LocationBean twice, once for address and once for
        // mainBarLocation. A null parse result, or a null field, becomes "".
        val location = GsonUtil.getGson().fromJson(preLocation, LocationBean::class.java)?.address ?: ""
        val mainbar =  GsonUtil.getGson().fromJson(preLocation, LocationBean::class.java)?.mainBarLocation ?: ""
        val map = hashMapOf<String, String?>()
        // City and location identifiers come from the bean that is passed in. The address fields
        // come from the stored preference, so the two sources can describe different locations.
        map["cityId"] = bean?.cityId ?: ""
        map["cityName"] = bean?.cityName ?: ""
        map["id"] = bean?.locationId ?: ""
        map["name"] = bean?.locationName ?: ""
        map["address1"] = location
        map["mainBarLocation"] = mainbar
        this.startPlayground(
            name = "miniapp-guest",
            params = map
        )
    }
}

fun openBookTour(context: Context?) {
    context?.apply {
        WeChatUtils.launchMiniProgram(this, "YOUR_WECHAT_MINI_PROGRAM_ID")
    }
    HomePageTrackEventUtils.trackEvent(TrackType.BOOK_TOUR)
}

fun openMallHome(activity : FragmentActivity?) {
    activity?.apply {
        val user = ActiveUserManager.getUser()
        val cityName = user?.location?.cityName ?: ""
        // Fetches the user a second time. It reads the same location as cityName unless the active
        // user changes in between.
        val cityUuid = ActiveUserManager.getUser()?.location?.cityUuid ?: ""
        val params = hashMapOf<String, String?>()
        params["cityName"] = cityName
        params["cityUuid"] = cityUuid
        startPlaygroundFromActivity(
            name = "miniapp-mall-home",
            params = params
        )
    }
    // This is tracked as WE_LIFE, and it happens even when the activity is null.
    HomePageTrackEventUtils.trackEvent(TrackType.WE_LIFE)
}
