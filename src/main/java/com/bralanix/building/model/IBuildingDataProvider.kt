package com.bralanix.building.model

import com.bralanix.appkit.dataprovider.DataProviderCallback
import io.reactivex.disposables.Disposable
import java.util.ArrayList

interface IBuildingDataProvider {
     /**
      * Returns a nullable Boolean, so callers must handle null as well as true and false.
      */
     fun isEnabled(): Boolean?

     fun checkAccess(id: String, callback: DataProviderCallback<Boolean>): Disposable

     /**
      * Each load returns a Disposable that the caller keeps to cancel the pending request.
      */
     fun loadCities(callback: DataProviderCallback<List<City>>): Disposable

     fun loadBuilding(id: String, callback: DataProviderCallback<Building>): Disposable

     fun queryBuildings(
        ids: ArrayList<String>, query: String, cityId: String,
        callback: DataProviderCallback<List<Building>>
    ): Disposable
}
