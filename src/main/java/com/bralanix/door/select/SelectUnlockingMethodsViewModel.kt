/*
 * Fetches the door QR code format through a data provider and reports the outcome to observers as
 * one-shot ViewEvent LiveData. A caller invokes fetchQrCodeFormat, whose callback either posts a
 * non-null result to the format event or, on error, posts true to the error event and shows the
 * message as a long toast on the current activity. The request handle returned by the provider is
 * passed to addDisposable, so the base view model holds it with its other requests.
 */
package com.bralanix.door.select

import android.app.Application
import android.widget.Toast

import androidx.lifecycle.MutableLiveData

import com.bralanix.appkit.base.BaseActivityViewModel
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.appkit.utils.ToastUtil
import com.bralanix.door.model.DoorDataProviderImpl
import com.bralanix.door.model.DoorQRcodeFormat
import com.bralanix.door.model.IDoorDataProvider

class SelectUnlockingMethodsViewModel(application: Application) :
    BaseActivityViewModel(application) {

    /**
     * The toolbar flag is the constant enabled, so this always returns true.
     */
    override fun hasToolbar(): Boolean {
        return enabled
    }

    override fun hasLoading(): Boolean {
        return hasPendingResult
    }

    private var hasPendingResult = false
    private val enabled = true

    private val qrCodeFormatEvent = MutableLiveData<ViewEvent<DoorQRcodeFormat>>()
    private val errorEvent = MutableLiveData<ViewEvent<Boolean>>()

    /**
     * The provider is created only when the first fetch touches it, and the same instance serves
     * later fetches.
     */
    private val dataProvider: IDoorDataProvider by lazy { DoorDataProviderImpl() }

    fun getErrorEvent(): MutableLiveData<ViewEvent<Boolean>> {
        return errorEvent
    }

    fun getQrCodeFormatEvent(): MutableLiveData<ViewEvent<DoorQRcodeFormat>> {
        return qrCodeFormatEvent
    }

    fun fetchQrCodeFormat() {
        val callback = object : DataProviderCallback<DoorQRcodeFormat>(this) {
            override fun onSuccess(result: DoorQRcodeFormat?) {
                super.onSuccess(result)
                // A null success result posts nothing, so observers then get neither a format nor
                // an error event.
                if (result != null) {
                    // postValue may be called from any thread, and LiveData delivers the value on
                    // the main thread.
                    getQrCodeFormatEvent().postValue(ViewEvent(result))

                }
            }

            override fun onError(errorMsg: String?, errorCode: Int) {
                super.onError(errorMsg, errorCode)
                getErrorEvent().postValue(ViewEvent(true))
                val activity = BaseApplication.getCurrentActivity()
                // With no current activity the toast is skipped, but the error event above has
                // already been posted.
                if (activity != null) {
                    ToastUtil.getInstance().showToast(activity, errorMsg, Toast.LENGTH_LONG)
                }
            }
        }
        addDisposable(dataProvider.getQrCodeFormat(callback))
    }


}
