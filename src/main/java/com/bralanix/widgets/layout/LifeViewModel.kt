/*
 * Holds a text LiveData for observers and a private flag that fire() sets to true.
 */
package com.bralanix.widgets.layout

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class LifeViewModel : ViewModel() {
    val textLiveData = MutableLiveData<String?>()
    private val trigger = MutableLiveData<Boolean?>()
    fun fire() {
        trigger.setValue(true)
    }
}
