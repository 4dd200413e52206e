/*
 * Fetches the list of openable doors for the device's current location and publishes the outcome
 * through the doors and error LiveData. Loading state comes from the base class's showLoading and
 * hideLoading, and only when the caller asks for a dialog. Each request is registered through
 * addDisposable.
 */
package com.bralanix.door.yafu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bralanix.appkit.base.BaseAppViewModel
import com.bralanix.appkit.dataprovider.DataProviderCallbackImpl
import com.bralanix.appkit.gps.GpsLiveData
import com.bralanix.door.model.DoorDataProviderImpl
import com.bralanix.door.model.IDoorDataProvider
import com.bralanix.serviceapi.bean.DoorBean

class YaFuOpenDoorViewModel : BaseAppViewModel() {
    private val dataProvider: IDoorDataProvider by lazy {
        DoorDataProviderImpl()
    }

    private val doorsLiveData = MutableLiveData<List<DoorBean>?>()
    val doors: LiveData<List<DoorBean>?> = doorsLiveData

    private val errorLiveData = MutableLiveData<String?>()
    val error: LiveData<String?> = errorLiveData

    fun loadDoors(isShowDialog: Boolean) {
        // When no GPS info is available, both coordinates are passed on as null.
        val gpsInfo = GpsLiveData().getGpsInfo()
        val latitude = gpsInfo?.get("latitude")
        val longitude = gpsInfo?.get("longitude")
        if (isShowDialog) {
            showLoading()
        }
        addDisposable {
            dataProvider.getDoorLists(latitude, longitude, object : DataProviderCallbackImpl<List<DoorBean>>() {
                override fun showError(msg: String?) {
                    super.showError(msg)
                    // A failure clears the list, so the observer shows the empty layout as well as
                    // the error.
                    doorsLiveData.value = null
                    errorLiveData.value = msg
                    if (isShowDialog) {
                        hideLoading()
                    }
                }

                override fun onSuccess(data: List<DoorBean>?) {
                    super.onSuccess(data)
                    // A null result is published as is and also leads to the empty layout.
                    doorsLiveData.value = data
                    if (isShowDialog) {
                        hideLoading()
                    }
                }
            })
        }
    }

    /**
     * The callback overrides nothing, so the unlock outcome never reaches doors, error or the
     * loading state.
     */
    fun openDoor(doorId: String?, doorName: String?) {
        addDisposable {
            dataProvider.openDoor(doorId, doorName, object : DataProviderCallbackImpl<Boolean>() {})
        }
    }

}
