/*
 * Frame layout that is its own LifecycleOwner, reporting ON_START when attached to a window and
 * ON_STOP when detached.
 */
package com.bralanix.widgets.layout

import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

open class LifeLayout protected constructor() : FrameLayout(null), LifecycleOwner {
    private var lifecycleRegistry: LifecycleRegistry

    init {
        lifecycleRegistry = LifecycleRegistry(this)
    }
    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Going from INITIALIZED to STARTED, the registry dispatches ON_CREATE and then ON_START
        // to observers.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }
}
