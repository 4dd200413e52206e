/*
 * Supplies the two fixed labels for the privacy category list and turns row taps into one-shot
 * selection events.
 */
package com.bralanix.privacy.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bralanix.appkit.base.BaseActivityViewModel
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.appkit.base.ViewEvent
import com.bralanix.privacy.R

class PrivacyListViewModel(application: Application) : BaseActivityViewModel(application) {

    override fun hasToolbar() = true

    override fun hasLoading() = false

    val items = MutableLiveData<List<String>>()

    val selectEvent = MutableLiveData<ViewEvent<Int>>()

    fun emitSelection(position: Int) {
        selectEvent.value = ViewEvent(position)
    }

    fun loadItems() {
        val list = arrayListOf<String>()

        // Order matters: the activity maps index 0 to HIDE and 1 to BLOCK. Without an application
        // instance the list stays empty but is still posted.
        BaseApplication.getInstance()?.let {
            list.add(it.getString(R.string.privacy_hidelist))
            list.add(it.getString(R.string.privacy_blacklist))
        }

        items.value = list
    }
}
