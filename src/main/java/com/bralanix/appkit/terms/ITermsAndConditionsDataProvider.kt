/*
 * Contract for terms-and-conditions calls: sign and check take a query map and report a Boolean,
 * get fetches terms by type, and checkAndGet combines check and fetch. Each returns a Disposable
 * so callers can cancel the request.
 */
package com.bralanix.appkit.terms

import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.serviceapi.bean.feature.TermsAndConditionsResponse
import io.reactivex.disposables.Disposable

interface ITermsAndConditionsDataProvider {

    fun sign(query: Map<String, Any>, callback: DataProviderCallback<Boolean>): Disposable

    fun check(query: Map<String, Any>, callback: DataProviderCallback<Boolean>): Disposable

    fun get(type: String, callback: DataProviderCallback<TermsAndConditionsResponse>): Disposable

    fun checkAndGet(type: String, query: Map<String, Any>, callback: DataProviderCallback<TermsAndConditionsResponse>): Disposable
}
