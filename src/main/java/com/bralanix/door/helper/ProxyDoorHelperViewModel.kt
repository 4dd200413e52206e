/*
 * Holds the help content for the proxy helper screen. loadProxyDoorHelper asks the door data
 * provider for a location's help bean and publishes a successful result through proxyHelperData,
 * which the activity observes.
 */
package com.bralanix.door.helper

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bralanix.appkit.base.BaseActivityViewModel
import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.door.model.DoorDataProviderImpl
import com.bralanix.door.model.IDoorDataProvider
import com.bralanix.serviceapi.bean.door.ProxyDoorHelperBean

class ProxyDoorHelperViewModel(app: Application) : BaseActivityViewModel(app) {
    private val dataProvider: IDoorDataProvider by lazy {
        DoorDataProviderImpl()
    }

    private val mutableProxyHelperData = MutableLiveData<ProxyDoorHelperBean>()
    val proxyHelperData: LiveData<ProxyDoorHelperBean> = mutableProxyHelperData

    /**
     * hasLoading reports busy and hasToolbar reports enabled; enabled is a constant true.
     */
    private var busy: Boolean =false
    private val enabled: Boolean = true

    override fun hasToolbar(): Boolean {
        return enabled
    }

    override fun hasLoading(): Boolean {
        return busy
    }

    fun loadProxyDoorHelper(locationUuid: String) {
        // The callback is given this view model. Only onSuccess is overridden, so a failed request
        // leaves proxyHelperData unchanged.
        val cb = object : DataProviderCallback<ProxyDoorHelperBean>(this) {
            override fun onSuccess(bean: ProxyDoorHelperBean?) {
                super.onSuccess(bean)
                // setValue must run on the main thread, so this relies on the success callback
                // being delivered there.
                mutableProxyHelperData.value =bean
            }

        }
        dataProvider.getProxyDoorHelper(locationUuid, cb)
    }
}
