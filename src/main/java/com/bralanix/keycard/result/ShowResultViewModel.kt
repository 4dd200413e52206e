/*
 * View model for a result page: with back and toolbar off and no loading, showResult posts a
 * one-shot event for the view to display the outcome.
 */
package com.bralanix.keycard.result

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bralanix.appkit.base.BaseActivityViewModel
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.serviceapi.bean.KeycardRequestBean

class ShowResultViewModel(application: Application) : BaseActivityViewModel(application) {

    /**
     * Both stay false, so isBackEnabled and hasToolbar report false.
     */
    private var enableBack: Boolean = false

    private var enablePage: Boolean = false

    override fun isBackEnabled(): Boolean {
        return enableBack
    }

    override fun hasToolbar(): Boolean {
        return enablePage
    }

    override fun hasLoading(): Boolean = false

    val resultEvent = MutableLiveData<ViewEvent<Boolean>>()

    fun syncFaceChoose(keycardRequestModel: KeycardRequestBean?) {
        keycardRequestModel?.let { it.isOpenFaceChoose = it.isOpenFaceChoose }
    }


    val isResultShown = false

    fun showResult() {
        resultEvent.postValue(ViewEvent(true))
    }
}
