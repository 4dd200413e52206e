/*
 * Holds a response's code, message and payload; code 0 means success.
 */
package com.bralanix.serviceapi

import com.bralanix.serviceapi.bean.BaseModel

data class ResCode<T> constructor(
    var code: Int,
    val msg: String,
    val data: T
) : BaseModel() {

    fun isSuccess(): Boolean {
        return code == 0
    }
}
