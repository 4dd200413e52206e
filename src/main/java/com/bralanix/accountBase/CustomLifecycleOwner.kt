/*
 * Gives a lifecycle that the caller drives by hand: it starts INITIALIZED, start() moves it to
 * STARTED and destroy() moves it to DESTROYED, and observers get the matching events.
 */
package com.bralanix.accountBase

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * 自定义LifecycleOwner
 */
class CustomLifecycleOwner : LifecycleOwner {
    private val lifecycleRegistry = LifecycleRegistry(this)
    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }

    init {
        lifecycleRegistry.setCurrentState(Lifecycle.State.INITIALIZED)
    }

    fun start() {
        lifecycleRegistry.setCurrentState(Lifecycle.State.STARTED)
    }

    fun destroy() {
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED)
    }
}
