/*
 * Receives a call's typed result, or an error code, message and payload.
 */
package com.bralanix.serviceapi

/**
 * 接口调用结果监听器
 */
interface NetworkCallback<in T>{
    fun onSuccess(result:T)
    fun onError(code:Int , msg: String? , data: Any?)
}
