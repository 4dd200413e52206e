/*
 * Holds the door names for the key card activation screen. fetchKeyCards asks the lazily created
 * data provider for the names, and on success publishes them through the read-only result
 * LiveData.
 */
package com.bralanix.keycard.activation

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bralanix.appkit.base.BaseActivityViewModel
import com.bralanix.appkit.dataprovider.DataProviderCallbackImpl
import com.bralanix.keycard.model.IKeyCardDataProvider
import com.bralanix.keycard.model.KeyCardDataProviderImpl

class KeyCardActivationViewModel(application: Application) : BaseActivityViewModel(application) {

    private val dataProvider: IKeyCardDataProvider by lazy {
        KeyCardDataProviderImpl()
    }

    private val mutableResult = MutableLiveData<List<String>>()

    val result: LiveData<List<String>> = mutableResult

    override fun hasToolbar(): Boolean = false

    override fun hasLoading(): Boolean = true

    /**
     * Each call starts a new request and passes its handle to addDisposable. Only onSuccess
     * touches mutableResult, so a failed request leaves the last published list in place. setValue
     * must run on the main thread, so this code expects onSuccess to arrive there.
     */
    fun fetchKeyCards() {
        addDisposable(dataProvider.fetchDoorNames(object : DataProviderCallbackImpl<List<String>>() {
            override fun onSuccess(t: List<String>) {
                super.onSuccess(t)
                mutableResult.setValue(t)
            }
        }))
    }
}
