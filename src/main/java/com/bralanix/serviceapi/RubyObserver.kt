/*
 * Passes each emitted value to a ServiceCallback unchanged and turns stream errors into callback
 * errors chosen by exception type.
 */
package com.bralanix.serviceapi

import com.bralanix.serviceapi.exception.LoginException
import com.bralanix.serviceapi.exception.ReLoginException
import com.bralanix.serviceapi.exception.ServiceException
import com.bralanix.serviceapi.model.ErrorCode
import com.bralanix.serviceapi.utils.QuiteLoginUtils
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class RubyObserver(private val callback: ServiceCallback<Any>) : Observer<Any> {

    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(any: Any) {
        callback.onSuccess(any)
    }

    /**
     * Type checks run in this order, so the first match wins. ReLoginException starts a quiet
     * login, using the error data if it is a String and "TOKEN_EXPIRED" otherwise, and does not
     * call the callback. LoginException logs out and reports a session-expired code. Other
     * ServiceExceptions keep their own code, and any other throwable becomes ERROR_UNKNOWN with a
     * null message and null data.
     */
    override fun onError(e: Throwable) {
        e.printStackTrace()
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

    override fun onComplete() {}

}
