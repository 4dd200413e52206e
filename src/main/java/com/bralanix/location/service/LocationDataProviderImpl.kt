/*
 * Implements ILocationDataProvider by forwarding each request to the ILocationService registered
 * in Services under "location". Every method wraps the caller's DataProviderCallback in a
 * ServiceObserver. Data is passed straight through on success, and errors are routed to
 * ServiceErrorHandler.handleError. The pass-related methods send null ids as empty strings.
 * getCityLocationLists sends a null city list and adds the device's GPS coordinates. Each method
 * subscribes at once and returns the observer's disposable, asserted non-null with !!.
 */
package com.bralanix.location.service

import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.appkit.dataprovider.ServiceErrorHandler
import com.bralanix.appkit.gps.GpsLiveData
import com.bralanix.appkit.router.CitySelectFrom
import com.bralanix.serviceapi.ServiceCallback
import com.bralanix.serviceapi.ServiceObserver
import com.bralanix.serviceapi.bean.LocationBean
import com.bralanix.serviceapi.bean.location.CityListBean
import com.bralanix.serviceapi.service.ILocationService
import com.bralanix.serviceapi.service.Services
import io.reactivex.disposables.Disposable

class LocationDataProviderImpl : ILocationDataProvider {

    /**
     * Resolved once per instance when it is constructed; the cast throws if the lookup does not
     * yield an ILocationService.
     */
    private val locationService =
        Services.getService("location") as ILocationService

    override fun getCityList(
        callback: DataProviderCallback<List<CityListBean>>,
        from: Int
    ): Disposable {
        val observer = ServiceObserver(object : ServiceCallback<List<CityListBean>> {
            override fun onError(code: Int, msg: String?, data: Any?) {
                ServiceErrorHandler.handleError(callback, code, msg, data)
            }

            override fun onSuccess(data: List<CityListBean>?) {
                callback.onSuccess(data)
            }
        })

        // from is a plain Int, so it is matched against enum ordinals. PASS uses the pass city
        // list and VR uses the app city list. Any other value, including an unknown int, falls
        // back to listCities.
        return if (from == CitySelectFrom.PASS.ordinal) {
            // The !! throws NullPointerException if the observer has no disposable after
            // subscribeWith.
            locationService.listPassCities().subscribeWith(observer).disposable!!
        } else if (from == CitySelectFrom.VR.ordinal) {
            locationService.listAppCities().subscribeWith(observer).disposable!!
        } else {
            locationService.listCities().subscribeWith(observer).disposable!!
        }
    }

    override fun getPassAllCityList(
        cityId: String?,
        callback: DataProviderCallback<List<CityListBean>>
    ): Disposable {
        val observer = ServiceObserver(object : ServiceCallback<List<CityListBean>> {
            override fun onError(code: Int, msg: String?, data: Any?) {
                ServiceErrorHandler.handleError(callback, code, msg, data)
            }

            override fun onSuccess(data: List<CityListBean>?) {
                callback.onSuccess(data)
            }
        })
        // A null cityId is sent as an empty string rather than being left out.
        return locationService.listPassCitiesByGroup(cityId ?: "").subscribeWith(observer).disposable!!
    }

    override fun getCityLocationLists(
        cityId: String?,
        callback: DataProviderCallback<List<LocationBean>>
    ): Disposable {
        // The service takes a list of ids: "12" is sent as ["12"], and a null cityId sends null
        // instead of an empty list.
        val ids =
            if (cityId == null) null else arrayListOf(cityId)

        // Coordinates come from a newly created GpsLiveData. If getGpsInfo returns null, or a key
        // is absent, that coordinate is sent as null.
        val map = GpsLiveData().getGpsInfo()
        val longitude = map?.get("longitude")
        val latitude = map?.get("latitude")
        val observer = ServiceObserver(object : ServiceCallback<List<LocationBean>> {
            override fun onError(code: Int, msg: String?, data: Any?) {
                ServiceErrorHandler.handleError(callback, code, msg, data)
            }

            override fun onSuccess(data: List<LocationBean>?) {
                callback.onSuccess(data)
            }
        })
        return locationService.listLocationsV4(ids, latitude, longitude)
            .subscribeWith(observer).disposable!!
    }

    override fun getPassCityLocationList(
        cityId: String?,
        buildingIds: String?,
        callback: DataProviderCallback<List<LocationBean>>
    ): Disposable {
        val observer = ServiceObserver(object : ServiceCallback<List<LocationBean>> {
            override fun onError(code: Int, msg: String?, data: Any?) {
                ServiceErrorHandler.handleError(callback, code, msg, data)
            }

            override fun onSuccess(data: List<LocationBean>?) {
                callback.onSuccess(data)
            }

        })
        // Both ids fall back to empty strings, and buildingIds is forwarded as one string.
        return locationService.listPassBuildings(cityId ?: "", buildingIds ?: "").subscribeWith(observer).disposable!!
    }

}
