/*
 * Declares the privacy data operations: paged fetches of hidden friends and blocked users as
 * BlockItem lists, adding and removing block settings from a parameter map, and reporting a feed,
 * comment or user. Results arrive through DataProviderCallback, and most methods return a
 * Disposable to cancel the request.
 */
package com.bralanix.privacy.model

import com.bralanix.appkit.dataprovider.DataProviderCallback

import io.reactivex.disposables.Disposable

interface IPrivacyDataProvider {

    /**
     * 获取隐藏朋友的列表
     * 分页接口
     */
    fun getHides(page:Int,cursor: String?,callback: DataProviderCallback<MutableList<BlockItem>>): Disposable

    /**
     * 获取黑名单列表
     * 分页接口
     */
    fun getBlocks(page:Int,cursor: String?,callback: DataProviderCallback<MutableList<BlockItem>>): Disposable

    fun addBlockSetting(param: HashMap<String, Any>, callback: DataProviderCallback<Boolean>): Disposable

    fun removeBlockSetting(param:HashMap<String, Any>,callback: DataProviderCallback<Boolean>): Disposable

    /**
     * 举报
     * [type] 有三种，举报 动态，评论，用户
     * [targetId] 对应 [type]
     * [reason] 举报原因  非空
     */
    fun report(type: ReportType,targetId:String,reason:String,callback: DataProviderCallback<Any>)


}
