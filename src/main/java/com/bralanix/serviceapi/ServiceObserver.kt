/*
 * Receives ResCode responses: code 0 hands the payload to the callback, and any other code is
 * reported as ERROR_UNKNOWN with the server message. Stream errors are mapped exactly as in
 * RubyObserver. The Disposable from onSubscribe is kept so the caller can cancel the request.
 */
package com.bralanix.serviceapi

import com.bralanix.serviceapi.exception.LoginException
import com.bralanix.serviceapi.exception.ReLoginException
import com.bralanix.serviceapi.exception.ServiceException
import com.bralanix.serviceapi.model.ErrorCode
import com.bralanix.serviceapi.utils.QuiteLoginUtils
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class ServiceObserver<T> : Observer<ResCode<*>> {
    private var callback: ServiceCallback<T>
    var disposable: Disposable? = null
        private set

    constructor(listener: ServiceCallback<T>) {
        callback = listener
    }

    override fun onSubscribe(d: Disposable) {
        disposable = d
    }

    @Suppress("UNCHECKED_CAST")
    override fun onNext(t: ResCode<*>) {
        // For example, code 0 with data {"id":1} calls onSuccess with that data. Code 5 calls
        // onError with ERROR_UNKNOWN, msg, and the whole ResCode, so the real code is still
        // available to the callback.
        if (t.code == 0) {
            // The cast to T is erased and unchecked, so a type mismatch only shows up where the
            // callback uses the value.
            callback.onSuccess(t.data as T)
        } else {
            callback.onError(ErrorCode.ERROR_UNKNOWN.code, t.msg, t)
        }
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        // A ReLoginException triggers a quiet login and gives the callback no error call at all.
        if (e is ReLoginException) {
            QuiteLoginUtils.runQuietLogin(if (e.getErrorData() is String) e.getErrorData() as String else "TOKEN_EXPIRED")
        } else if (e is LoginException) {
            QuiteLoginUtils.runQuietLogout()
            callback.onError(
                ErrorCode.ERROR_USER_SESSION_EXPIRED.code,
                e.getErrorMessage(),
                e.getErrorData()
            )
        } else if (e is ServiceException) {
            callback.onError(e.getErrorCode(), e.getErrorMessage(), e.getErrorData())
        } else {
            callback.onError(
                ErrorCode.ERROR_UNKNOWN.code,
                null,
                null
            )
        }
    }

    override fun onComplete() {

    }
}
