package com.bralanix.serviceapi

/**
 * ServiceCallback
 * :回调接口
 */
interface ServiceCallback<T> {

    fun onSuccess(data: T)

    /**
     * message and data may be null, and both are null for unknown failures.
     */
    fun onError(code: Int, message:String?, data: Any?)
}
