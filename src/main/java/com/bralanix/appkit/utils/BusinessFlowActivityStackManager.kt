/*
 * Keeps named groups of activities so that a multi-screen flow can be finished together by tag.
 * Tags map to stacks in insertion order. On the first push, one lifecycle callback is registered
 * on the application, and it removes each destroyed activity from every stack so finished screens
 * are not held.
 */
package com.bralanix.appkit.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.bralanix.appkit.ext.NullAny
import java.util.Stack

/**
 * Activities grouped by tag are held until finishStack, clearAll or their destruction; clearAll
 * drops them without finishing.
 */
object BusinessFlowActivityStackManager {

    private val stacks = linkedMapOf<String, Stack<Activity>>()

    /**
     * Ensures the callback is registered only once, using the application of the first pushed
     * activity.
     */
    private var destroyWatcherRegistered = false

    private val destroyWatcher = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityDestroyed(activity: Activity) {
            // Removes the activity from all stacks, since one activity can be pushed under several
            // tags; stacks left empty stay in the map.
            stacks.values.forEach { it.remove(activity) }
        }
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }

    fun push(activity: Activity, stackTag: String) {
        if (!destroyWatcherRegistered) {
            activity.application.registerActivityLifecycleCallbacks(destroyWatcher)
            destroyWatcherRegistered = true
        }
        // Creates the stack on the first use of a tag. The same activity pushed twice is stored
        // twice.
        val stack = if (stacks.containsKey(stackTag)) {
            stacks[stackTag]
        } else {
            stacks[stackTag] = Stack()
            stacks[stackTag]
        }

        stack!!.add(activity)
    }

    fun clearAll() = stacks.clear()

    fun finishStack(stackTag: String) {
        // An unknown tag does nothing; otherwise each activity is asked to finish and the tag is
        // dropped.
        stacks[stackTag]?.run {
            forEach { item -> item?.finish() }
            stacks.remove(stackTag)
        } ?: NullAny
    }
}
