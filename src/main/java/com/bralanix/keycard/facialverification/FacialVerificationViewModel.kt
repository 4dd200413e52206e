/*
 * Drives a keycard flow in two network steps and reports each outcome to the view as a LiveData
 * event. keycardRequest must be set first: its name and ID number feed the card-detail fetch, the
 * fetch result is stored back on it as the two-factor token, and it later holds error text. Each
 * request raises loadingEvent at the start and loadingSuccessEvent in every overridden callback,
 * and its subscription goes to addDisposable.
 */
package com.bralanix.keycard.facialverification

import android.app.Application
import android.text.TextUtils
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.bralanix.appkit.R
import com.bralanix.appkit.base.BaseActivityViewModel
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.dataprovider.DataProviderCallbackImpl
import com.bralanix.appkit.utils.ToastUtil
import com.bralanix.keycard.model.IKeyCardDataProvider
import com.bralanix.keycard.model.KeyCardDataProviderImpl
import com.bralanix.keycard.model.NewKeyCardDataProviderCallback
import com.bralanix.serviceapi.bean.KeycardRequestBean
import com.bralanix.serviceapi.service.KeycardErrorCode

class FacialVerificationViewModel(application: Application) : BaseActivityViewModel(application) {

    /**
     * Built lazily, so the provider is created only when the first request runs.
     */
    private val dataProvider: IKeyCardDataProvider by lazy {
        KeyCardDataProviderImpl()
    }

    /**
     * Each outcome has its own event stream, so an observer can tell which path a request took.
     */
    val faceCheckEvent = MutableLiveData<ViewEvent<Boolean>>()
    val twoFactorEvent = MutableLiveData<ViewEvent<Boolean>>()
    val successEvent = MutableLiveData<ViewEvent<Boolean>>()
    val facialErrorEvent = MutableLiveData<ViewEvent<Boolean>>()
    val threeCheckErrorEvent = MutableLiveData<ViewEvent<Boolean>>()


    /**
     * Input and result holder for both steps; if it is null, the fetch gets null name and ID, and
     * results are not stored.
     */
    var keycardRequest: KeycardRequestBean? = null

    override fun hasLoading(): Boolean = true

    override fun hasToolbar(): Boolean = false

    fun startTwoFactorVerification() {
        loadingEvent?.value = ViewEvent(true)

        val callback: DataProviderCallbackImpl<String> =
            object : DataProviderCallbackImpl<String>() {
                override fun showError(errorMsg: String?) {
                    super.showError(errorMsg)
                    loadingSuccessEvent?.value = ViewEvent(true)
                }

                override fun onSuccess(data: String?) {
                    super.onSuccess(data)
                    // With a null keycardRequest the token is dropped, but twoFactorEvent still
                    // fires.
                    keycardRequest?.twoFactorToken = data
                    twoFactorEvent.value = ViewEvent(true)
                    loadingSuccessEvent?.value = ViewEvent(true)
                }
            }
        addDisposable(
            dataProvider.fetchCardDetail(
                keycardRequest?.fullName,
                keycardRequest?.idNumber,
                callback
            )
        )
    }

    fun triggerFaceCheck() {
        faceCheckEvent.value = ViewEvent(true)
    }

    fun submitFacialCheck(optionId: String?, data: String) {
        loadingEvent?.value = ViewEvent(true)
        val callback: NewKeyCardDataProviderCallback<String> =
            object : NewKeyCardDataProviderCallback<String>() {
                override fun showError(errorMsg: String?) {
                    loadingSuccessEvent?.value = ViewEvent(true)
                    // One known message is only shown as a toast; any other error opens the error page
                    if (TextUtils.isEmpty(errorMsg) || errorMsg != getApplication<Application>().getString(R.string.facial_check_toast_error)) {
                        // A null or empty message also lands here, because the toast path needs an
                        // exact match with the resource string.
                        keycardRequest?.nFacialCheckErrorMessage = errorMsg
                        facialErrorEvent.value = ViewEvent(true)
                    } else {
                        BaseApplication.getInstance()?.let {
                            ToastUtil.getInstance().showToast(it, errorMsg, Toast.LENGTH_LONG)
                        }
                    }
                }

                override fun onError(errorCode: KeycardErrorCode, errorMessage: String?) {
                    loadingSuccessEvent?.value = ViewEvent(true)
                    // Only this error code gets its own event; any other code just ends the
                    // loading state and emits nothing else.
                    if (errorCode.code == KeycardErrorCode.ERROR_AUTHORITATIVE_DATA_THREE.code) {
                        keycardRequest?.threeCheckErrorMsg = errorMessage.toString()
                        threeCheckErrorEvent.value = ViewEvent(true)
                        return
                    }
                }

                override fun onSuccess(data: String?) {
                    super.onSuccess(data)
                    loadingSuccessEvent?.value = ViewEvent(true)
                    successEvent.value = ViewEvent(true)
                }
            }

        // The card is created from the selected option and the facial data passed in by the
        // caller.
        addDisposable(dataProvider.createKeyCard(optionId, data, callback))
    }
}
