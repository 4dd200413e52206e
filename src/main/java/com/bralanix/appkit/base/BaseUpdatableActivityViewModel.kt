package com.bralanix.appkit.base

import android.app.Application
import androidx.lifecycle.MutableLiveData

/**
 * View model of a screen laid out with base_updatable_layout: a tool bar, a content container
 * that can be pulled to update, and a skeleton placeholder while loading.
 */
abstract class BaseUpdatableActivityViewModel(app: Application) : BaseActivityViewModel(app) {

    /** Shows (true) or hides (false) the skeleton placeholder. */
    val showLoadingEvent = MutableLiveData<ViewEvent<Boolean>>()

    /** Posted when a pull-to-update has finished, so the container can settle back. */
    val pullUpdateFinishedEvent = MutableLiveData<ViewEvent<Boolean>>()

    override fun hasToolbar(): Boolean = true

    override fun hasLoading(): Boolean = true

    open fun isPullUpdateEnabled(): Boolean = false

    open fun isPlaceholderEnabled(): Boolean = false

    /** Called when the user pulls the content down; reload and call finishPullUpdate(). */
    open fun onPullUpdate() {
        finishPullUpdate()
    }

    fun finishPullUpdate() {
        pullUpdateFinishedEvent.value = ViewEvent(true)
    }
}
