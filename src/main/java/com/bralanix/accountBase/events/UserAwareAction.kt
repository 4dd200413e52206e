/*
 * An Action whose actionType tells the receiver how to present it; actionType stays null until it
 * is assigned after construction.
 */
package com.bralanix.accountBase.events

/**
 * 对用户可见的事件
 */

class UserAwareAction<T> : Action<T> {

    enum class ActionType {
        //吐司提示
        TOAST,
        //确认对话框
        CONFIRM,
        //普通对话框
        DIALOG,
        FINISH
    }

    var actionType: ActionType? = null

    constructor() : super()

    constructor(value: T) : super(value)
}
