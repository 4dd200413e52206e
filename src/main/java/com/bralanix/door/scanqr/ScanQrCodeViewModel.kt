/*
 * Fetches the most recent QR code through the door data provider and publishes the outcome as
 * LiveData for a view to observe. The request runs inside addDisposable and can optionally show a
 * loading indicator, which both callbacks hide again. On success the bean is stored; on failure
 * each error code maps to a placeholder bean, a toast message, or null. A separate door-help flag
 * is driven by setLoadingState.
 */
package com.bralanix.door.scanqr

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import com.bralanix.appkit.R
import com.bralanix.appkit.base.BaseAppViewModel
import com.bralanix.appkit.dataprovider.DataProviderCallbackImpl
import com.bralanix.door.model.DoorDataProviderImpl
import com.bralanix.door.model.IDoorDataProvider
import com.bralanix.serviceapi.bean.user.MeQrCodeBean

class ScanQrCodeViewModel : BaseAppViewModel() {
    private val recentQrCodeLiveData = MutableLiveData<MeQrCodeBean?>()
    private val dataProvider: IDoorDataProvider by lazy { DoorDataProviderImpl() }
    val recentQrCode: LiveData<MeQrCodeBean?> = recentQrCodeLiveData

    private val toastMessageLiveData = MutableLiveData<String?>()
    val toastMessage: LiveData<String?> = toastMessageLiveData

    fun getRecentQrCode(
        isShowLoading: Boolean
    ) {
        addDisposable {
            if (isShowLoading) {
                showLoading()
            }
            dataProvider.getRecentQrCode(object :
                DataProviderCallbackImpl<MeQrCodeBean>() {
                // The empty override means any message reaches the user only through toastMessage,
                // as set in onError.
                override fun showError(s: String?) {
                    // 不弹Toast由特殊的异常处理
                }

                override fun onSuccess(data: MeQrCodeBean) {
                    super.onSuccess(data)
                    recentQrCodeLiveData.value = data
                    if (isShowLoading) hideLoading()
                }

                override fun onError(msg: String?, code: Int) {


                    // Loading is hidden before branching, so every error code clears it when it
                    // was shown.
                    if (isShowLoading) hideLoading()

                    when (code) {
                        // Publishes a placeholder bean with empty strings and the fourth argument
                        // true, and posts no toast.
                        1654 -> {
                            recentQrCodeLiveData.value =
                                MeQrCodeBean("", "", "", true)
                        }
                        1656 -> {
                            recentQrCodeLiveData.value =
                                MeQrCodeBean("", "", "", true, true)
                            // Forwarded as is, even when null or empty.
                            toastMessageLiveData.value = msg
                        }
                        else -> {
                            // A null or empty msg falls back to the localized loading-error
                            // string, and the recent code is cleared to null.
                            toastMessageLiveData.value = if (msg.isNullOrEmpty()) Utils.getApp().getString(R.string.str_loading_error) else msg
                            recentQrCodeLiveData.value = null
                        }
                    }
                }
            })
        }
    }

    private val doorHelpVisibleLiveData = MutableLiveData<Boolean?>()
    /**
     * The getter returns the mutable instance itself, so the private setter only stops the
     * reference from being replaced, not its value from being written.
     */
    var doorHelpVisible: MutableLiveData<Boolean?> = doorHelpVisibleLiveData
        private set

    fun setLoadingState(from: String) {
        // An empty from gives false and any other string gives true.
        doorHelpVisibleLiveData.value = from.isNotEmpty()
    }
}
