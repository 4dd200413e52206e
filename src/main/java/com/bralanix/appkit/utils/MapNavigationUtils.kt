/*
 * Starts route navigation in an external map app. Each function builds that app's deep-link URI
 * from the destination coordinates and name, then fires an ACTION_VIEW intent through
 * ActivityUtils.startActivity. The amap and Google variants also pin the target package from
 * MapVendor, while the Baidu and QQ variants rely on the URI scheme alone to select the app.
 * Coordinates arrive as strings and are concatenated unchanged, with latitude first.
 */
package com.bralanix.appkit.utils

import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils

/**
 * @Description 导航跳转辅助类
 */
object MapNavigationUtils {

    /**
     *
     * @param destinationLatitude 目的纬度
     * @param destinationLongitude 目的经度
     * @param destinationName 目标名称
     */
    fun navigateWithAmap(
        destinationLatitude: String,
        destinationLongitude: String,
        destinationName: String,
        t: String = "0"
    ) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            // Pinning the package lets only the app with PROVIDER_AUTONAI's package handle the
            // intent.
            setPackage(MapVendor.PROVIDER_AUTONAI.value)
            addCategory(Intent.CATEGORY_DEFAULT)
            // dlat and dlon carry the destination, and t is inserted verbatim, defaulting to "0".
            data = Uri.parse(
                "androidamap://route?sourceApplication=" +
                        AppUtils.getAppName() +
                        "&sname=我的位置&dlat=" +
                        destinationLatitude +
                        "&dlon=" +
                        destinationLongitude +
                        "&dname=" +
                        destinationName +
                        "&dev=0&m=0" +
                        "&t=$t"
            )
        }
        ActivityUtils.startActivity(intent)
    }


    /**
     * @param destinationLatitude 目的纬度
     * @param destinationLongitude 目的经度
     * @param destinationName 目标名称
     * @param mode 出行方式，默认 driving
     * @param coordType 坐标类型，默认 gcj02
     */
    fun navigateWithBaidu(
        destinationLatitude: String,
        destinationLongitude: String,
        destinationName: String,
        mode: String = "driving",
        coordType: String = "gcj02"
    ) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            // For example, the name "Park" with 31.2 and 121.5 yields
            // destination=name:Park|latlng:31.2,121.5. coord_type, gcj02 by default, tells the app
            // which coordinate system these numbers use.
            val uriStr = "baidumap://map/direction?" +
                    "coord_type=$coordType" +
                    "&origin=我的位置" +
                    "&destination=name:" +
                    destinationName +
                    "|latlng:" +
                    destinationLatitude +
                    "," +
                    destinationLongitude +
                    "&mode=$mode&sy=3&index=0&target=1"
            data = Uri.parse(
                uriStr
            )
        }
        ActivityUtils.startActivity(intent)
    }

    /**
     * @param destinationLatitude 目的纬度
     * @param destinationLongitude 目的经度
     * @param destinationName 目标名称
     * @param type 导航类型，默认 drive
     */
    fun navigateWithQQMap(
        destinationLatitude: String,
        destinationLongitude: String,
        destinationName: String,
        type: String = "drive"
    ) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            // tocoord is latitude then longitude, so 31.2 and 121.5 give tocoord=31.2,121.5.
            // fromcoord is fixed at 0,0 beside the from label.
            data = Uri.parse(
                "qqmap://map/routeplan?" +
                        "type=$type" +
                        "&from=" + "我的位置" +
                        "&fromcoord=0,0" +
                        "&to=$destinationName" +
                        "&tocoord=$destinationLatitude,$destinationLongitude" +
                        "&policy=1" +
                        "&referer=YOUR_QQMAP_KEY"
            )
        }
        ActivityUtils.startActivity(intent)
    }

    /**
     * @param destinationLatitude 目的纬度
     * @param destinationLongitude 目的经度
     * @param mode 导航模式，默认 d
     */
    fun navigateWithGoogle(
        destinationLatitude: String,
        destinationLongitude: String,
        mode: String = "d"
    ) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            // With the default mode this yields, for example,
            // google.navigation:q=31.2,121.5&mode=d.
            data =
                Uri.parse("google.navigation:q=$destinationLatitude,$destinationLongitude&mode=$mode")
            setPackage(MapVendor.PROVIDER_GOOGLE.value)
        }
        ActivityUtils.startActivity(intent)
    }
}
