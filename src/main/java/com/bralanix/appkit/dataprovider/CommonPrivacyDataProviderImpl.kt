/*
 * Wraps two user-service calls, unhiding a user's feed and unblocking a user, by subscribing a
 * ServiceObserver to each call and passing the Boolean result to the caller's
 * DataProviderCallback. Failures go through ServiceErrorHandler, which chooses between a login
 * error and a coded error. Each method returns the subscription's Disposable so the caller can
 * cancel the request.
 */
package com.bralanix.appkit.dataprovider

import com.bralanix.serviceapi.ServiceCallback
import com.bralanix.serviceapi.ServiceObserver
import com.bralanix.serviceapi.service.IUserService

import io.reactivex.disposables.Disposable

import java.util.HashMap

/**
 * Holds no state, so the IUserService is supplied with every call rather than kept in a field.
 */
class CommonPrivacyDataProviderImpl {


    /**
     * @param userService 用户 service 实例
     * @param params 请求参数
     */

    fun unHideUserFeed(
        userService: IUserService,
        params: HashMap<String, Any>,
        callback: DataProviderCallback<Boolean>
    ): Disposable {
        return userService.unhideUser(params)
            .subscribeWith(ServiceObserver<Boolean>(object :
                ServiceCallback<Boolean> {
                override fun onError(errorCode: Int, message: String?, data: Any?) {
                    ServiceErrorHandler.handleError(callback, errorCode, message, data)
                }

                override fun onSuccess(data: Boolean) {
                    callback.onSuccess(data)
                }
            })).disposable!!
    }


    fun unblockUser(
        userService: IUserService,
        params: HashMap<String, Any>,
        callback: DataProviderCallback<Boolean>
    ): Disposable {
        // Follows the same pattern as unHideUserFeed, with unblockUser as the source call.
        return userService.unblockUser(params)
            .subscribeWith(ServiceObserver<Boolean>(object :
                ServiceCallback<Boolean> {
                override fun onError(errorCode: Int, message: String?, data: Any?) {
                    ServiceErrorHandler.handleError(callback, errorCode, message, data)
                }

                override fun onSuccess(data: Boolean) {
                    callback.onSuccess(data)
                }
            })).disposable!!
    }




}
