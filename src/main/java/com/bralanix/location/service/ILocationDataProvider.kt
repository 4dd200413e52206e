/*
 * Declares the asynchronous lookups for city lists and location lists. Each result goes to a
 * DataProviderCallback, and each method returns the RxJava Disposable of the request it starts.
 */
package com.bralanix.location.service

import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.serviceapi.bean.LocationBean
import com.bralanix.serviceapi.bean.location.CityListBean
import io.reactivex.disposables.Disposable

/**
 * 地址数据二次包装类
 */
interface ILocationDataProvider {

    /**
     * from is compared with CitySelectFrom ordinals to pick which city list to fetch.
     */
    fun getCityList(
        callback: DataProviderCallback<List<CityListBean>>,
        from: Int
    ): Disposable

    fun getPassAllCityList(cityId: String?,callback: DataProviderCallback<List<CityListBean>>): Disposable

    fun getCityLocationLists(cityId: String?,callback: DataProviderCallback<List<LocationBean>>): Disposable


    fun getPassCityLocationList(cityId: String?,buildingIds: String?,callback: DataProviderCallback<List<LocationBean>>): Disposable

}
