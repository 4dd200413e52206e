package com.bralanix.appkit.dataprovider

import com.bralanix.serviceapi.model.LoginError

/**
 * onError has an empty default, so implementers need only showError, onLoginError and onSuccess.
 */
interface IProviderCallback<T> {

    /**
     * 处理对应的错误信息
     *
     * @param message 接口返回的 error 错误字段
     */
    fun showError(message: String?)

    /**
     * 给到自定 translate error code, 业务方可以根据 code 做一些对应处理
     */
    fun onError(message: String?, errorCode: Int) {
    }

    /**
     *  登录出现问题(如会话过期)时回调
     */
    fun onLoginError(loginError: LoginError)

    fun onSuccess(data: T)
}
