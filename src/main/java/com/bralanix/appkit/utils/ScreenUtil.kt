/*
 * Reads screen dimensions from the application's resources and default display for layout code.
 * navigationBarHeight is derived as the gap between the real display height and the app-visible
 * height, and SoftKeyboardStateHelper subtracts it when measuring the keyboard.
 */
package com.bralanix.appkit.utils

import android.annotation.TargetApi
import android.app.Service
import android.graphics.Point
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import com.bralanix.appkit.R
import com.bralanix.appkit.base.BaseApplication

object ScreenUtil {

    @JvmStatic
    val navigationBarHeight: Int
        get() {
            val realScreenHeight = getRealScreenHeight()
            // Real height is 0 when the reflective lookup fails, and the bar height is then
            // reported as 0 rather than negative; otherwise e.g. 2340 real minus 2214 visible
            // gives 126.
            return if (realScreenHeight == 0) 0 else realScreenHeight - getScreenHeight()
        }

    @JvmStatic
    fun getScreenHeight(): Int {
        // The !! throws if the application resources are unavailable.
        return BaseApplication.getAppResources()?.displayMetrics!!.heightPixels
    }

    @JvmStatic
    fun getScreenWidth(): Int {
        return BaseApplication.getAppResources()?.displayMetrics!!.widthPixels
    }

    @JvmStatic
    fun getRealScreenHeight(): Int {
        val windowManager = BaseApplication.getApplication()?.getSystemService(Service.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        var realHeight = 0
        try {
            // getRealMetrics is looked up by reflection; any failure is printed and leaves
            // realHeight at 0.
            val c = Class.forName("android.view.Display")
            val method = c.getMethod("getRealMetrics", DisplayMetrics::class.java)
            val metrics = DisplayMetrics()
            method.invoke(display, metrics)
            realHeight = metrics.heightPixels
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return realHeight
    }

    // width of one item when three items share the screen width
    @JvmStatic
    fun getItemWidth(): Int {
        // Falls back to 400 px width and 20 px margin when resources are missing, giving (400 -
        // 20) / 3 = 126; integer division drops any remainder.
        val screenWidth = BaseApplication.getAppResources()?.displayMetrics?.widthPixels ?: 400
        val margin = BaseApplication.getAppResources()?.getDimensionPixelSize(R.dimen.grid_item_margin) ?: 20
        return (screenWidth - margin) / 3
    }


    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    @JvmStatic
    fun getRealScreenSize(): Point {
        val windowManager = BaseApplication.getApplication()?.getSystemService(Service.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2) {
            return Point(display.width, display.height)
        } else {
            var screenSize = Point()
            // The returned point is the size reported by Display.getSize, not getRealSize.
            display.getSize(screenSize)
            return screenSize
        }
    }
}
