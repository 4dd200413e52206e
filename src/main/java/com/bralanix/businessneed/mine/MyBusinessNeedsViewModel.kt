/*
 * View model for the business-needs screen; it asks the base screen for a toolbar and a loading
 * indicator and holds observable text.
 */
package com.bralanix.businessneed.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bralanix.appkit.base.BaseActivityViewModel

class MyBusinessNeedsViewModel(app: Application) : BaseActivityViewModel(app) {

    override fun hasToolbar(): Boolean {
        return true
    }

    override fun hasLoading(): Boolean {
        return true
    }

    /**
     * Starts empty (null) until something posts a value.
     */
    val text = MutableLiveData<String>()
}
