package com.bralanix.building.model

import com.bralanix.appkit.dataprovider.DataProviderCallback
import io.reactivex.disposables.Disposable
import java.util.ArrayList

/**
 * Declares the asynchronous building data calls. Each request delivers its result through a
 * DataProviderCallback. It also returns an RxJava Disposable that the caller can dispose when the
 * result is no longer needed.
 */
interface IBuildingDataProvider {
     /**
      * Returns a nullable Boolean, so callers have to handle null as well as true and false.
      */
     fun isEnabled(): Boolean?

     fun switchBuilding(locationId: String?, callBack: DataProviderCallback<Boolean>): Disposable

     fun getCityList(callBack: DataProviderCallback<List<City>>): Disposable

     fun getBuildingDetail(locationId: String?, callBack: DataProviderCallback<Building>): Disposable

     /**
      * The list can be filtered by city ids, which may be null, together with a position given as
      * latitude and longitude strings.
      */
     fun getBuildingList(
        cityIds: ArrayList<String>?, latitude: String?, longitude: String?,
        callBack: DataProviderCallback<List<Building>>
    ): Disposable
}
