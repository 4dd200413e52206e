/*
 * Contract for asynchronous event data: each method starts a request, delivers its outcome through
 * the given callback, and returns a Disposable for cancelling it.
 */
package com.app.event.model

import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.appkit.model.Event
import com.bralanix.serviceapi.bean.location.CityBean
import io.reactivex.disposables.Disposable

interface IEventDataProvider {

    fun getLocationList(callback: DataProviderCallback<List<CityBean>>): Disposable

    /**
     * All paging and filter arguments are nullable, so callers may omit any of them.
     */
    fun getEventList(page: Int?, pageSize: Int?, location: String?, tags: List<String>?, callback: DataProviderCallback<List<Event>>): Disposable

    fun quitEvent(eventUUId: String?, callback: DataProviderCallback<Any>): Disposable

    fun getRecommendEventList(callback: DataProviderCallback<List<Event>>): Disposable

    fun getEventDetail(eventUUId: String?, callback: DataProviderCallback<Event>): Disposable

    fun attendEvent(eventUUId: String?, callback: DataProviderCallback<Any>): Disposable

}
