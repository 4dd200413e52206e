/*
 * Declares the asynchronous operations behind the settings screens: listing companies and choosing
 * a default one, choosing a language, binding WeChat, and unbinding mobile, email or WeChat. It
 * also covers update checks, refreshing the user and deleting the account. Each call reports
 * through a DataProviderCallback typed with its result and returns a Disposable that the caller
 * can use to cancel the request.
 */
package com.bralanix.setting.model

import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.appkit.model.UserCompany
import com.bralanix.serviceapi.bean.UserBean
import com.bralanix.serviceapi.bean.WechatBindRequestBean
import io.reactivex.disposables.Disposable

interface ISettingDataProvider {
    fun getUserCompanies(callback: DataProviderCallback<List<UserCompany>>): Disposable

    fun getCompanyList(companyUuid: String, callback: DataProviderCallback<List<UserCompany>>): Disposable

    fun selectLanguage(languageId: String, callback: DataProviderCallback<Boolean>): Disposable

    fun bindWechat(requestBean: WechatBindRequestBean, callback: DataProviderCallback<Any>): Disposable

    fun unboundMobile(callback: DataProviderCallback<Any>): Disposable

    fun unboundEmail(callback: DataProviderCallback<Any>): Disposable

    fun unboundWechat(callback: DataProviderCallback<Any>): Disposable

    fun checkUpdateApp(callback: DataProviderCallback<UpdateModel>): Disposable


    fun updateUserInfo(callback: DataProviderCallback<UserBean>): Disposable

    fun deleteUserAccount(callback: DataProviderCallback<Any>): Disposable
}
