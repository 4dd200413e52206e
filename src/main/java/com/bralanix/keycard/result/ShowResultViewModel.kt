package com.bralanix.keycard.result

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bralanix.appkit.base.BaseActivityViewModel
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.serviceapi.bean.KeycardRequestBean

class ShowResultViewModel(application: Application) : BaseActivityViewModel(application) {

    /**
     * Both flags start false and nothing here changes them, so back and page always report
     * disabled.
     */
    private var enableBack: Boolean = false

    private var enablePage: Boolean = false

    override fun isBackEnabled(): Boolean {
        return enableBack
    }

    override fun isPageEnabled(): Boolean {
        return enablePage
    }

    val resultEvent = MutableLiveData<ViewEvent<Boolean>>()

    fun syncFaceChoose(keycardRequestModel: KeycardRequestBean?) {
        keycardRequestModel?.setOpenFaceChoose(keycardRequestModel?.isOpenFaceChoose)
    }


    val isResultShown = false

    fun showResult() {
        resultEvent.n(ViewEvent(true))
    }
}
