/*
 * Declares the calls behind the VR preview list: price ranges for a city, a building search and
 * the city nearest a coordinate. Each call reports through a DataProviderCallbackImpl and returns
 * an RxJava Disposable that the caller can dispose to drop the request.
 */
package com.bralanix.vr.model

import com.bralanix.appkit.dataprovider.DataProviderCallbackImpl
import com.bralanix.serviceapi.bean.building.BuildingItem
import com.bralanix.serviceapi.bean.building.CityInfo
import com.bralanix.serviceapi.bean.building.Price
import io.reactivex.disposables.Disposable

interface IVrPreviewDataProvider {
    fun getPriceRangeList(cityUuid: String, callBack: DataProviderCallbackImpl<List<Price>>): Disposable

    fun getVrPreviewLocations(
        query: String?, cityUuid: String, productTypes: String, access: Boolean, sort: String, order: String, latitude: String, longitude: String, callBack: DataProviderCallbackImpl<List<BuildingItem>>
    ): Disposable

    fun getLocatedCity(longitude: String, latitude: String, callBack: DataProviderCallbackImpl<CityInfo>): Disposable
}
