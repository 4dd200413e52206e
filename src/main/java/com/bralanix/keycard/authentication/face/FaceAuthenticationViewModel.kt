/*
 * Runs a two-step face re-verification: getVerifyToken asks the data provider for a token from a
 * name and ID number and passes it to the caller, and updateUserFaceReVerify sends a token with
 * face data to create a key card. Results reach the view through keyCardError, errorMessage and
 * verified. Each request shows loading before calling the provider, and every callback branch
 * hides it. Errors without a message fall back to networkErrorMessage.
 */
package com.bralanix.keycard.authentication.face

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import com.bralanix.appkit.R
import com.bralanix.appkit.base.BaseAppViewModel
import com.bralanix.appkit.dataprovider.DataProviderCallbackImpl
import com.bralanix.keycard.model.IKeyCardDataProvider
import com.bralanix.keycard.model.KeyCardDataProviderImpl
import com.bralanix.keycard.model.NewKeyCardDataProviderCallback
import com.bralanix.serviceapi.service.KeycardErrorCode

class FaceAuthenticationViewModel : BaseAppViewModel() {

    private val dataProvider: IKeyCardDataProvider by lazy {
        KeyCardDataProviderImpl()
    }

    private val mutableKeyCardError = MutableLiveData<String>()
    val keyCardError: LiveData<String>
        get() = mutableKeyCardError

    private val mutableErrorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String>
        get() = mutableErrorMessage

    private val mutableVerified = MutableLiveData<Boolean>()
    val verified: LiveData<Boolean>
        get() = mutableVerified

    /**
     * Read once from the app context when the view model is built, then reused as fallback text
     * for any error that arrives with a null message.
     */
    val networkErrorMessage: String = Utils.getApp().getString(R.string.Network_error)

    fun getVerifyToken(realName: String?, idCard: String?, onSuccess: ((token: String) -> Unit)) {

        addDisposable {
            showLoading()
            dataProvider.fetchCardDetail(realName, idCard, object : DataProviderCallbackImpl<String>() {

                override fun showError(msg: String?) {
                    super.showError(msg)
                    // Failures while fetching the token are reported on keyCardError, not
                    // errorMessage.
                    mutableKeyCardError.postValue(msg ?: networkErrorMessage)
                    hideLoading()
                }

                override fun onSuccess(bean: String?) {
                    super.onSuccess(bean)
                    // A null token invokes nothing, so the caller gets neither a token nor an
                    // error; only loading is hidden.
                    bean?.let(onSuccess)
                    hideLoading()
                }
            })
        }
    }

    fun updateUserFaceReVerify(token: String?, data: String) {

        addDisposable {
            showLoading()
            dataProvider.createKeyCard(token, data, object : NewKeyCardDataProviderCallback<String>() {

                override fun showError(msg: String?) {
                    super.showError(msg)
                    mutableErrorMessage.postValue(msg ?: networkErrorMessage)
                    hideLoading()
                }

                override fun onError(keyCardErrorCode: KeycardErrorCode, msg: String?) {
                    super.onError(keyCardErrorCode, msg)

                    // Codes are compared by their numeric code: only
                    // ERROR_AUTHORITATIVE_DATA_THREE goes to keyCardError, and every other code
                    // goes to errorMessage.
                    if (keyCardErrorCode.code == KeycardErrorCode.ERROR_AUTHORITATIVE_DATA_THREE.code) {
                        mutableKeyCardError.postValue(msg ?: networkErrorMessage)
                    } else {
                        mutableErrorMessage.postValue(msg ?: networkErrorMessage)
                    }
                    hideLoading()
                }

                override fun onSuccess(bean: String?) {
                    super.onSuccess(bean)
                    // Only success posts to verified; failures never post false, so verified keeps
                    // its last value on error.
                    mutableVerified.postValue(true)
                    hideLoading()
                }
            })
        }
    }
}
