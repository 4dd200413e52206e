/*
 * Drives the terms flow for a fragment. Each request builds a DataProviderCallback bound to this
 * view model, calls the data provider, and registers the returned Disposable through
 * addDisposable. Results land in responseLiveData, signResultLiveData, the agreed flag or optional
 * lambdas. Provider errors arrive via showError overrides that post null or false. Queries
 * identify the device by a preference-backed UUID.
 */
package com.bralanix.appkit.terms

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bralanix.appkit.base.BaseUpdatableFragmentViewModel
import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.foundation.Preference
import com.bralanix.serviceapi.bean.feature.TermsAndConditionsResponse
import java.util.UUID

class TermsAndConditionsViewModel(application: Application) : BaseUpdatableFragmentViewModel(application) {

    /**
     * Preference-backed device UUID whose default value is supplied by UUID.randomUUID().
     */
    private val devicePreference = Preference("preferenceGeneratedDeviceUUID", UUID.randomUUID().toString(), true, false)
    private val generatedDeviceUUID by devicePreference

    private val dataProvider: ITermsAndConditionsDataProvider by lazy {
        TermsAndConditionsDataProviderImpl()
    }
    val signResultLiveData = MutableLiveData<Boolean>()

    private val responseLiveData = MutableLiveData<TermsAndConditionsResponse>()
    val response: LiveData<TermsAndConditionsResponse> = responseLiveData

    /**
     * Defaults to true and is overwritten only by a non-null result in checkAgreementStatus.
     */
    var agreed: Boolean = true

    fun requestAgreement(type: String) {
        val callback = object : DataProviderCallback<TermsAndConditionsResponse>(this, false) {
            override fun showError(msg: String?) {
                // Posting null tells observers of response that the request failed.
                responseLiveData.postValue(null)
            }

            override fun onSuccess(result: TermsAndConditionsResponse?) {
                super.onSuccess(result)
                responseLiveData.postValue(result)
            }
        }
        val query = mapOf("deviceUuid" to generatedDeviceUUID, "agreementType" to type)
        // The query pairs the device UUID with the agreement type; checkAndGet then posts either
        // the latest terms or a show = false placeholder.
        addDisposable(dataProvider.checkAndGet(type, query, callback))
    }

    fun checkAgreementStatus(type: String, callback: ((agreed: Boolean) -> Unit)?) {
        val providerCallback = object : DataProviderCallback<Boolean>(this, false) {
            override fun showError(msg: String?) {
                callback?.invoke(false)
            }

            override fun onSuccess(result: Boolean?) {
                super.onSuccess(result)
                // A null result leaves agreed unchanged and never invokes callback, so the caller
                // gets no answer in that case.
                if (result != null) {
                    agreed = result
                    callback?.invoke(agreed)
                }
            }
        }
        val query = mapOf("deviceUuid" to generatedDeviceUUID, "agreementType" to type)
        addDisposable(dataProvider.check(query, providerCallback))
    }

    /**
     * 签署协议
     */
    fun signAgreement(uuid: String, callback: ((isSuccess: Boolean) -> Unit)? = null) {
        val providerCallback = object : DataProviderCallback<Boolean>(this, false) {
            override fun showError(msg: String?) {
                signResultLiveData.postValue(false)
                callback?.invoke(false)
            }

            // Any successful response, including a false or null result, is reported as true.
            override fun onSuccess(result: Boolean?) {
                signResultLiveData.postValue(true)
                callback?.invoke(true)
            }
        }
        // Signing identifies the agreement by agreementUuid, the uuid argument, rather than by
        // agreementType.
        val query = mapOf("deviceUuid" to generatedDeviceUUID, "agreementUuid" to uuid)
        addDisposable(dataProvider.sign(query, providerCallback))
    }

    /**
     * 仅获取协议
     */
    fun fetchTerms(type: String, callback: ((response: TermsAndConditionsResponse?) -> Unit)? = null) {
        val providerCallback = object : DataProviderCallback<TermsAndConditionsResponse>(this, false) {
            override fun showError(msg: String?) {
                responseLiveData.postValue(null)
                callback?.invoke(null)
            }

            override fun onSuccess(result: TermsAndConditionsResponse?) {
                super.onSuccess(result)
                responseLiveData.postValue(result)

                // 回调
                callback?.invoke(result)
            }
        }
        // Unlike requestAgreement, this skips the signing check and always fetches the latest
        // terms for type.
        addDisposable(dataProvider.get(type, providerCallback))
    }
}
