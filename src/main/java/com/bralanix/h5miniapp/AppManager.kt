package com.bralanix.h5miniapp

import android.app.Activity
import android.util.Log
import com.bralanix.h5miniapp.ui.PlaygroundActivity
import java.util.Stack

/**
 *  Manager app
 *
 * @constructor Create empty App manager
 */
class AppManager {
    companion object {

        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppManager() }

        fun getInstance() = instanceLazy.value
    }

    private var activityStack: Stack<Activity>? = null

    /**
     *  Push activity
     */
    fun push(activity: Activity?) {
        if (activityStack == null) {
            activityStack = Stack()
        }
        // Only push creates the stack; remove and finishAll dereference it with !!, so a push must
        // come first.
        activityStack!!.add(activity)
    }

    /**
     *  Exit app
     *
     */
    fun exitApp() {
        if (null == activityStack || activityStack!!.isEmpty()) {
            return
        }
        var presentIndex = -1
        // Every entry is cast to PlaygroundActivity, so the stack must hold only those. presentIndex
        // ends as the index of the topmost "present" page.
        for (i in 0 until activityStack!!.size) {
            if (null != activityStack!![i]) {
                if (((activityStack!![i] as PlaygroundActivity)).miniAppPageMode == "present") {
                    Log.e("isExit", i.toString())
                    presentIndex = i
                }
            }
        }

        val element = activityStack!!.lastElement()

        // Example: for [A, B(present), C, D], presentIndex is 1 and D is not "present", so B, C and D
        // are finished, leaving A. With no "present" page, or a "present" page on top, only the
        // top page closes.
        if (presentIndex == -1) {
            remove(element)
        } else if ((element as PlaygroundActivity).miniAppPageMode == "present") {
            remove(element)
        } else {
            // Removing at the same index pops every page from presentIndex to the top
            while (presentIndex < activityStack!!.size) {
                if (null != activityStack!![presentIndex]) {
                    activityStack!![presentIndex].finish()
                    activityStack!!.remove(activityStack!![presentIndex])
                }
            }

        }
    }

    /**
     *  Remove activity
     */
    fun remove(activity: Activity?) {
        if (activity != null) {
            activityStack!!.remove(activity)
            activity.finish()
        }
    }

    /**
     *  Finish all
     *
     */
    fun finishAll() {
        for (i in 0 until activityStack!!.size) {
            if (null != activityStack!![i]) {
                activityStack!![i].finish()
            }
        }
        activityStack!!.clear()
    }

}
