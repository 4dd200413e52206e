package com.bralanix.appkit.base

/**
 * 用于事件消息传递
 * @param T
 */
class ViewEvent<T : Any>(content: T) {

    private var content: T? = null

    private var handled = false

    init {
        this.content = content
    }

    /**
     * The first call returns the content and marks it handled. Every later call returns null, so
     * only one consumer gets it.
     */
    fun getContentIfNotHandled(): T? {
        if (handled) {
            return null
        } else {
            handled = true;
            return content
        }
    }

    fun isNotHandled(): Boolean {
        return !handled
    }

    fun markHandled(){
        handled = true
    }
}
