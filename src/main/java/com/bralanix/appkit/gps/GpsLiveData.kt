/*
 * Runs a Baidu location client while this LiveData has active observers and persists each usable
 * fix as JSON in preGps. Fixes of GPS or network type pass through convertToBaidu and
 * correctGpsCoordinate, are rounded to six decimals and are written by saveLocation. getGpsInfo
 * parses the stored JSON back and prefers preDebugGps in debug mode. No value is posted to
 * observers, so observing only starts and stops the client, and readers must call getGpsInfo.
 */
package com.bralanix.appkit.gps

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LiveData
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.CoordinateConverter
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.appkit.base.ComponentApplication
import com.bralanix.foundation.GsonUtil
import com.bralanix.foundation.Preference
import java.math.BigDecimal
import java.util.HashMap

class GpsLiveData() : LiveData<Any?>() {
    private var locationClient: LocationClient? = null
    var preGps by Preference("preferenceGps", "")
    var preDebugGps by Preference("preferenceDebugGps", "")
    private var application: ComponentApplication? = null

    init {
        BaseApplication.getInstance()?.let {
            setApplication(it as ComponentApplication)
        }
        // Privacy consent is given before the client is built. If construction throws,
        // locationClient stays null and startLocation later only logs.
        LocationClient.setAgreePrivacy(true)
        try {
            locationClient = LocationClient(application)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val myListener = MyLocationListener()
        locationClient?.registerLocationListener(myListener)
        var option = LocationClientOption()
        option.locationMode = LocationClientOption.LocationMode.Hight_Accuracy
        option.isNeedAddress = true//设置是否需要地址信息
        // Requests gcj02 results, which is why convertToBaidu reads them as COMMON coordinates.
        option.coorType = "gcj02"
        option.isOpenGnss = true  // 设置是否使用gps
        option.locationNotify = true //设置是否当GPS有效时输出GPS结果
        option.scanSpan = 6000 //设置发起定位请求的间隔，单位ms
        locationClient?.locOption = option
    }

    private fun startLocation() {
        if (locationClient == null) {
            Log.d("LocSDK3", "locClient is null or not started");
            return;
        }
        val locationClient = locationClient as LocationClient
        // A client that is already started is asked for one more fix instead of being started
        // again.
        if (locationClient.isStarted) {
            locationClient.requestLocation();
        } else {
            locationClient.start();
        }
    }

    private fun stopLocation() {
        locationClient?.stop()
    }


    override fun onActive() {
        super.onActive()
        startLocation()
    }

    override fun onInactive() {
        super.onInactive()
        stopLocation()
    }

    fun getGpsInfo(): LinkedTreeMap<String, String>? {
        // The debug override wins only when application is set, reports debug mode and preDebugGps
        // is non-empty. For a Map type, Gson builds a LinkedTreeMap, which the casts rely on.
        if (application?.isDebugMode() == true && !TextUtils.isEmpty(preDebugGps)) {
            return GsonUtil.getGson().fromJson<Any>(
                preDebugGps,
                object : TypeToken<Map<String?, String>?>() {}.type
            ) as LinkedTreeMap<String, String>
        }
        // Returns null when no fix has been stored yet. Otherwise the map holds longitude,
        // latitude and city as strings.
        if (TextUtils.isEmpty(preGps)) {
            return null
        }

        return GsonUtil.getGson().fromJson<Any>(
            preGps,
            object : TypeToken<Map<String?, String>?>() {}.type
        ) as LinkedTreeMap<String, String>
    }

    inner class MyLocationListener : BDAbstractLocationListener() {
        //收到定位结果时回调
        override fun onReceiveLocation(bdlocation: BDLocation?) {

            val bdLocation = bdlocation ?: return
            // A null address, or one of two characters or fewer, is replaced by a fixed
            // placeholder.
            val address: String =
                if (bdLocation.addrStr != null && bdLocation.addrStr.length > 2) bdLocation.addrStr else "未知"
            //定位到了精准位置才进行处理 && 成功接收到定位消息
            if (bdLocation.locType == BDLocation.TypeGpsLocation
                || bdLocation.locType == BDLocation.TypeNetWorkLocation
            ) {//61或161 表示精准定位成功
                // Reached only for the two accepted location types; any other result leaves preGps
                // holding the previous fix.
                val sourceLatLng =
                    LatLng(bdLocation.latitude, bdLocation.longitude)
                //获取百度坐标并转换为Gps坐标，并保留小数点6位，获取到准确的Gps坐标
                try {
                    val gpsLatLng = convertToBaidu(sourceLatLng)
                    val correctGpsLatLng: LatLng = correctGpsCoordinate(gpsLatLng)
                    saveLocation(
                        correctGpsLatLng.longitude,
                        correctGpsLatLng.latitude,
                        address
                    )
                } catch (t: Throwable) {
                    // A failed conversion is logged and dropped, leaving the stored fix unchanged.
                    t.printStackTrace()
                }

            }
        }


        //将COMMON类型坐标转换成百度坐标
        fun convertToBaidu(sourceLatLng : LatLng): LatLng {
            var  converter = CoordinateConverter()
            converter.from(CoordinateConverter.CoordType.COMMON)
            converter.coord(sourceLatLng)
            return converter.convert()
        }

         fun correctGpsCoordinate(sourceLatLng: LatLng): LatLng {
            val converter = CoordinateConverter()
             converter.from(CoordinateConverter.CoordType.GPS)
            converter.coord(sourceLatLng)
            val correctGpsLatLng = converter.convert()
            // Treats the input as GPS, converts it and reflects the shift back. For example, an
            // input latitude of 39.915 that converts to 39.921 gives 2 × 39.915 − 39.921 = 39.909,
            // one offset the other way. This approximates the inverse conversion as long as the
            // offset barely changes over that distance.
            val latitude = 2 * sourceLatLng.latitude - correctGpsLatLng.latitude
             val longitude = 2 * sourceLatLng.longitude - correctGpsLatLng.longitude
            //小数点后6位
            val roundedLatitude = BigDecimal(latitude).setScale(6, BigDecimal.ROUND_HALF_UP)
             //小数点后6位
             val roundedLongitude = BigDecimal(longitude).setScale(6, BigDecimal.ROUND_HALF_UP)
             return LatLng( roundedLatitude.toDouble(),
                 roundedLongitude.toDouble())
        }

        private fun saveLocation(
            longitude: Double,
            latitude: Double,
            city: String
        ) {
            // The city key receives the address string passed from onReceiveLocation, and both
            // coordinates are stored through Double.toString.
            val map: MutableMap<String, String> = HashMap()
            //经度
            map["longitude"] = longitude.toString()
            //纬度
            map["latitude"] = latitude.toString()
            map["city"] = city
            // Overwrites the previous fix; this persisted string is what getGpsInfo reads.
            preGps = GsonUtil.getGson().toJson(map)
        }

    }

    /**
     * Called from init with the BaseApplication instance. Because the client is built in init
     * right after, a later call changes only the debug check in getGpsInfo.
     */
    fun setApplication(application: ComponentApplication) {
        this.application = application
    }

}
