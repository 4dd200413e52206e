/*
 * Extends LocationSelectViewModel with single selection and the mode flags that
 * LocationSingleSelectActivity sets. loadLocations chooses its request by cityFlag. In multi-city
 * mode it asks for pass buildings. Otherwise it lists the city's locations near the device. Both
 * branches map each LocationBean to a LocationItem with a formatted distance and publish the list
 * to locationListData. selectItem wraps the item at a position in a ViewEvent posted to
 * selectEvent.
 */
package com.bralanix.location.single

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.location.LocationType
import com.bralanix.location.location.LocationItem
import com.bralanix.location.location.LocationSelectViewModel
import com.bralanix.serviceapi.bean.LocationBean
import java.math.BigDecimal

class LocationSingleSelectViewModel(app: Application) : LocationSelectViewModel(app) {
    /**
     * The activity observes this through getSelectEvent; each value wraps the chosen LocationItem.
     */
    private val selectEvent: MutableLiveData<ViewEvent<LocationItem>> = MutableLiveData()

    private var cityFlag = false
    private var bundleData: String? = null

    fun getBundleData(): String? {
        return bundleData
    }

    fun setBundleData(value: String?) {
        bundleData = value
    }

    fun getCityFlag(): Boolean {
        return cityFlag
    }

    /**
     * Does nothing while no list is loaded; a position outside the list throws
     * IndexOutOfBoundsException.
     */
    fun selectItem(position: Int) {
        locationListData.value?.let {
            getSelectEvent().value = ViewEvent(it[position])
        }
    }

    fun getSelectEvent() = selectEvent

    fun setCityFlag(value: Boolean) {
        cityFlag = value
    }

    override fun loadLocations(cityId: String?) {
        // The Disposable of whichever request runs is handed to addDisposable.
        addDisposable(
            if (cityFlag) {
                // bundleData fills the provider's cityId parameter, and this method's cityId fills
                // buildingIds.
                locationDataProvider.getPassCityLocationList(
                    bundleData,
                    cityId,
                    object : DataProviderCallback<List<LocationBean>>(this) {
                        override fun onSuccess(data: List<LocationBean>?) {
                            super.onSuccess(data)
                            val list = mutableListOf<LocationItem>()
                            data?.forEach {
                                // A value above 1000 is shown in km with two decimals, rounded
                                // half up: "1534" gives 1.534 and then "1.53 km". 1000 or less
                                // stays in metres: "850" gives "850 m". A null or empty distance
                                // gives "", and a non-numeric one makes BigDecimal throw
                                // NumberFormatException.
                                val distance = if (TextUtils.isEmpty(it.distance)) "" else {
                                    val decimal = BigDecimal(it.distance)
                                    if (decimal > BigDecimal(1000)) decimal.divide(BigDecimal(1000))
                                        .setScale(2, BigDecimal.ROUND_HALF_UP)
                                        .toString() + " km" else decimal.toString() + " m"
                                }
                                // A missing id becomes "0", and a missing name or address becomes
                                // an empty string. The bean is kept so the activity can return it.
                                val item = LocationItem(
                                    it.id ?: "0",
                                    it.name ?: "",
                                    it.address1 ?: "",
                                    distance,
                                    "",
                                    LocationType.LOCATION,
                                    it,
                                    false
                                )
                                list.add(item)
                            }
                            // A null or empty response publishes an empty list, clearing any
                            // earlier one.
                            locationListData.value = list
                        }
                    })
            } else {
                // Same mapping as the multi-city branch; only the request differs, which here also
                // sends the device's coordinates.
                locationDataProvider.getCityLocationLists(cityId,
                    object : DataProviderCallback<List<LocationBean>>(this) {
                        override fun onSuccess(data: List<LocationBean>?) {
                            super.onSuccess(data)
                            val list = mutableListOf<LocationItem>()
                            data?.forEach {
                                val distance = if (TextUtils.isEmpty(it.distance)) "" else {
                                    val decimal = BigDecimal(it.distance)
                                    if (decimal > BigDecimal(1000)) decimal.divide(BigDecimal(1000))
                                        .setScale(2, BigDecimal.ROUND_HALF_UP)
                                        .toString() + " km" else decimal.toString() + " m"
                                }
                                val item = LocationItem(
                                    it.id ?: "0",
                                    it.name ?: "",
                                    it.address1 ?: "",
                                    distance,
                                    "",
                                    LocationType.LOCATION,
                                    it,
                                    false
                                )
                                list.add(item)
                            }
                            locationListData.value = list
                        }
                    })
            }
        )
    }
}
