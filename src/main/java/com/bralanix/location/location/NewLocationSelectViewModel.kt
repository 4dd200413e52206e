/*
 * Drives a multi-select location picker whose result is handed back as a CacheLocationBean.
 * loadLocations fetches a city's locations and publishes rows: index 0 is the city "select all"
 * header and the rest are locations. toggleSelection keeps the header and the location rows
 * consistent and updates selectedCountData. publishCacheLocation reads those rows and that count,
 * may swap the meeting-space time zone values, and emits either a whole-city or a per-location
 * choice through cacheLocationData. Selection lives in each item's selectState, so toggles change
 * the published list in place rather than publishing a new list.
 */
package com.bralanix.location.location

import android.app.Application
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LiveData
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
import com.bralanix.serviceapi.bean.bookroom.CacheLocationBean
import java.math.BigDecimal

open class NewLocationSelectViewModel(application: Application) : BaseActivityViewModel(application) {

    /**
     * publishCacheLocation overwrites these from the header row's bean, so values from
     * setCityAndLoad last only until a selection is published.
     */
    private var selectedCityId:String? = null
    private var selectedCityName:String? = null

    val messageData = MutableLiveData<String>()
    val locationListData = MutableLiveData<List<LocationItem>>()

    val selectedCountData = MutableLiveData<Int>()

    /**
     * Only this class writes it; observers get the read-only cacheLocationData view.
     */
    private val mutableCacheLocationData = MutableLiveData<CacheLocationBean>()

    val cacheLocationData: LiveData<CacheLocationBean> = mutableCacheLocationData

    val closeEvent = MutableLiveData<ViewEvent<Boolean>>()

    /**
     * Delegated to Preference under these keys, each defaulting to an empty string.
     * publishCacheLocation reads the factor and rewrites the two zones.
     */
    var meetingSpaceTimeZone: String by Preference("meeting_space_timezone", "")
    var spaceTimeZoneFactor: String by Preference("space_timezone_factor", "")
    var lastSpaceTimeZone: String by Preference("last_space_timezone", "")

    val ctx: Context = application.applicationContext
    var currentCityId: String? = null
    var selectedLocationIds: ArrayList<String>? = null
        private set

    private val locationDataProviderLazy = lazy {
        LocationDataProviderImpl()
    }

    private val locationDataProvider: ILocationDataProvider by locationDataProviderLazy


    /**
     * A tapped header flips every row to the header's opposite state. A tapped location row flips
     * alone, and the header is then set on only if every location is selected.
     */
    open fun toggleSelection(position: Int) {
        val items = locationListData.value ?: return
        if (position >= items.size) return
        // A list holding only the header has no locations, so the tap is ignored.
        if (items.size <= 1) return
        // Number of location rows, assuming the header sits at index 0 as loadLocations builds it.
        val selectedSize = items.size - 1
        val target = items[position]
        val state = target.selectState.get()
        if (target.type == LocationType.CITY) {
            // Each row, header included, takes the inverse of the header's old state. With one
            // header and 3 locations the count becomes 3 or 0.
            items.map { it.selectState.set(!state) }
            if (items[0].selectState.get()) {
                selectedCountData.setValue(selectedSize)
            } else {
                selectedCountData.setValue(0)
            }
        } else {
            target.selectState.set(!state)
            val selected = arrayListOf<LocationItem>()
            items.forEach {
                if (it.type == LocationType.LOCATION && it.selectState.get()) {
                    selected.add(it)
                }
            }
            // With 3 locations, selecting the last unselected one makes selected.size 3, equal to
            // selectedSize, so the header turns on. Deselecting any location turns it off.
            if (selected.size == selectedSize) {
                items[0].selectState.set(true)
            } else {
                items[0].selectState.set(false)
            }
            selectedCountData.setValue(selected.size)
        }
    }

    /**
     * The title falls back only on a null city name. The city fields are stored after the load
     * starts, and the load callback does not read them.
     */
    fun setCityAndLoad(cityId: String?, cityName: String?) {
        messageData.setValue(cityName ?: ctx.getString(R.string.location_select_title))
        loadLocations(cityId)
        this.selectedCityId = cityId
        this.selectedCityName = cityName
    }

    /**
     * Does nothing when no rows are loaded or the selected count is zero or unset; otherwise it
     * emits exactly one CacheLocationBean.
     */
    fun publishCacheLocation() {
        locationListData.value?.let {
            val size = selectedCountData.value ?: 0
            if (size == 0) return
            val headItem = it.firstOrNull()
            selectedCityId = headItem?.bean?.cityId
            selectedCityName = headItem?.bean?.cityName

            // 会议室场景下，记录上一次的时区并切换为所选场馆的时区
            headItem?.bean?.timezone?.let { timezone ->
                if (spaceTimeZoneFactor == "factor_space_room") {
                    // This runs only when the header bean has a time zone and the factor is
                    // "factor_space_room". The old zone is saved first, so lastSpaceTimeZone keeps
                    // the zone in effect before this choice.
                    lastSpaceTimeZone = meetingSpaceTimeZone
                    meetingSpaceTimeZone = timezone
                }
            }
            // A selected header means the whole city was chosen, so no ids or names are sent;
            // opening hours and time zone come from the header's bean.
            if (headItem != null && headItem.selectState.get()) {
                mutableCacheLocationData.setValue(
                    CacheLocationBean(
                        isOnlySelectCity = true,
                        cityId = selectedCityId,
                        cityName = selectedCityName,
                        locationIds = null,
                        locationNames = null,
                        openTime = headItem.bean.openTime,
                        closeTime = headItem.bean.closeTime,
                        timeZone = headItem.bean.timezone
                    )
                )
            } else {
                // Ids and names are collected in row order and stay index-aligned. A null id or
                // name becomes an empty string rather than being dropped.
                val locationIds = arrayListOf<String>()
                val locationNames = arrayListOf<String>()

                val selected = arrayListOf<LocationItem>()
                it.forEach {
                    if (it.type == LocationType.LOCATION && it.selectState.get()) {
                        selected.add(it)
                    }
                }
                selected.forEach {
                    locationIds.add(it.bean.id ?: "")
                    locationNames.add(it.bean.name ?: "")
                }
                // Opening hours and time zone still come from the header bean, not from the chosen
                // locations.
                mutableCacheLocationData.setValue(
                    CacheLocationBean(
                        isOnlySelectCity = false,
                        cityId = selectedCityId,
                        cityName = selectedCityName,
                        locationIds = locationIds,
                        locationNames = locationNames,
                        openTime = headItem?.bean?.openTime,
                        closeTime = headItem?.bean?.closeTime,
                        timeZone = headItem?.bean?.timezone
                    )
                )
            }
        }
    }

    fun sendCloseEvent() {
        closeEvent.setValue(ViewEvent(true))
    }

    /**
     * Stores the preselection before loading so the load callback can use it; a null or empty
     * message falls back to the default title.
     */
    fun setupSelection(cityId: String?, message: String?, selectedIds: ArrayList<String>?) {
        currentCityId = cityId
        selectedLocationIds = selectedIds
        messageData.setValue(if (TextUtils.isEmpty(message)) ctx.getString(R.string.location_select_title) else message)
        loadLocations(cityId)
    }

    override fun hasToolbar(): Boolean {
        return true
    }

    override fun hasLoading(): Boolean {
        return true
    }

    open fun loadLocations(cityId: String?) {
        addDisposable(
            locationDataProvider.getCityLocationLists(
                cityId,
                object : DataProviderCallback<List<LocationBean>>(this@NewLocationSelectViewModel) {
                    override fun onSuccess(lists: List<LocationBean>?) {
                        super.onSuccess(lists)

                        val cityList = ArrayList<LocationItem>()
                        // The header exists only for a non-empty result. It starts selected when
                        // no preselected ids were given and currentCityId matches the first bean's
                        // city, which is always true when currentCityId was null.
                        lists?.firstOrNull()?.apply {
                            val cityId = this.cityId ?: "0"
                            val cityName = this.cityName ?: ""
                            if (currentCityId == null) {
                                currentCityId = cityId
                            }
                            cityList.add(
                                LocationItem(
                                    id = cityId,
                                    title = ctx.getString(R.string.location_select_all_locations, cityName),
                                    subTitle = ctx.resources.getQuantityString(R.plurals.location_select_location, lists.size, lists.size),
                                    distance = ctx.getString(R.string.location_select_select_all),
                                    tag = "",
                                    type = LocationType.CITY,
                                    bean = this,
                                    select = selectedLocationIds == null && currentCityId == cityId
                                )
                            )
                        }
                        // The tag is set by the first matching flag: disAvailableForMx, then
                        // isResident, then isReserve.
                        lists?.forEach {
                            val status = when {
                                it.disAvailableForMx -> ctx.getString(R.string.book_room_multiple_select_location_no_avaiable_tag)
                                it.isResident == true -> ctx.getString(R.string.location_select_home_location)
                                it.isReserve == true -> ctx.getString(R.string.location_select_you_been_there)
                                else -> ""
                            }
                            // 超过1000米时以公里显示，保留两位小数
                            val distance = when {
                                // "999.5" stays "999.5 m", while "2345.678" becomes 2.345678 and
                                // rounds half-up to "2.35 km".
                                TextUtils.isEmpty(it.distance) -> ""
                                else -> BigDecimal(it.distance).let { distance ->
                                    if (distance.compareTo(BigDecimal(1000)) == 1) {
                                        "${distance.divide(BigDecimal(1000)).setScale(2, BigDecimal.ROUND_HALF_UP)} km"
                                    } else {
                                        "${distance} m"
                                    }
                                }
                            }
                            // cityList[0] is the header, added because the result is non-empty. A
                            // selected header forces every row on; otherwise membership in
                            // selectedLocationIds decides, and a null list gives false.
                            val selectState = if (cityList[0].selectState.get()) true else selectedLocationIds?.contains(it.id)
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
                        // Only location rows are counted, matching the count toggleSelection
                        // keeps.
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
