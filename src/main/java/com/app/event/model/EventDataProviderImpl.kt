/*
 * Implements IEventDataProvider by forwarding each call to the "event" service looked up once per
 * instance. Every method subscribes a ServiceObserver that wraps a BaseServiceCallback. That
 * callback's convert maps the service's response type into what the DataProviderCallback receives.
 * The observer's disposable is returned so the caller can cancel the request. Event lists are
 * mapped bean by bean through EventConvertor, while city lists and attend or quit results pass
 * through unchanged. A null event UUID is sent as an empty string.
 */
package com.app.event.model

import com.bralanix.appkit.base.BaseServiceCallback
import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.appkit.dataprovider.convertor.EventConvertor
import com.bralanix.appkit.model.Event
import com.bralanix.serviceapi.ServiceObserver
import com.bralanix.serviceapi.bean.event.EventBean
import com.bralanix.serviceapi.bean.location.CityBean
import com.bralanix.serviceapi.service.IEventService
import com.bralanix.serviceapi.service.Services
import io.reactivex.disposables.Disposable
import java.util.ArrayList

class EventDataProviderImpl : IEventDataProvider {

    /**
     * Resolved when the provider is constructed; the cast throws ClassCastException if the
     * registered service is not an IEventService.
     */
    private val eventService = Services.getService("event") as IEventService

    override fun getLocationList(callback: DataProviderCallback<List<CityBean>>): Disposable {
        val obs = eventService.getCities()
                .subscribeWith(
                        ServiceObserver(
                                object : BaseServiceCallback<List<CityBean>, List<CityBean>>(callback) {
                                    override fun convert(listCity: List<CityBean>): List<CityBean> {
                                        return listCity
                                    }
                                }
                        )
                )
        // The !! throws NullPointerException if the observer has no disposable once subscribeWith
        // returns.
        return obs.disposable!!
    }

    /**
     * Null page, pageSize and location are passed to the service unchanged.
     */
    override fun getEventList(page: Int?, pageSize: Int?, location: String?, tags: List<String>?, callback: DataProviderCallback<List<Event>>): Disposable {
        // Built before the request, unlike the other methods, but subscribed the same way, so the
        // order has no effect.
        val observable = ServiceObserver(
                object : BaseServiceCallback<List<EventBean>, List<Event>>(callback) {
                    override fun convert(response: List<EventBean>): List<Event> {
                        val listEvent = ArrayList<Event>()
                        // Guards against a null list coming from Java code, which yields an empty
                        // result instead of a crash.
                        if (response != null) {
                            for (eventBean in response) {
                                listEvent.add(EventConvertor.toEvent(eventBean))
                            }
                        }
                        return listEvent
                    }
                }
        )
        // toMutableList copies tags into a new list; null tags stay null.
        val obs = eventService.listEvents(page, pageSize, location, tags?.toMutableList())
                .subscribeWith(observable)
        return obs.disposable!!
    }

    override fun quitEvent(eventUUId: String?, callback: DataProviderCallback<Any>): Disposable {
        // eventUUId.orEmpty() turns a null id into "", so the request is still sent.
        val obs = eventService.quitEvent(eventUUId.orEmpty())
                .subscribeWith(ServiceObserver(object : BaseServiceCallback<Any, Any>(callback) {
                    override fun convert(t: Any): Any {
                        return t
                    }
                }))
        return obs.disposable!!
    }

    override fun getRecommendEventList(callback: DataProviderCallback<List<Event>>): Disposable {
        // Applies the same bean-to-Event mapping as getEventList, with no paging or filter
        // arguments.
        val obs = eventService.getTopEvents()
                .subscribeWith(ServiceObserver(object : BaseServiceCallback<List<EventBean>, List<Event>>(callback) {
                    override fun convert(response: List<EventBean>): List<Event> {
                        val listEvent = ArrayList<Event>()
                        if (response != null) {
                            for (eventBean in response) {
                                listEvent.add(EventConvertor.toEvent(eventBean))
                            }
                        }
                        return listEvent
                    }
                }))
        return obs.disposable!!
    }

    override fun getEventDetail(eventUUId: String?, callback: DataProviderCallback<Event>): Disposable {
        // A single bean is converted directly; no empty fallback exists if the service's response
        // is null.
        val obs = eventService.getEventDetail(eventUUId.orEmpty())
                .subscribeWith(ServiceObserver(object : BaseServiceCallback<EventBean, Event>(callback) {
                    override fun convert(response: EventBean): Event {
                        return EventConvertor.toEvent(response)
                    }
                }))
        return obs.disposable!!
    }

    override fun attendEvent(eventUUId: String?, callback: DataProviderCallback<Any>): Disposable {
        // Mirrors quitEvent: the UUID gets the same null handling and the response is passed to
        // the callback unchanged.
        val obs = eventService.attendEvent(eventUUId.orEmpty())
                .subscribeWith(ServiceObserver(object : BaseServiceCallback<Any, Any>(callback) {
                    override fun convert(t: Any): Any {
                        return t
                    }
                }))
        return obs.disposable!!
    }
}
