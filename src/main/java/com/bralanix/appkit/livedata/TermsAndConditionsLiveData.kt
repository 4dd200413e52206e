/*
 * Keeps one shared LiveData of a nullable ARouter Postcard, built on the first getInstance call
 * and returned by every later call; a null value is allowed, so observers must handle it.
 */
package com.bralanix.appkit.livedata

import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.facade.Postcard

/**
 *
 * 条款与条件页面的路由消息
 *
 */
class TermsAndConditionsLiveData private constructor(): MutableLiveData<Postcard?>() {

    companion object {
        private var instance: TermsAndConditionsLiveData? = null
        fun getInstance(): TermsAndConditionsLiveData {
            if (instance == null) {
                instance = TermsAndConditionsLiveData()
            }
            return instance!!
        }
    }
}
