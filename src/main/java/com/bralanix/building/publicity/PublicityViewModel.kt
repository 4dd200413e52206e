/*
 * Holds the publicity screen's state, a toolbar title and a body string, which setTitleAndContent
 * fills together.
 */
package com.bralanix.building.publicity

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.bralanix.appkit.base.BaseActivityViewModel

class PublicityViewModel(application: Application) : BaseActivityViewModel(application) {
    override fun hasToolbar(): Boolean = true
    override fun hasLoading(): Boolean = false
    val contentLiveData = MutableLiveData<String>()

    fun setTitleAndContent(title : String?, content : String?){
        // Nothing is set when toolbarTitle is null.
        toolbarTitle?.value = title
        contentLiveData.value = content
    }
}
