/*
 * Backs a location picker: it asks the location data provider for one city's locations and turns
 * the result into rows, with a city "select all" header first and then one row per location.
 * Callers use onViewPrepared or loadWithMessage, which publish a title to messageData and then
 * start loadLocations. The asynchronous success callback publishes the rows to locationListData
 * and the number of selected location rows to selectedCountData. Initial selection depends on
 * currentCityId and selectedLocationIds, so these must hold their values before the load result
 * arrives.
 */
package com.bralanix.location.location

import android.app.Application
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.bralanix.appkit.base.BaseActivityViewModel
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.foundation.Preference
import com.bralanix.location.LocationType
import com.bralanix.location.R
import com.bralanix.location.service.ILocationDataProvider
import com.bralanix.location.service.LocationDataProviderImpl
import com.bralanix.serviceapi.bean.LocationBean
import java.math.BigDecimal

open class LocationSelectViewModel(application: Application) : BaseActivityViewModel(application) {


    val messageData = MutableLiveData<String>()
    val locationListData = MutableLiveData<List<LocationItem>>()

    val selectedCountData= MutableLiveData<Int>()
    val closeEvent = MutableLiveData<ViewEvent<Boolean>>()

    val ctx: Context = application.applicationContext

    var meetingSpaceTimeZone: String by Preference("meeting_space_timezone", "")
    var spaceTimeZoneFactor: String by Preference("space_timezone_factor", "")
    var lastSpaceTimeZone: String by Preference("last_space_timezone", "")

    /**
     * City whose header row starts selected; if still null when a result arrives, it is taken from
     * the first returned bean.
     */
    var currentCityId: String? = null
    /**
     * Ids of locations to preselect. Null means no explicit choice, which lets the city header,
     * and so every row, start selected.
     */
    var selectedLocationIds: ArrayList<String>? = null
        private set

    private val locationDataProviderLazy = lazy {
        LocationDataProviderImpl()
    }

    protected val locationDataProvider: ILocationDataProvider by locationDataProviderLazy

    /**
     * Only a null message falls back to the default title; an empty string is shown as is.
     * currentCityId and selectedLocationIds keep their earlier values.
     */
    fun loadWithMessage(cityId: String?, message: String?) {
        messageData.setValue(message ?: ctx.getString(R.string.location_select_title))
        loadLocations(cityId)
    }

    fun sendCloseEvent() {
        closeEvent.setValue(ViewEvent(true))
    }
    /**
     * Stores the preselection before loading so the callback sees it; both null and empty messages
     * fall back to the default title.
     */
    fun onViewPrepared(cityId: String?, message: String?, selectedIds: ArrayList<String>? = null) {
        currentCityId = cityId
        selectedLocationIds = selectedIds
        messageData.setValue(if (TextUtils.isEmpty(message)) ctx.getString(R.string.location_select_title) else message)
        loadLocations(cityId)
    }

    override fun hasToolbar(): Boolean = true
    override fun hasLoading(): Boolean = true


    open fun loadLocations(cityId: String?) {
        addDisposable(
            locationDataProvider.getCityLocationLists(
                cityId,
                object :
                    DataProviderCallback<List<LocationBean>>(this@LocationSelectViewModel) {
                    override fun onSuccess(lists: List<LocationBean>?) {
                        super.onSuccess(lists)
                        val cityList = ArrayList<LocationItem>()
                        // The header is built from the first bean's city, so it exists only for a
                        // non-empty result, and then cityList[0] is always the header. Its
                        // subtitle is a plural of the location count.
                        lists?.firstOrNull()?.apply {
                            val cityId = this.cityId ?: "0"
                            val cityName = this.cityName ?: ""
                            // Because currentCityId is filled before the select test, having no
                            // city and no preselected ids leaves the header selected.
                            if (currentCityId == null) {
                                currentCityId = cityId
                            }
                            cityList.add(
                                LocationItem(
                                    id = cityId,
                                    title = ctx.getString(R.string.location_select_all_locations, cityName),
                                    subTitle = ctx.resources.getQuantityString(
                                        R.plurals.location_select_location,
                                        lists.size,
                                        lists.size
                                    ),
                                    distance = ctx.getString(R.string.location_select_select_all),
                                    tag = "",
                                    type = LocationType.CITY,
                                    bean = this,
                                    select = selectedLocationIds == null && currentCityId == cityId
                                )
                            )
                        }
                        lists?.forEach {
                            // Only the first matching case sets the tag: disAvailableForMx wins
                            // over isResident, which wins over isReserve.
                            val status = when {
                                it.disAvailableForMx -> ctx.getString(R.string.book_room_multiple_select_location_no_avaiable_tag)
                                it.isResident == true -> ctx.getString(R.string.location_select_home_location)
                                it.isReserve == true -> ctx.getString(R.string.location_select_you_been_there)
                                else -> ""
                            }
                            // 超过1000米时以公里显示，保留两位小数
                            val distance = when {
                                // Above 1000 the BigDecimal is divided by 1000 and rounded half-up
                                // to two places, so "1005" gives "1.01 km". "1000" is not greater
                                // than 1000 and stays "1000 m".
                                TextUtils.isEmpty(it.distance) -> ""
                                else -> BigDecimal(it.distance).let { distance ->
                                    if (distance.compareTo(BigDecimal(1000)) == 1) {
                                        "${distance.divide(BigDecimal(1000)).setScale(2, BigDecimal.ROUND_HALF_UP)} km"
                                    } else {
                                        "${distance} m"
                                    }
                                }
                            }
                            // A selected header selects every location. Otherwise a row is
                            // selected only when its id is in selectedLocationIds, and a null list
                            // gives false through the elvis below.
                            val selectState =
                                if (cityList[0].selectState.get()) true else selectedLocationIds?.contains(
                                    it.id
                                )
                            val item = LocationItem(
                                it.id ?: "0",
                                title = it.name ?: "",
                                subTitle = it.address1 ?: "",
                                distance = distance,
                                tag = status,
                                type = LocationType.LOCATION,
                                bean = it,
                                select = selectState ?: false
                            )
                            cityList.add(item)
                        }
                        locationListData.setValue(cityList)
                        // The header is not counted, so if all three of three locations are
                        // selected the count is 3, not 4.
                        selectedCountData.setValue(
                            cityList.count {
                                it.type == LocationType.LOCATION && it.selectState.get()
                            }
                        )
                    }
                }
            )
        )

    }
}
