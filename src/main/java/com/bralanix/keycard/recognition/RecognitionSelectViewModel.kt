/*
 * Backs a key card screen where the user picks a recognition mode. updateStatus must run first: it
 * builds one status from either a server bean or a passed model, derives the employee flag, switch
 * state and number text, then asks the data provider whether a card exists. Click handlers only
 * post one-shot ViewEvents for the view to act on. loadKeyCardNumber and checkFaceStatus make
 * further provider requests, and addDisposable registers each request with the base class. Every
 * result is published with postValue, so observers receive it later on the main thread.
 */
package com.bralanix.keycard.recognition

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bralanix.appkit.base.BaseActivityViewModel
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.appkit.model.KeyCardStatus
import com.bralanix.keycard.R
import com.bralanix.keycard.model.IKeyCardDataProvider
import com.bralanix.keycard.model.KeyCardDataProviderImpl
import com.bralanix.keycard.model.VerifyUserStatusModel
import com.bralanix.serviceapi.bean.keycard.KeyCardUserImageBean
import com.bralanix.serviceapi.bean.keycard.KeyCardVerifyUserStatusBean

class RecognitionSelectViewModel(application: Application) : BaseActivityViewModel(application) {

    /**
     * Last status chosen by updateStatus; it stays null until then, so the derived values fall
     * back to false or an empty number.
     */
    private var verifyUserStatus: VerifyUserStatusModel? = null

    override fun isBackEnabled(): Boolean {
        return enableBack
    }

    override fun hasToolbar(): Boolean {
        return enablePage
    }

    override fun hasLoading(): Boolean = enablePage

    private val enableBack = true

    private val enablePage = true

    private val dataProvider: IKeyCardDataProvider by lazy { KeyCardDataProviderImpl() }

    /**
     * Written by updateStatus and turned off by checkFaceStatus; onToggleSwitch reads it.
     */
    val toggleSwitch = MutableLiveData<Boolean>()
    val confirmEvent = MutableLiveData<ViewEvent<Boolean>>()
    val verifyEvent = MutableLiveData<ViewEvent<Boolean>>()
    val toggleEvent = MutableLiveData<ViewEvent<Boolean>>()
    val messageEvent = MutableLiveData<ViewEvent<String>>()
    val hasCard = MutableLiveData<Boolean>()

    var numberText = MutableLiveData<String>()
    val isEmployee = MutableLiveData<Boolean?>()

    fun updateStatus(verifyUserStatusBean: KeyCardVerifyUserStatusBean?,
                     keycardRequestModel: VerifyUserStatusModel?) {
        toolbarTitle?.postValue(requireApp().getString(R.string.me_keycard))

        // The bean wins when present and the model is used only when the bean is null. If both are
        // null, the status is null and the employee flag and switch post false.
        verifyUserStatus = if (verifyUserStatusBean == null) keycardRequestModel else VerifyUserStatusModel(verifyUserStatusBean.userStatus, verifyUserStatusBean
                .leftNumber, verifyUserStatusBean.rightNumber, verifyUserStatusBean.isEmployee, verifyUserStatusBean.message)

        isEmployee.postValue(verifyUserStatus?.isEmployee == true)
        // The switch is on only when userStatus equals the string form of HASCARD_FACE.
        toggleSwitch.postValue(verifyUserStatus?.userStatus == KeyCardStatus.HASCARD_FACE.toString())

        if (verifyUserStatus?.isEmployee == true) {
            // Employees see the status message instead of a card number. This can post null.
            numberText.postValue(verifyUserStatus?.message)
        } else {
            // Example: leftNumber null and rightNumber "123" gives label+"123". leftNumber "A" and
            // rightNumber "9" gives label+"A  9", with two spaces. A missing rightNumber adds
            // nothing.
            val number = if (verifyUserStatus?.leftNumber.isNullOrEmpty()) "${requireApp().getString(R
                    .string.keycard_number)}${verifyUserStatus?.rightNumber ?: ""}" else "${requireApp().getString(R.string.keycard_number)}${verifyUserStatus?.leftNumber}" + "  ${verifyUserStatus?.rightNumber ?: ""}"
            numberText.postValue(number)
        }

        val callback = object : DataProviderCallback<Boolean?>(this) {

            override fun onSuccess(t: Boolean?) {
                super.onSuccess(t)
                // Forwards the provider's answer unchanged, which may be null.
                hasCard.postValue(t)

            }
        }

        addDisposable(dataProvider.checkHasCard(callback))

    }

    fun onConfirmClick() {
        confirmEvent.postValue(ViewEvent(true))
    }

    fun onToggleSwitch() {
        // Reads the current value, so a postValue still pending is not seen. Null counts as off.
        val isOn = toggleSwitch.value == true
        // Posts the requested new state and leaves toggleSwitch unchanged. The observer decides
        // whether to apply it.
        toggleEvent.postValue(ViewEvent(!isOn))
    }

    fun loadKeyCardNumber() {

        val callback = object : DataProviderCallback<KeyCardUserImageBean>(this) {

            override fun onSuccess(t: KeyCardUserImageBean?) {
                super.onSuccess(t)
                // Posts nothing when the bean or its imageUrl is null.
                t?.imageUrl?.let { messageEvent.postValue(ViewEvent(it)) }
            }
        }

        addDisposable(dataProvider.fetchUserImage(callback))

    }

    fun checkFaceStatus() {
        val callback = object : DataProviderCallback<Boolean>(this) {
            override fun onSuccess(t: Boolean?) {
                super.onSuccess(t)
                // Only true clears the switch. False or null leave it as it is.
                if (t == true) {
                    toggleSwitch.postValue(false)
                }
            }
        }
        addDisposable(dataProvider.checkFaceStatus(callback))

    }

    fun showVerifyDialog() {
        verifyEvent.postValue(ViewEvent(true))
    }

}
