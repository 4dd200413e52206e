/*
 * Implements the privacy data operations over network service modules looked up through Services.
 * Fetch calls subscribe to the user service's Rx streams with a ServiceObserver wrapping a
 * BaseServiceCallback, whose convert turns the service payload into the type the caller's callback
 * expects. report does the same with the privacy service. Block setting changes are handed,
 * together with the user service, to a shared CommonPrivacyDataProviderImpl.
 */
package com.bralanix.privacy.model

import com.bralanix.appkit.base.BaseServiceCallback
import com.bralanix.appkit.dataprovider.CommonPrivacyDataProviderImpl
import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.serviceapi.ServiceObserver
import com.bralanix.serviceapi.bean.UserBean
import com.bralanix.serviceapi.service.IPrivacyService
import com.bralanix.serviceapi.service.IUserService
import com.bralanix.serviceapi.service.Services

import io.reactivex.disposables.Disposable

class PrivacyDataProviderImpl : IPrivacyDataProvider{

    // 隐私权设置的网络接口 模块
    private val privacyService: IPrivacyService by lazy {
        // Resolved on first access by the key "privacy"; the cast throws ClassCastException if the
        // registered service is not an IPrivacyService.
        Services.getService("privacy") as IPrivacyService
    }

    //用户 网络接口 模块
    private val userService: IUserService by lazy {
        // Resolved lazily by the key "user", with the same cast rule as privacyService.
        Services.getService("user") as IUserService
    }

    private val commonProvider = CommonPrivacyDataProviderImpl()


    override fun getHides(page: Int,cursor: String?, callback: DataProviderCallback<MutableList<BlockItem>>): Disposable {
        // Maps each UserBean to a BlockItem: nickName becomes title, companyName becomes content
        // and photo becomes imgUrl, and any null field becomes an empty string, so a bean with no
        // photo yields an item whose imgUrl is "".
        val mapper = object : BaseServiceCallback<ArrayList<UserBean>,MutableList<BlockItem>>(callback){
            override fun convert(data: ArrayList<UserBean>): MutableList<BlockItem> {
                return ArrayList<BlockItem>().apply {
                    data?.forEach {
                        val item = BlockItem(it.id?:"",it.userId?:"",it.nickName?:"",it.companyName?:"",it.photo?:"")
                        add(item)
                    }
                }
            }
        }

        // A null cursor is sent as an empty string; the Disposable taken from the observer lets
        // the caller cancel the request.
        return userService.getHiddenUsers(10, cursor ?: "").subscribeWith(ServiceObserver(mapper)).disposable!!
    }


    override fun getBlocks(page: Int,cursor: String?, callback: DataProviderCallback<MutableList<BlockItem>>): Disposable {
        val mapper = object : BaseServiceCallback<ArrayList<UserBean>,MutableList<BlockItem>>(callback){
            override fun convert(data: ArrayList<UserBean>): MutableList<BlockItem> {
                return ArrayList<BlockItem>().apply {
                    data?.forEach {
                        val item = BlockItem(it.id?:"",it.userId?:"",it.nickName?:"",it.companyName?:"",it.photo?:"")
                        add(item)
                    }
                }
            }
        }
        // Same mapping as getHides, but the cursor is passed through as it is, including null.
        return  userService.getBlockedUsers(10, cursor).subscribeWith(ServiceObserver(mapper)).disposable!!
    }

    override fun addBlockSetting(param: HashMap<String, Any>, callback: DataProviderCallback<Boolean>): Disposable {
        return commonProvider.unblockUser(userService,param,callback)
    }

    override fun report(type: ReportType,targetId:String,reason:String, callback: DataProviderCallback<Any>) {
        val mapper = object : BaseServiceCallback<Any,Any>(callback){
            override fun convert(data: Any): Any {
                return true
            }
        }
        // Every report carries reason, and the target id goes under a key chosen by type: feedId
        // for FEED, refId for COMMENT, targetUserId for USER. The mapper reports true on success
        // and discards the payload.
        val param = linkedMapOf<String,Any>()
        param["reason"] = reason
        when(type){

            ReportType.FEED -> {
                param["feedId"] = targetId
                privacyService.reportFeed(param).subscribe(ServiceObserver(mapper))
            }
            ReportType.COMMENT -> {
                param["refId"] = targetId
                privacyService.reportComment(param).subscribe(ServiceObserver(mapper))
            }
            ReportType.USER -> {
                param["targetUserId"] = targetId
                privacyService.reportUser(param).subscribe(ServiceObserver(mapper))
            }
        }


    }

    override fun removeBlockSetting(param: HashMap<String, Any>, callback: DataProviderCallback<Boolean>): Disposable {
        return commonProvider.unHideUserFeed(userService,param,callback)
    }


}
