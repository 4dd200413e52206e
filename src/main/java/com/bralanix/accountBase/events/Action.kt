/*
 * Wraps an optional payload that only a constructor can set, because the setter is private.
 */
package com.bralanix.accountBase.events

/**
 * 用于发送事件的一系列类
 * T 为要传递的数据类型，可为void
 */

open class Action<T> {

    /**
     * 数据实体
     */
    var value: T? = null
        private set

    constructor()

    constructor(value: T) {
        this.value = value
    }
}
