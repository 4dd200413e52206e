/*
 * Declares the home page's data sources. Each fetch reports through a DataProviderCallback and
 * returns a Disposable that the caller can dispose to drop the request. buildFunctionTools works
 * synchronously, turning FunctionItem values into FunctionTool entries using three new-tag flags.
 */
package com.bralanix.homepage.model

import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.appkit.model.BannerItem
import com.bralanix.appkit.model.Event
import com.bralanix.serviceapi.bean.LocationInfoBean
import com.bralanix.serviceapi.bean.building.BuildingItem
import com.bralanix.serviceapi.bean.user.FunctionItem
import io.reactivex.disposables.Disposable

/**
description  :   首页数据代理
 */
interface IHomePageDataProvider {

    fun getDoorPermissions(callback: DataProviderCallback<Map<String, Boolean>?>): Disposable

    fun getBuildings(callback: DataProviderCallback<List<BuildingItem>?>): Disposable

    /**
     * Takes one callback per home-page section (banners, door, functions, upcoming and events) but
     * returns a single Disposable for the whole load.
     */
    fun getHomePage(
        bannerCallback: DataProviderCallback<List<BannerItem>?>
        , doorCallback: DataProviderCallback<Boolean?>,
        functionCallback: DataProviderCallback<List<FunctionItem>?>
        , upcomingCallback: DataProviderCallback<List<UpcomingItem>?>
        , eventCallback: DataProviderCallback<List<Event>?>
    ): Disposable

    fun getLocationInfo(callback: DataProviderCallback<LocationInfoBean?>): Disposable
    fun getCountByKey(key:String,callback: DataProviderCallback<Int?>): Disposable
    fun buildFunctionTools(
        items:List<FunctionItem>,
        mShowNewInviteTag:Boolean,
        mShowEventNewTag:Boolean,
        mShowDailyDeskNewTag: Boolean):List<FunctionTool>
    fun getUpcomingItems(callback: DataProviderCallback<List<UpcomingItem>?>): Disposable


}
