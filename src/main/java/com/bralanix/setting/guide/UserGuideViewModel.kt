/*
 * Holds the guide list and the selection event that UserGuideActivity reads.
 */
package com.bralanix.setting.guide

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bralanix.appkit.base.BaseActivityViewModel
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.setting.R

class UserGuideViewModel(application: Application) : BaseActivityViewModel(application) {

    private val guideToolbarVisible = true
    private val guideCancelable = false

    val guideItems = MutableLiveData<List<Int>>()
    val eventLiveData = MutableLiveData<ViewEvent<Int>>()

    fun onGuideSelected(it: Int?) {
        it?.let {
            eventLiveData.setValue(ViewEvent(it))
        }
    }

    /**
     * The rows appear in this order: terms of service, privacy policy, cookie policy.
     */
    fun loadGuides() {
        val list = arrayListOf<Int>(R.string.me_setting_terms_of_service, R.string.me_setting_privacy_policy, R.string.me_setting_cookie_policy)
        guideItems.setValue(list)
    }

    /**
     * Both overrides return fixed values: the toolbar check gives true and hasLoading gives false.
     */
    override fun hasToolbar(): Boolean {
        return guideToolbarVisible
    }

    override fun hasLoading(): Boolean {
        return guideCancelable
    }
}
