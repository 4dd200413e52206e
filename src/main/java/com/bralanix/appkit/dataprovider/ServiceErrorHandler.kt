/*
 * Turns a service-layer failure into calls on an IProviderCallback. An expired session becomes a
 * single onLoginError call. Any other failure calls showError with the message and then onError
 * with a numeric code, taken from a ResCode payload or, when there is none, chosen by network
 * state.
 */
package com.bralanix.appkit.dataprovider

import com.blankj.utilcode.util.NetworkUtils
import com.bralanix.serviceapi.ResCode
import com.bralanix.serviceapi.bean.LoginErrorBean
import com.bralanix.serviceapi.model.ErrorCode
import com.bralanix.serviceapi.utils.ErrorDataUtil

object ServiceErrorHandler {

    fun handleError(
        dataProviderCallback: IProviderCallback<*>,
        errorCode: Int,
        message: String?,
        data: Any?
    ) {
        // On session expiry, data must be a LoginErrorBean for the cast to succeed, and neither
        // showError nor onError is called in this branch.
        if (errorCode == ErrorCode.ERROR_USER_SESSION_EXPIRED.code) {
            dataProviderCallback.onLoginError(
                ErrorDataUtil
                    .toLoginError(data as LoginErrorBean)
            )
        } else {
            dataProviderCallback.showError(message)

            when (data) {
                is ResCode<*> -> {
                    // A ResCode payload supplies its own code, whatever the network state.
                    dataProviderCallback.onError(message, data.code)
                } else -> {
                    // Without a ResCode, the code depends on the network: ERROR_UNKNOWN when connected,
                    // ERROR_CONNECTION_ISSUE_CODE otherwise.
                    if (NetworkUtils.isConnected()) {
                        // 当前网络可用. 但是 data 数据未知, 直接返回 ERROR_UNKNOWN
                        dataProviderCallback.onError(message, ErrorCode.ERROR_UNKNOWN.code)
                    } else {
                        dataProviderCallback.onError(message, ErrorCode.ERROR_CONNECTION_ISSUE_CODE.code)
                    }
                }
            }
        }
    }
}
