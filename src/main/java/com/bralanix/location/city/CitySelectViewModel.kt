/*
 * Loads grouped city lists from a location data provider and turns each group's markets into
 * display items, which it publishes through cityGroups. There are two ways to fetch: refreshCities
 * fetches by a timezone flag, and loadCitiesByBuildingGroup fetches by a building group string.
 * Both map the response the same way and replace the whole published list on success. A missing
 * text field becomes an empty string, and a missing location count becomes zero. Each request
 * handle goes to addDisposable, and each callback is built with this view model as its owner.
 */
package com.bralanix.location.city

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.bralanix.appkit.base.BaseActivityViewModel
import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.location.R
import com.bralanix.location.service.ILocationDataProvider
import com.bralanix.location.service.LocationDataProviderImpl
import com.bralanix.serviceapi.bean.location.CityListBean

class CitySelectViewModel(application: Application) : BaseActivityViewModel(application) {
    /**
     * The application context is used to resolve plural strings inside the response callbacks.
     */
    val ctx: Context = application.applicationContext
    /**
     * The provider is created on the first fetch, not when the view model is built.
     */
    private val locationDataProvider: ILocationDataProvider by lazy {
        LocationDataProviderImpl()
    }

    /**
     * Holds the most recent mapped list, and each successful response overwrites it as a whole. It
     * is empty until the first response arrives.
     */
    val cityGroups = MutableLiveData<List<CityGroupItem>>()

    override fun hasToolbar(): Boolean = true

    override fun hasLoading(): Boolean = true

    /**
     * Passes the flag through unchanged as the last argument of getCityList.
     */
    fun refreshCities(timezoneFlag: Int) {
        loadCities(timezoneFlag)
    }

    private fun loadCities(timezoneFlag: Int) {
        addDisposable(
            locationDataProvider.getCityList(object : DataProviderCallback<List<CityListBean>>(this@CitySelectViewModel) {
                override fun onSuccess(response: List<CityListBean>?) {
                    super.onSuccess(response)

                    val items = mutableListOf<CityGroupItem>()
                    // A null response still reaches the assignment below, so observers receive an
                    // empty list and any earlier groups are cleared.
                    response?.forEach { group ->
                        val childList = mutableListOf<CityChildItem>()
                        // A group with null markets is still added, with an empty child list.
                        group.markets?.forEach { market ->
                            val locationsCount = market.locations_count ?: 0
                            // The count serves both to pick the plural form and as the format
                            // argument, so a count of 3 picks the form for 3 and shows 3. A null
                            // count shows the form for 0.
                            childList.add(
                                CityChildItem(
                                    cityId = market.id ?: "",
                                    cityName = market.name ?: "",
                                    desc = ctx.resources.getQuantityString(
                                        R.plurals.location_select_location,
                                        locationsCount,
                                        locationsCount
                                    ),
                                    timezone = market.timezone ?: "",
                                    uuid = market.uuid ?: ""
                                )
                            )
                        }
                        items.add(CityGroupItem(title = group.name ?: "", list = childList))
                    }
                    // LiveData.setValue throws when called off the main thread, so this line
                    // depends on the callback being delivered there.
                    cityGroups.value = items
                }
            }, timezoneFlag)
        )
    }

    /**
     * Uses getPassAllCityList with the building group as the first argument and no timezone flag.
     * The mapping to items is the same as in loadCities.
     */
    fun loadCitiesByBuildingGroup(buildingGroup: String) {
        addDisposable(
            locationDataProvider.getPassAllCityList(
                buildingGroup,
                object : DataProviderCallback<List<CityListBean>>(this@CitySelectViewModel) {
                    override fun onSuccess(response: List<CityListBean>?) {
                        super.onSuccess(response)

                        val items = mutableListOf<CityGroupItem>()
                        response?.forEach { group ->
                            val childList = mutableListOf<CityChildItem>()
                            group.markets?.forEach { market ->
                                val locationsCount = market.locations_count ?: 0
                                childList.add(
                                    CityChildItem(
                                        cityId = market.id ?: "",
                                        cityName = market.name ?: "",
                                        desc = ctx.resources.getQuantityString(
                                            R.plurals.location_select_location,
                                            locationsCount,
                                            locationsCount
                                        ),
                                        timezone = market.timezone ?: "",
                                        uuid = market.uuid ?: ""
                                    )
                                )
                            }
                            items.add(CityGroupItem(title = group.name ?: "", list = childList))
                        }
                        // This replaces the list published by any earlier fetch from either
                        // method.
                        cityGroups.value = items
                    }
                })
        )
    }
}
