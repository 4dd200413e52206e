/*
 * Keeps a process-wide stack of open activities in the order they were pushed, reached through the
 * lazily created instance. Screens are pushed as they open. finishActivity both drops an activity
 * from the stack and finishes it. hasMiniApp finds a MiniAppActivity by its miniAppName.
 * finishActivitiesAbove closes what sits above the named mini app, and finishAllActivities
 * finishes and clears everything.
 */
package com.ww.tars.core.util

import android.app.Activity
import com.blankj.utilcode.util.LogUtils
import com.bralanix.appkit.ext.toSafeString
import com.ww.tars.core.MiniAppActivity
import java.util.Stack

class MiniAppManageUtils private constructor() {
    /**
     * Stays null until the first pushActivity, so every reader null-checks it first.
     */
    private var activities: Stack<Activity>? = null

    /**
     * Entries that are not MiniAppActivity never match. Any exception during the search is logged
     * and reported as not found.
     */
    fun hasMiniApp(appName: String): Boolean =
        try {
            activities?.firstOrNull {
                (it as? MiniAppActivity)?.miniAppName == appName
            } != null
        } catch (exception: Exception) {
            LogUtils.eTag("MiniAppManageUtils", exception.message?.toSafeString())
            false
        }

    fun pushActivity(activity: Activity) {
        if (activities == null) {
            activities = Stack()
        }
        activities!!.add(activity)
    }

    fun finishActivity(activity: Activity?) {
        if (activity != null) {
            if (activities != null) {
                activities!!.remove(activity)
            }
            activity.finish()
        }
    }

    fun finishAllActivities() {
        activities?.let {
            for (i in 0 until it.size) {
                if (it[i] != null) {
                    it[i].finish()
                }
            }
            // The stack is emptied only after each activity has had finish called.
            it.clear()
        }
    }

    /**
     * pos ends at the topmost activity whose miniAppName matches. If the top activity belongs to
     * another app, every entry above pos is finished and removed. Otherwise, when there is no
     * match or the named app is already on top, only the top activity is closed through
     * finishActivity.
     */
    fun finishActivitiesAbove(appName: String) {
        activities?.let {
            var pos = -1
            for (i in 0 until it.size) {
                if (it[i] != null && (it[i] as MiniAppActivity).miniAppName == appName) {
                    pos = i
                }
            }
            val topActivity = it.lastElement()
            if (pos != -1 && (topActivity as MiniAppActivity).miniAppName != appName) {
                // removing shifts the following activities down to index i
                var i = pos + 1
                while (i < it.size) {
                    if (it[i] != null) {
                        it[i].finish()
                        it.remove(it[i])
                    }
                }
            } else {
                finishActivity(topActivity)
            }
        }
    }

    companion object {
        /**
         * The single instance is built on the first read of instance, with synchronized
         * initialization.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MiniAppManageUtils() }
        val instance
            get() = instanceLazy.value
    }
}
