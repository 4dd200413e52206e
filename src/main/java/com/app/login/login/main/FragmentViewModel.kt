/*
 * Holds untyped event LiveData for country code, mobile, login code and email, which login
 * fragments observe. The login fragment gets it from the activity's ViewModel store, so one
 * instance is shared across the activity. It reports both title and back button as hidden.
 */
package com.app.login.login.main

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bralanix.appkit.base.BaseActivityViewModel

/**
 * 登录页
 * 1、选择国家
 * 2、选择登录页
 * 3、选择邮箱登录页
 **/
class FragmentViewModel(application: Application) : BaseActivityViewModel(application) {

    var countryCodeEvent = MutableLiveData<Any>()
    var mobileEvent = MutableLiveData<Any>()
    var loginCodeEvent = MutableLiveData<Any>()
    var emailEvent = MutableLiveData<Any>()

    /**
     * Both flags stay false because nothing here assigns them.
     */
    private var showTitle: Boolean = false
    override fun isShowTitle(): Boolean {
        return showTitle
    }

    private var showBack: Boolean = false
    override fun isShowBack(): Boolean {
        return showBack
    }
}
