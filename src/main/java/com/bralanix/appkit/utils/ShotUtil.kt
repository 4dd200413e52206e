package com.bralanix.appkit.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.ScrollView

/**
 * Pictures of views as they are drawn on screen.
 */
object ShotUtil {

    /**
     * Draws view into a new bitmap of its size; a ScrollView is drawn whole, content below the fold
     * included. Null when the view is missing or has no size yet.
     */
    @JvmStatic
    fun captureView(view: View?): Bitmap? {
        view ?: return null
        val height = if (view is ScrollView && view.childCount > 0) view.getChildAt(0).height else view.height
        if (view.width <= 0 || height <= 0) return null
        val bitmap = Bitmap.createBitmap(view.width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
