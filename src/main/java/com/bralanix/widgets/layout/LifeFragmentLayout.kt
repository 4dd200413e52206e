/*
 * Frame layout that exposes a LifecycleRegistry as its lifecycle, with the hosting
 * AppCompatActivity as the registry's owner. Nothing in this class moves the registry through
 * events.
 */
package com.bralanix.widgets.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

open class LifeFragmentLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), LifecycleOwner {
    private var lifecycleRegistry: LifecycleRegistry

    init {
        // The !! means the context must be an AppCompatActivity, or construction throws.
        lifecycleRegistry = LifecycleRegistry(activity!!)
    }
    private val activity: AppCompatActivity?
        private get() {
            val context = context
            return if (context != null && context is AppCompatActivity) context else null
        }
    override fun getLifecycle(): Lifecycle = lifecycleRegistry
}
