/*
 * Implements ISettingDataProvider over the user and base services fetched from the Services
 * registry. Every method follows one pattern: it starts a service call and subscribes a
 * ServiceObserver wrapping a BaseServiceCallback. That callback's convert maps the server payload
 * into what the DataProviderCallback expects, and the method returns the observer's disposable.
 * Company lists go through convertToUserCompanies, update info becomes an UpdateModel, and the
 * fetched user is saved before being handed on; the other calls pass their payload through
 * unchanged.
 */
package com.bralanix.setting.model

import com.bralanix.appkit.base.BaseServiceCallback
import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.appkit.model.UserCompany
import com.bralanix.appkit.router.RouterPath
import com.bralanix.serviceapi.ServiceObserver
import com.bralanix.serviceapi.bean.UpdateBean
import com.bralanix.serviceapi.bean.UserBean
import com.bralanix.serviceapi.bean.WechatBindRequestBean
import com.bralanix.serviceapi.bean.user.UserCompanyBean
import com.bralanix.serviceapi.service.IBaseService
import com.bralanix.serviceapi.service.IUserService
import com.bralanix.serviceapi.service.Services
import io.reactivex.disposables.Disposable

class SettingDataProviderImpl : ISettingDataProvider {
    private val userService: IUserService
    private val baseService: IBaseService

    init {
        // Both services are looked up by string key when the provider is built, and each cast
        // throws ClassCastException if its key maps to another type.
        baseService = Services.getService("base_services") as IBaseService
        userService = Services.getService("user") as IUserService
    }

    override fun getUserCompanies(callback: DataProviderCallback<List<UserCompany>>): Disposable {
        // The !! turns a null disposable into a NullPointerException instead of returning null,
        // because the interface promises a non-null Disposable.
        return userService.getMyCompanies()
                .subscribeWith(ServiceObserver(object : BaseServiceCallback<List<UserCompanyBean>, List<UserCompany>>(callback) {
                    override fun convert(serverData: List<UserCompanyBean>): List<UserCompany> {
                        return convertToUserCompanies(serverData)
                    }

                })).disposable!!

    }

    override fun getCompanyList(companyUuid: String, callback: DataProviderCallback<List<UserCompany>>): Disposable {
        // Sets companyUuid as the default company, then delivers the company list that call
        // returns, converted the same way as getUserCompanies.
        return userService.setDefaultCompany(companyUuid)
                .subscribeWith(ServiceObserver(object : BaseServiceCallback<List<UserCompanyBean>, List<UserCompany>>(callback) {
                    override fun convert(serverData: List<UserCompanyBean>): List<UserCompany> {
                        return convertToUserCompanies(serverData)
                    }
                })).disposable!!
    }

    /**
     * A null list yields an empty list, and each null field falls back to "" or false. For
     * example, a bean with uuid "a" and every other field null becomes UserCompany("a", "", "",
     * "", false), in the order uuid, aliases, shortCode, name, appDefaultCompany.
     */
    fun convertToUserCompanies(serverDatas: List<UserCompanyBean>?): List<UserCompany> {
        val datas = ArrayList<UserCompany>()
        serverDatas?.forEach {
            datas.add(UserCompany(it.uuid ?: "", it.aliases ?: "", it.shortCode ?: "", it.name
                    ?: "", it.appDefaultCompany ?: false))
        }
        return datas
    }

    override fun selectLanguage(languageId: String, callback: DataProviderCallback<Boolean>): Disposable {
        return userService.setLanguage(languageId).subscribeWith(ServiceObserver(
                object : BaseServiceCallback<Boolean, Boolean>(callback) {
                    override fun convert(serverData: Boolean): Boolean {
                        return true == serverData
                    }
                })).disposable!!
    }

    override fun bindWechat(requestBean: WechatBindRequestBean, callback: DataProviderCallback<Any>): Disposable {
        // The WeChat bind and the three unbind calls below pass the server payload through
        // untouched as Any, so callers receive whatever the service emitted.
        return userService.modifyWeChatIdentity(requestBean).subscribeWith(ServiceObserver(
                object : BaseServiceCallback<Any, Any>(callback) {
                    override fun convert(serverData: Any): Any {
                        return serverData
                    }
                })).disposable!!
    }

    override fun unboundMobile(callback: DataProviderCallback<Any>): Disposable {
        return userService.removePhoneNumber().subscribeWith(ServiceObserver(
                object : BaseServiceCallback<Any, Any>(callback) {
                    override fun convert(serverData: Any): Any {
                        return serverData
                    }
                })).disposable!!
    }

    override fun unboundEmail(callback: DataProviderCallback<Any>): Disposable {
        return userService.removeEmail().subscribeWith(ServiceObserver(
                object : BaseServiceCallback<Any, Any>(callback) {
                    override fun convert(serverData: Any): Any {
                        return serverData
                    }
                })).disposable!!
    }

    override fun unboundWechat(callback: DataProviderCallback<Any>): Disposable {
        return userService.removeWeChatIdentity().subscribeWith(ServiceObserver(
                object : BaseServiceCallback<Any, Any>(callback) {
                    override fun convert(serverData: Any): Any {
                        return serverData
                    }
                })).disposable!!
    }


    override fun checkUpdateApp(callback: DataProviderCallback<UpdateModel>): Disposable {
        return baseService.getNewestVersion("").subscribeWith(ServiceObserver(
                object : BaseServiceCallback<UpdateBean, UpdateModel>(callback) {
                    override fun convert(serverData: UpdateBean): UpdateModel {
                        // Maps version, url, desc and forceUpdate onto UpdateModel's versionCode,
                        // downloadUrl, updateContent and hasForceUpdate, in that order.
                        return UpdateModel(serverData?.version, serverData?.url, serverData?.desc, serverData?.forceUpdate)
                    }
                })).disposable!!
    }

    override fun updateUserInfo(callback: DataProviderCallback<UserBean>): Disposable {
        return userService.getMe().subscribeWith(ServiceObserver(
                object : BaseServiceCallback<UserBean, UserBean>(callback) {
                    override fun convert(serverData: UserBean): UserBean {
                        // Saves the user as part of conversion, through the router's user service
                        // when it is non-null, so the stored copy is refreshed before the callback
                        // receives the same UserBean.
                        RouterPath.getUserService()?.saveUser(serverData)
                        return serverData
                    }
                })).disposable!!
    }

    override fun deleteUserAccount(callback: DataProviderCallback<Any>): Disposable {
        return userService.deleteUserAccount()
                .subscribeWith(ServiceObserver(object : BaseServiceCallback<Any, Any>(callback) {
                    override fun convert(serverData: Any): Any {
                        return serverData
                    }

                    override fun onError(code: Int, msg: String?, serverData: Any?) {
                        super.onError(code, msg, serverData)
                    }
                })).disposable!!
    }
}
