/*
 * Gives a FrameLayout its own lifecycle tied to window attachment. It is created on construction,
 * started on attach and stopped on detach, so lifecycle-aware observers bound to it run only while
 * the view is attached.
 */
package com.bralanix.wewidgets.life

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

open class LifeLayout(context: Context, attrs: AttributeSet)
    : FrameLayout(context, attrs), LifecycleOwner {
    /**
     * This class sends no ON_RESUME or ON_DESTROY, so the state moves only between CREATED and
     * STARTED.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)

    init {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    override fun getLifecycle(): Lifecycle {
        // Return the LifecycleRegistry instance
        return lifecycleRegistry
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }
}
