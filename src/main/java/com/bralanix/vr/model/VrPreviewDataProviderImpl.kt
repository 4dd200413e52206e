/*
 * Implements IVrPreviewDataProvider on top of IWwcnBackendService RxJava streams. Each method
 * subscribes a ServiceObserver that wraps an anonymous ServiceCallback. On success the data goes
 * to callBack.onSuccess; on error, the code, message and data go through
 * ServiceErrorHandler.handleError. The observer's disposable is returned so the caller can cancel.
 * The backend service is looked up only once, lazily, on first use.
 */
package com.bralanix.vr.model

import com.bralanix.appkit.dataprovider.DataProviderCallbackImpl
import com.bralanix.appkit.dataprovider.ServiceErrorHandler
import com.bralanix.serviceapi.ServiceCallback
import com.bralanix.serviceapi.ServiceObserver
import com.bralanix.serviceapi.bean.building.BuildingItem
import com.bralanix.serviceapi.bean.building.CityInfo
import com.bralanix.serviceapi.bean.building.Price
import com.bralanix.serviceapi.bean.building.PricesResponse
import com.bralanix.serviceapi.service.IWwcnBackendService
import com.bralanix.serviceapi.service.Services
import io.reactivex.disposables.Disposable

class VrPreviewDataProviderImpl : IVrPreviewDataProvider {

    /**
     * The service is resolved from Services by key and cast; the "as" cast throws
     * ClassCastException if the registered object is of another type.
     */
    private val wwcnBackendService: IWwcnBackendService by lazy {
        Services.getService("wwcnBackend ") as IWwcnBackendService
    }

    override fun getLocatedCity(
        longitude: String,
        latitude: String,
        callBack: DataProviderCallbackImpl<CityInfo>
    ): Disposable {
        // The !! makes this method throw if the observer exposes no disposable after
        // subscribeWith.
        return wwcnBackendService.getNearestCity(longitude, latitude).subscribeWith(ServiceObserver(object :
            ServiceCallback<CityInfo> {
            override fun onSuccess(data: CityInfo?) {
                // Null data is passed on unchanged; the callback decides how to treat it.
                callBack.onSuccess(data)
            }

            override fun onError(code: Int, message: String?, data: Any?) {
                ServiceErrorHandler.handleError(callBack, code, message, data)
            }

        })).disposable!!
    }

    override fun getVrPreviewLocations(
        query: String?,
        cityUuid: String,
        productTypes: String,
        access: Boolean,
        sort: String,
        order: String,
        latitude: String,
        longitude: String,
        callBack: DataProviderCallbackImpl<List<BuildingItem>>
    ): Disposable {

        // A null query selects searchBuildingsByCity, which takes no search text. Otherwise
        // searchBuildings receives the query first and the same remaining arguments. Both branches
        // forward results identically.
        return if (query == null) {
            wwcnBackendService.searchBuildingsByCity(cityUuid, productTypes, access, sort, order, latitude, longitude).subscribeWith(ServiceObserver(object :
                ServiceCallback<List<BuildingItem>> {
                override fun onSuccess(data: List<BuildingItem>?) {
                    callBack.onSuccess(data)
                }

                override fun onError(code: Int, message: String?, data: Any?) {
                    ServiceErrorHandler.handleError(callBack, code, message, data)
                }

            })).disposable!!
        } else {
            wwcnBackendService.searchBuildings(query, cityUuid, productTypes, access, sort, order, latitude, longitude).subscribeWith(ServiceObserver(object :
                ServiceCallback<List<BuildingItem>> {
                override fun onSuccess(data: List<BuildingItem>?) {
                    callBack.onSuccess(data)
                }

                override fun onError(code: Int, message: String?, data: Any?) {
                    ServiceErrorHandler.handleError(callBack, code, message, data)
                }

            })).disposable!!
        }
    }

    override fun getPriceRangeList(
        cityUuid: String,
        callBack: DataProviderCallbackImpl<List<Price>>
    ): Disposable {
        return wwcnBackendService.getFilters(cityUuid).subscribeWith(ServiceObserver(object :
            ServiceCallback<List<PricesResponse>> {
            override fun onSuccess(data: List<PricesResponse>?) {
                // Only the first PricesResponse is read and later entries are ignored. The
                // currency falls back to "￥" when the first response has none.
                val prices = data?.firstOrNull()?.prices
                val currency = data?.firstOrNull()?.currency ?: "￥"
                // Example: if the first response has prices [a, b] and currency "USD", both Price
                // objects are mutated in place to "USD" and then passed on. If data is null, if
                // data is an empty list, or if prices is null, the callback receives an empty list
                // instead.
                if (prices != null) {
                    if (prices.isNotEmpty()) {
                        prices?.forEach { it.currency = currency }
                    }

                    callBack.onSuccess(prices)
                } else callBack.onSuccess(listOf())
            }

            // Errors are handed to ServiceErrorHandler the same way as in the other two calls.
            override fun onError(code: Int, message: String?, data: Any?) {
                ServiceErrorHandler.handleError(callBack, code, message, data)
            }

        })).disposable!!
    }
}
