/*
 * Keeps one shared Boolean LiveData, built on the first getInstance call and returned by every
 * later call.
 */
package com.bralanix.appkit.livedata

import androidx.lifecycle.MutableLiveData

/**
 *
 * 用于通知刷新首页
 *
 */
class RefreshHomePageLiveData  private constructor(): MutableLiveData<Boolean>() {

    companion object {
        private var instance: RefreshHomePageLiveData? = null
        fun getInstance(): RefreshHomePageLiveData {
            if (instance == null) {
                instance = RefreshHomePageLiveData()
            }
            // Never null here, since the branch above fills it when empty.
            return instance!!
        }
    }
}
