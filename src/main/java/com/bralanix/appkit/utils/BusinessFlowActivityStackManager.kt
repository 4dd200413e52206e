package com.bralanix.appkit.utils

import android.app.Activity
import com.bralanix.appkit.ext.NullAny
import java.util.Stack

/**
 * Activities grouped by tag are held until finishStack or clearAll; clearAll drops them without
 * finishing.
 */
object BusinessFlowActivityStackManager {

    private val stacks = linkedMapOf<String, Stack<Activity>>()

    fun push(activity: Activity, stackTag: String) {
        val stack = if (stacks.containsKey(stackTag)) {
            stacks[stackTag]
        } else {
            stacks[stackTag] = Stack()
            stacks[stackTag]
        }

        stack!!.add(activity)
    }

    fun clearAll() = stacks.clear()

    /**
     * Finishes in push order, then drops the tag; an unknown tag does nothing.
     */
    fun finishStack(stackTag: String) {
        stacks[stackTag]?.run {
            forEach { item -> item?.finish() }
            stacks.remove(stackTag)
        } ?: NullAny
    }
}
