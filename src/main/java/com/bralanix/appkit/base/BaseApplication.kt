/*
 * Tracks the running application and its live activities so code without a Context can reach them.
 * onCreate publishes the instance, initialises shared helpers, then registers lifecycle callbacks
 * that add each created activity to the list, remove it on destroy, and call the matching
 * overridable hook. The companion accessors read this shared state, so they return null until
 * onCreate has run.
 */
package com.bralanix.appkit.base

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import com.blankj.utilcode.util.LanguageUtils
import com.bralanix.foundation.DataManager
import com.bralanix.foundation.LanContextWrapper
import com.bralanix.foundation.Preference
import com.bralanix.widgets.dialog.loading.Screen

open class BaseApplication : Application() {

    companion object {
        /**
         * Assigned in onCreate and never cleared, so after that it holds the application for the
         * rest of the process.
         */
        @SuppressLint("StaticFieldLeak")
        @JvmField
        var instance: BaseApplication? = null

        /** Other names the callers use for the application and the top activity. */
        @JvmStatic
        fun getInstance(): BaseApplication? = instance

        /**
         * The JvmName is needed because the default getter name, getCurrentActivity, is already
         * declared by the JvmStatic function below, which would clash on the JVM; topActivity has
         * the same clash with getTopActivity.
         */
        val currentActivity: Activity?
            @JvmName("currentActivityValue") get() = getTopActivity()

        val topActivity: Activity?
            @JvmName("topActivityValue") get() = getTopActivity()

        @JvmStatic
        fun getCurrentActivity(): Activity? = getTopActivity()

        @JvmStatic
        fun getTopActivity(): Activity? {
            // Activities are appended in creation order, so this is the newest activity not yet
            // destroyed, which need not be the one in the foreground; an empty list gives null.
            return instance?.activities?.lastOrNull()
        }

        @JvmStatic
        fun getApplication(): BaseApplication? {
            return instance
        }

        fun getAppResources(): Resources? {
            return instance?.resources
        }
    }

    private val activities: MutableList<Activity> = ArrayList()
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
    }

    fun addActivity(instance: Activity) {
        activities.add(instance)
    }

    /**
     * Returns the live list rather than a copy, so any edit a caller makes changes what
     * getTopActivity reports.
     */
    fun getActivities(): MutableList<Activity> {
        return activities
    }

    fun removeActivity(instance: Activity) {
        activities.remove(instance)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        LanguageUtils.updateAppContextLanguage(LanContextWrapper.getSavedLocale(this), null)

    }
    override fun onCreate() {

       super.onCreate()

        instance = this
        Screen.initFromContext(applicationContext)
        Preference.init(this)
        DataManager.init(this)

        // Only activities created after this registration are tracked, and each hook runs after
        // the list has already been updated.
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityPaused(activity: Activity) {

            }

            override fun onActivityResumed(activity: Activity) {

            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                addActivity(activity)
                onActivityCreatedHook()
            }

            override fun onActivityDestroyed(activity: Activity) {
                removeActivity(activity)
                onActivityDestroyedHook()
            }

            override fun onActivityStarted(activity: Activity) {
                onActivityStartedHook()
            }

            override fun onActivityStopped(activity: Activity) {
                onActivityStoppedHook()
            }

        })

    }

    open fun onActivityStartedHook() {

    }

    open fun onActivityStoppedHook() {

    }

    open fun onActivityCreatedHook() {

    }

    open fun onActivityDestroyedHook() {

    }
}
