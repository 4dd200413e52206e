/*
 * Base for repositories: it lazily gets the shared ApolloClientApi and wraps Apollo calls as Rx
 * observables that run on the IO scheduler and deliver on the main thread.
 */
package com.bralanix.accountBase.apollo

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.rx2.Rx2Apollo
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * 所有 Repos 的基类
 **/
open class BaseRepos(private val interceptor: CATInterceptor? = null) {

    /**
     * The interceptor matters only if this is the first getOrCreate call in the process.
     */
    val mApi by lazy { ApolloClientApi.getOrCreate(interceptor) }

    private val disposables = CompositeDisposable()

    /**
     * A null call throws at the !! before any subscription.
     */
    fun <T> toObservable(call: ApolloCall<T>?): Observable<Response<T>> =
        Rx2Apollo
            .from(call!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    fun dispose() {
        disposables.dispose()
    }
}
