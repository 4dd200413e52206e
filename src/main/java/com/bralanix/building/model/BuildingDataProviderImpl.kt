/*
 * Adapts the location service behind IBuildingDataProvider into Building and City models. Each
 * method starts an Rx request on the service, which is looked up lazily, and wraps the caller's
 * callback in one whose convert maps service beans into app models. It then subscribes a
 * ServiceObserver with that callback and returns the resulting disposable for the caller to keep.
 * The list request fills only summary fields, while getBuildingDetail flattens nested
 * configuration groups into one typed list for display.
 */
package com.bralanix.building.model

import com.bralanix.appkit.base.BaseServiceCallback
import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.appkit.router.RouterPath
import com.bralanix.serviceapi.ServiceObserver
import com.bralanix.serviceapi.bean.LocationBean
import com.bralanix.serviceapi.bean.location.CityBean
import com.bralanix.serviceapi.service.ILocationService
import com.bralanix.serviceapi.service.Services
import io.reactivex.disposables.Disposable

class BuildingDataProviderImpl : IBuildingDataProvider {
    /**
     * Looked up by the key "location" on first access and reused for every request made by this
     * instance.
     */
    private val buildingService by lazy {
        Services.getService<ILocationService>("location")
    }

    override fun getBuildingList(
        cityIds: ArrayList<String>?,
        latitude: String?,
        longitude: String?,
        callBack: DataProviderCallback<List<Building>>
    ): Disposable {
        return buildingService
            .listLocations(cityIds, latitude, longitude)
            .subscribeWith(ServiceObserver(object : BaseServiceCallback<ArrayList<LocationBean>?, List<Building>>(callBack) {
                // Only name, id, uuid, address1 and avatarUrl are copied; the other fields stay
                // null and buildingList is null. These objects are therefore summaries, and the
                // Wi-Fi, printer and city data come only from getBuildingDetail. A null response
                // yields an empty list.
                override fun convert(origin: ArrayList<LocationBean>?): List<Building> {
                    val buildings = mutableListOf<Building>()
                    origin?.forEach {
                        buildings.add(Building(it.name, it.id, it.uuid, it.address1, avatarUrl = it.avatarUrl, buildingList = null))
                    }
                    return buildings
                }
            }))
            .disposable!!
    }

    override fun isEnabled(): Boolean? {
        // Returns null when no login service is available, which is why the result type is
        // nullable.
        return RouterPath.getLoginService()?.isMember(null)
    }

    override fun getCityList(callBack: DataProviderCallback<List<City>>): Disposable {
        return buildingService
            .listCityBeans()
            .subscribeWith(ServiceObserver(object : BaseServiceCallback<ArrayList<CityBean>?, List<City>>(callBack) {
                override fun convert(origin: ArrayList<CityBean>?): List<City> {
                    val cities = mutableListOf<City>()
                    origin?.forEach {
                        // Only id and name are mapped; a null response yields an empty list.
                        cities.add(City(id = it.id, name = it.name))
                    }
                    return cities
                }
            }))
            .disposable!!
    }

    override fun switchBuilding(locationId: String?, callBack: DataProviderCallback<Boolean>): Disposable {
        return buildingService
            .changeLocation(locationId ?: "")
            .subscribeWith(ServiceObserver(object : BaseServiceCallback<Boolean?, Boolean?>(callBack) {
                // Passes the service's result through unchanged, including null.
                override fun convert(origin: Boolean?): Boolean? {
                    return origin
                }
            }))
            .disposable!!
    }

    override fun getBuildingDetail(locationId: String?, callBack: DataProviderCallback<Building>): Disposable {
        return buildingService
            .getLocation(locationId ?: "")
            .subscribeWith(
                ServiceObserver(
                    object : BaseServiceCallback<LocationBean?, Building>(callBack) {
                        override fun convert(origin: LocationBean?): Building {
                            // Rows are appended in display order: for each config group, a group
                            // header, then its items, then a footer carrying the group id.
                            // Example: groups with 3 and 1 items give 1+3+1 and 1+1+1 rows, 8 in
                            // total.
                            val detailList = mutableListOf<BuildingDetailListItem>()
                            origin?.buildingConfigTypes?.forEach {
                                detailList.add(
                                    BuildingDetailGroupItem(
                                        it.id,
                                        it.title ?: "",
                                        it.subTitle ?: "",
                                        it.url ?: ""
                                    )
                                )

                                val detailSize = it.items.size
                                it.items.forEachIndexed { index, item ->
                                    // The last item of a group has no divider line
                                    val lineVisible = index != detailSize - 1
                                    // Printer rows take the printer id, pin, account and password
                                    // from the location rather than from the item, so every
                                    // printer item in every group shows the same credentials.
                                    if (item.category == "PRINTER") {
                                        detailList.add(
                                            BuildingDetailChildPrintItem(
                                                item.typeId,
                                                item.key ?: "",
                                                origin.printerId ?: "",
                                                origin.printerPin ?: "",
                                                origin.printAccount ?: "",
                                                origin.printPassword ?: "",
                                                lineVisible,
                                                item.category
                                            )
                                        )
                                    } else {
                                        detailList.add(
                                            BuildingDetailChildItem(
                                                item.typeId,
                                                item.key ?: "",
                                                item.value ?: "",
                                                lineVisible,
                                                item.category,
                                                item.link
                                            )
                                        )
                                    }
                                }

                                detailList.add(BuildingDetailFooterItem(it.id))
                            }
                            // When origin is null, every field is null and buildingList is an
                            // empty list rather than null.
                            return Building(
                                name = origin?.name,
                                id = origin?.id,
                                uuid = origin?.uuid,
                                address = origin?.address1,
                                avatarUrl = origin?.avatarUrl,
                                wifiName = origin?.wifiName,
                                wifiPassword = origin?.wifiPassword,
                                printerId = origin?.printerId,
                                printerPin = origin?.printerPin,
                                cityId = origin?.cityId,
                                cityName = origin?.cityName,
                                zip = origin?.zip,
                                buildingList = detailList
                            )
                        }

                    }
                )
            )
            .disposable!!
    }
}
