/*
 * Loads the support helper's nickname from SpaceService and opens a web help page whose language
 * follows a stored preference.
 */
package com.app.book.viewmodel

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.app.book.api.SpaceService
import com.app.book.model.SupportHelper
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.appkit.network.CallBack
import com.bralanix.appkit.network.SubObserver
import com.bralanix.appkit.router.navigateView
import com.bralanix.serviceapi.Network

class SupportGoViewModel(application: Application) : AndroidViewModel(application) {
    val imNickNameLiveData = MutableLiveData<String>()

    fun setImAccId(imAccId: String?) {
    }

    fun loadHelper() {
        // Fetches with argument 1. A success copies the nickname, possibly null, into
        // imNickNameLiveData; a failure changes nothing.
        Network.create(SpaceService::class.java).getSupportHelper(1)
            .subscribe(SubObserver(object : CallBack<SupportHelper> {
                override fun onSuccess(helper: SupportHelper?) {
                    setImAccId(helper?.imAccId)
                    imNickNameLiveData.setValue(helper?.nickName)
                }

                override fun onFailure(code: Int?, message: String?) {}
            }))
    }

    fun openHelpCenter(view: View) {
        val args = Bundle()
        // The preference lives in the "language_name" file of the top activity. Only the exact
        // value "zh_CN" picks the zh-CN page. Any other value, the "def" default, or a missing
        // activity (sp null) picks the en-US page.
        val sp: SharedPreferences? = BaseApplication.getTopActivity()?.getSharedPreferences(
            "language_name",
            Context.MODE_PRIVATE
        )
        val language = sp?.getString("language", "def")
        if ("zh_CN" == language) {
            args.putString("url", "https://www.support.example/go-h5/intro.html?lang=zh-CN&tab=question#question")
        } else {
            args.putString("url", "https://www.support.example/go-h5/intro.html?lang=en-US&tab=question#question")
        }
        view.navigateView("/web/view", args)
    }

}
