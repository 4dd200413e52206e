/*
 * Fetches the user's stored real name and ID number through the key card data provider and reports
 * the outcome through caller-supplied lambdas. Plain errors go to onError and key-card errors go
 * to onKeyCardError. hasUserInfo records whether both fields came back non-empty, and
 * setHasUserInfo lets the view set that flag itself.
 */
package com.bralanix.keycard.authentication.idcard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bralanix.appkit.base.BaseAppViewModel
import com.bralanix.keycard.model.IKeyCardDataProvider
import com.bralanix.keycard.model.KeyCardDataProviderImpl
import com.bralanix.keycard.model.NewKeyCardDataProviderCallback
import com.bralanix.serviceapi.bean.keycard.KeyCardIdCardBean
import com.bralanix.serviceapi.service.KeycardErrorCode

class IdCardAuthenticationViewModel : BaseAppViewModel() {

    private val dataProvider: IKeyCardDataProvider by lazy {
        KeyCardDataProviderImpl()
    }

    /**
     * Starts false, so observers see no user info until a fetch succeeds or setHasUserInfo is
     * called.
     */
    private val mutableHasUserInfo = MutableLiveData<Boolean>(false)
    val hasUserInfo: LiveData<Boolean>
        get() = mutableHasUserInfo

    fun getUserIdCardInfo(
        onSuccess: ((realName: String, idCard: String) -> Unit),
        onError: (errorMessage: String?) -> Unit,
        onKeyCardError: ((errorMessage: String?) -> Unit)
    ) {

        showLoading()
        addDisposable {
            dataProvider.fetchIdCard(object : NewKeyCardDataProviderCallback<KeyCardIdCardBean>() {
                override fun showError(msg: String?) {
                    super.showError(msg)
                    onError(msg)
                    hideLoading()
                }

                override fun onError(keyCardErrorCode: KeycardErrorCode, msg: String?) {
                    super.onError(keyCardErrorCode, msg)
                    onKeyCardError(msg)
                    hideLoading()
                }

                override fun onSuccess(bean: KeyCardIdCardBean?) {
                    super.onSuccess(bean)
                    // A null bean or null field becomes an empty string, so onSuccess always gets
                    // non-null values; for example, a name with a null idCard yields hasUserInfo
                    // false and onSuccess(name, "").
                    val idCard = bean?.idCard ?: ""
                    val realName = bean?.realName ?: ""
                    // Assigning value updates observers synchronously, which LiveData permits only
                    // on the main thread.
                    mutableHasUserInfo.value = idCard.isNotEmpty() && realName.isNotEmpty()

                    onSuccess(realName, idCard)
                    hideLoading()
                }
            })
        }
    }

    fun setHasUserInfo(hasUserInfo: Boolean) {
        // postValue can be called from any thread; observers see the change on a later main-thread
        // pass.
        mutableHasUserInfo.postValue(hasUserInfo)
    }
}
