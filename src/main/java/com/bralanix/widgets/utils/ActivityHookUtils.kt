package com.bralanix.widgets.utils

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View

/**
 * Window tweaks that screens apply before their content is set up.
 */
object ActivityHookUtils {

    /** A white status bar with dark icons, set before the window is built. */
    fun applyStatusBarColor(activity: Activity) {
        activity.window.statusBarColor = Color.WHITE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }
}
