/*
 * Loads the list of doors for OpenableDoorListActivity and publishes it as read-only LiveData.
 * loadDoors takes one of two requests from KeyCardDataProviderImpl, registers the returned
 * disposable with the base view model, and stores a successful result in doorListLiveData.
 */
package com.bralanix.keycard.doorlist

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bralanix.appkit.base.BaseActivityViewModel
import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.keycard.model.IKeyCardDataProvider
import com.bralanix.keycard.model.KeyCardDataProviderImpl
import com.bralanix.serviceapi.bean.keycard.LocationDoorInfoBean

class OpenableDoorListViewModel(application: Application) : BaseActivityViewModel(application) {

    private val doorListLiveData: MutableLiveData<List<LocationDoorInfoBean>> = MutableLiveData()

    val doorList: LiveData<List<LocationDoorInfoBean>> = doorListLiveData

    /**
     * Created on the first loadDoors call, not with the view model.
     */
    private val dataProvider: IKeyCardDataProvider by lazy {
        KeyCardDataProviderImpl()
    }

    fun loadDoors(isAllDoor: Boolean) {
         // The callback is built with this view model and calls super.onSuccess before the list is
         // set. Only a successful result changes doorList.
         val callback = object : DataProviderCallback<List<LocationDoorInfoBean>>(this) {
             override fun onSuccess(result: List<LocationDoorInfoBean>) {
                 super.onSuccess(result)
                 doorListLiveData.setValue(result)
             }
         }
         // Each call starts a new request. Whichever one finishes last sets the list.
         if (isAllDoor) {
             addDisposable(dataProvider.fetchAllDoors(callback))
         } else {
             addDisposable(dataProvider.fetchLocationDoors(callback))
         }
    }

    /**
     * Tells the base view model that this screen has a toolbar and no loading view.
     */
    override fun hasToolbar(): Boolean {
        return true
    }

    override fun hasLoading(): Boolean {
        return false
    }
}
