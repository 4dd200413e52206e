/*
 * Implements the terms data provider on top of an ITermsAndConditionsService looked up from
 * Services. Each method wraps the caller's DataProviderCallback in a ServiceObserver that forwards
 * success values and routes errors through ServiceErrorHandler.handleError. It then subscribes
 * that observer to a service observable and returns the observer's disposable. checkAndGet chains
 * the check and the fetch, so one subscription yields either the latest terms or a hidden
 * placeholder. Responses from get and checkAndGet carry the requested type before delivery.
 */
package com.bralanix.appkit.terms

import com.bralanix.appkit.dataprovider.DataProviderCallback
import com.bralanix.appkit.dataprovider.ServiceErrorHandler
import com.bralanix.serviceapi.ResCode
import com.bralanix.serviceapi.ServiceCallback
import com.bralanix.serviceapi.ServiceObserver
import com.bralanix.serviceapi.bean.feature.TermsAndConditionsResponse
import com.bralanix.serviceapi.service.ITermsAndConditionsService
import com.bralanix.serviceapi.service.Services
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class TermsAndConditionsDataProviderImpl : ITermsAndConditionsDataProvider {

    /**
     * Resolved once per instance; the as-cast throws if the registered service is not an
     * ITermsAndConditionsService.
     */
    private val termsService = Services.getService("terms_and_conditions ") as ITermsAndConditionsService

    /**
     * 签署协议
     */
    override fun sign(query: Map<String, Any>, callback: DataProviderCallback<Boolean>): Disposable {
        val observer = ServiceObserver<Boolean>(object : ServiceCallback<Boolean> {

            override fun onSuccess(result: Boolean?) {
                callback.onSuccess(result)
            }

            override fun onError(code: Int, msg: String?, data: Any?) {
                ServiceErrorHandler.handleError(callback, code, msg, data)
            }
        })
        // toMutableMap hands the service a new mutable copy, leaving the caller's read-only map
        // untouched.
        val disposableSource = termsService.agreeTerms(query.toMutableMap())
            .subscribeWith(observer)
        // subscribeWith returns the same observer, and the !! requires that it has set its
        // disposable by now, otherwise this throws.
        return disposableSource.disposable!!
    }

    /**
     * 检查协议是否要签署
     */
    override fun check(query: Map<String, Any>, callback: DataProviderCallback<Boolean>): Disposable {
        val observer = ServiceObserver<Boolean>(object : ServiceCallback<Boolean> {

            override fun onSuccess(result: Boolean?) {
                callback.onSuccess(result)
            }

            override fun onError(code: Int, msg: String?, data: Any?) {
                ServiceErrorHandler.handleError(callback, code, msg, data)
            }
        })
        val disposableSource = termsService.checkTermsAgreement(query.toMutableMap())
            .subscribeWith(observer)
        return disposableSource.disposable!!
    }

    /**
     * 获取最新协议
     */
    override fun get(
        type: String,
        callback: DataProviderCallback<TermsAndConditionsResponse>
    ): Disposable {
        val observer = ServiceObserver<TermsAndConditionsResponse>(object : ServiceCallback<TermsAndConditionsResponse> {

            override fun onSuccess(result: TermsAndConditionsResponse?) {
                // Writing the requested type onto the response tells consumers which agreement it
                // belongs to; a null result is forwarded as null.
                result?.type = type
                callback.onSuccess(result)
            }

            override fun onError(code: Int, msg: String?, data: Any?) {
                ServiceErrorHandler.handleError(callback, code, msg, data)
            }
        })
        val disposableSource = termsService.getLatestTerms(type)
            .subscribeWith(observer)
        return disposableSource.disposable!!
    }

    /**
     * 检查协议是否要签署，需要时获取最新协议，否则返回不显示的协议
     */
    override fun checkAndGet(
        type: String,
        query: Map<String, Any>,
        callback: DataProviderCallback<TermsAndConditionsResponse>
    ): Disposable {
        val observer = ServiceObserver<TermsAndConditionsResponse>(object : ServiceCallback<TermsAndConditionsResponse> {

            override fun onSuccess(result: TermsAndConditionsResponse?) {
                result?.type = type
                callback.onSuccess(result)
            }

            override fun onError(code: Int, msg: String?, data: Any?) {
                ServiceErrorHandler.handleError(callback, code, msg, data)
            }
        })
        // If the check's data is true, flatMap switches to getLatestTerms(type); otherwise it
        // emits a ResCode with code 0 wrapping a response with show = false. The observer's
        // onSuccess therefore runs in both branches, while a failed check skips the fetch and
        // reaches onError.
        val disposableSource = termsService.checkTermsAgreement(query.toMutableMap())
            .flatMap { checkResult ->
                if (checkResult.data) {
                    termsService.getLatestTerms(type)
                } else {
                    Observable.just(
                        ResCode(
                            0,
                            "",
                            TermsAndConditionsResponse(show = false, type = type)
                        )
                    )
                }
            }
            .subscribeWith(observer)
        return disposableSource.disposable!!
    }
}
