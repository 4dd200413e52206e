/*
 * Routes named service requests to handler classes and delivers each result asynchronously.
 * registerHandler records one class per name, replacing any earlier one. request then builds a new
 * handler through its public no-argument constructor, runs handle() on the io scheduler and passes
 * the response to the callback on the main thread.
 */
package com.bralanix.pluggablemodule

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

object ServiceManager {
    private val serviceHandlers: MutableMap<String, Class<*>> = mutableMapOf()

    fun registerHandler(appService: String, handlerClz: Class<*>) {
        serviceHandlers.put(appService, handlerClz)
    }

    fun request(appService: String, callback: (rsp: ServiceResponse) -> Unit): Unit {
        // An unknown name throws in the caller's thread; a handler whose handle() throws is only
        // printed, and the callback never runs.
        if (!serviceHandlers.containsKey(appService))
            throw IllegalArgumentException("App service $appService not found")
        val handlerClass = serviceHandlers.get(appService)
        // The cast is unchecked, so a class without a public no-argument constructor fails here,
        // synchronously in the caller.
        val handler = createHandler(handlerClass as Class<ServiceHandler>)
        runRequest(handler, callback)
    }

    private fun <T : ServiceHandler> createHandler(c: Class<T>): T {
        return c.getConstructor().newInstance()
    }

    private fun runRequest(handler: ServiceHandler, callback: (rsp: ServiceResponse) -> Unit) {
        val rspObservable = Observable.create(ObservableOnSubscribe<ServiceResponse>
        { sub ->
            try {
                sub.onNext(handler.handle())
                sub.onComplete()
            } catch (err: Exception) {
                sub.onError(err)
            }
        })

        // handle() runs on the Schedulers.io() scheduler, and results are delivered on the main
        // thread.
        rspObservable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ServiceResponse> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: ServiceResponse) {
                    callback(t)
                }

                override fun onError(err: Throwable) {
                    err.printStackTrace()
                }

                override fun onComplete() {
                }
            })
    }
}
