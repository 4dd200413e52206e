/*
 * Posts a one-time true event through submitResult when done is tapped, for the screen to observe.
 */
package com.app.book.viewmodel

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.bralanix.appkit.base.ViewEvent

class SupportSubmitSuccessViewModel(application: Application) : AndroidViewModel(application) {

    val submitResult = MutableLiveData<ViewEvent<Boolean>>()

    fun onDoneClick(view: View) {
        submitResult.setValue(ViewEvent(true))
    }
}
