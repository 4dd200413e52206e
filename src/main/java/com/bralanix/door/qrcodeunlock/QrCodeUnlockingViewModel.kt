/*
 * Fetches the unlock QR code format through the door data provider and reports the result to the
 * activity wrapped in ViewEvent: qrCodeEvent on success, notFoundEvent on error.
 */
package com.bralanix.door.qrcodeunlock

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bralanix.appkit.base.BaseActivityViewModel
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.appkit.utils.ToastUtil
import com.bralanix.door.model.DoorDataProviderImpl
import com.bralanix.door.model.DoorQRcodeFormat
import com.bralanix.door.model.IDoorDataProvider

class QrCodeUnlockingViewModel(application: Application) : BaseActivityViewModel(application) {
    override fun hasToolbar(): Boolean = true
    /**
     * Returns false; this screen shows its own progress bar from the layout.
     */
    override fun hasLoading(): Boolean = false
    val qrCodeEvent = MutableLiveData<ViewEvent<DoorQRcodeFormat>>()
    val notFoundEvent = MutableLiveData<ViewEvent<Boolean>>()

    /**
     * Built on the first loadQrCode call.
     */
    private val dataProvider: IDoorDataProvider by lazy {
        DoorDataProviderImpl()
    }

    fun loadQrCode() {
        val callback = object : DataProviderCallback<DoorQRcodeFormat>(this) {
            override fun onSuccess(data: DoorQRcodeFormat?) {
                super.onSuccess(data)
                // A null payload posts nothing, so the screen keeps its current state.
                data?.let {
                    qrCodeEvent.value = ViewEvent(it)
                }
            }

            override fun onError(errorMsg: String?, errorCode: Int) {
                super.onError(errorMsg, errorCode)
                // Always posts true, which the activity turns into the timeout error layout; the
                // error message is also toasted on the current activity, if there is one.
                notFoundEvent.value = ViewEvent(true)
                BaseApplication.currentActivity?.let {
                    ToastUtil.getInstance().show(it, errorMsg, 1)
                }
            }
        }

        addDisposable(dataProvider.getQrCodeFormat(callback))
    }
}
