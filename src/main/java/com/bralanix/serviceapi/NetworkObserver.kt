/*
 * Bridges an RxJava stream of ResCode responses to a NetworkCallback. A response with code 0 goes
 * to onSuccess, cast to T. Any other code, and any stream error, goes to onError with an ErrorCode
 * value, a message and a payload. A LoginException also triggers a logout before the callback
 * runs.
 */
package com.bralanix.serviceapi

import com.bralanix.serviceapi.exception.LoginException
import com.bralanix.serviceapi.exception.ServiceException
import com.bralanix.serviceapi.model.ErrorCode
import com.bralanix.serviceapi.utils.QuiteLoginUtils
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class NetworkObserver<T>(listener:NetworkCallback<T> )  : Observer<ResCode<*>> {

    private var callback: NetworkCallback<T> = listener

    override fun onComplete() {

    }

    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(t: ResCode<*>) {
        if(t.code == 0){
            // Passes the whole ResCode, so T is expected to be the ResCode type itself.
            callback.onSuccess(t as T)
        }else{
            callback.onError(ErrorCode.ERROR_UNKNOWN.code, t.msg,t)
        }
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        when(e){
            is LoginException ->{
                QuiteLoginUtils.runQuietLogout()
                callback.onError(ErrorCode.ERROR_USER_SESSION_EXPIRED.code, e.errorMessage,e.getErrorData())
            }

            is ServiceException -> {
                callback.onError(e.errorCode, e.errorMessage, e.getErrorData())
            }

            else -> {
                println("unknown exception")
                callback.onError(ErrorCode.ERROR_UNKNOWN.code, null, null)
            }
        }
    }
}
