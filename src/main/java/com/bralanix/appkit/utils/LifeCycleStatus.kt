/*
 * Lists lifecycle stages; only ON_DESTROY reports itself as destroyed.
 */
package com.bralanix.appkit.utils

enum class LifeCycleStatus {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY;

    fun isDestroyed() : Boolean{
        return this == ON_DESTROY
    }
}
