package com.bralanix.appkit.network

interface CallBack<T> {
    /** 服务器返回数据且成功  */
    fun onSuccess(data: T)

    /**
     * SubObserver passes a non-zero server code, or -1 for a thrown error.
     */
    fun onFailure(code: Int?, msg: String?)
}
