/*
 * Holds the user's stored face image and submits it for key card verification. fetchUserImage
 * saves the image it receives so that a later submitFacialData can send its URL and source. The
 * verification result is posted to faceEvent, which the activity observes. Both requests are
 * registered through addDisposable.
 */
package com.bralanix.keycard.welcomeface

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bralanix.appkit.base.BaseActivityViewModel
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.appkit.dataprovider.DataProviderCallbackImpl
import com.bralanix.keycard.model.IKeyCardDataProvider
import com.bralanix.keycard.model.KeyCardDataProviderImpl
import com.bralanix.serviceapi.bean.keycard.KeyCardUserImageBean

class WelcomeFaceViewModel(application: Application) : BaseActivityViewModel(application) {
    override fun hasToolbar() = allowBack
    override fun hasLoading() = allowCancel
    private val allowBack = true
    private val allowCancel = true

    /**
     * Created on first use, when a fetch or submit first runs.
     */
    private val dataProvider: IKeyCardDataProvider by lazy { KeyCardDataProviderImpl() }
    /**
     * Set only by a successful fetchUserImage. If it is still null, submitFacialData sends a null
     * URL and the default source.
     */
    private var userImage: KeyCardUserImageBean? = null
    val faceEvent: MutableLiveData<ViewEvent<Boolean>> = MutableLiveData()

    fun setUserImage(userImage: KeyCardUserImageBean?) {
        this.userImage = userImage
    }

    /**
     * Saves the result before calling the callback, so a submit started from that callback already
     * sees the image. The callback is not called on failure.
     */
    fun fetchUserImage(callback: ((data: KeyCardUserImageBean?) -> Unit)) {
        addDisposable(
            dataProvider.fetchUserImage(object :
                DataProviderCallbackImpl<KeyCardUserImageBean>() {
                override fun onSuccess(userImage: KeyCardUserImageBean?) {
                    super.onSuccess(userImage)
                    setUserImage(userImage)
                    callback.invoke(userImage)
                }
            })
        )
    }

    /**
     * Verifies the key card with the saved image. When the image has no source, "KEYCARD" is sent
     * instead.
     */
    fun submitFacialData() {
        addDisposable(
            dataProvider.verifyKeyCard(
                imageUrl = userImage?.imageUrl,
                imageSource = userImage?.imageSource ?: "KEYCARD",
                object : DataProviderCallback<Boolean>(this) {
                    override fun onSuccess(value: Boolean?) {
                        super.onSuccess(value)
                        // A null result counts as false, so the event is true only when the server
                        // returns true.
                        faceEvent.value = ViewEvent(value == true)
                    }
                }
            )
        )
    }
}
