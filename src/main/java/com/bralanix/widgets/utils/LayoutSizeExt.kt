package com.bralanix.widgets.utils

import android.view.View

/**
 * Sets the view's layout width and height in pixels; a value of 0 or less keeps that dimension as
 * it is (e.g. setLayoutSize(w, 0) changes only the width).
 */
fun View.setLayoutSize(width: Int, height: Int) {
    val params = layoutParams ?: return
    if (width > 0) params.width = width
    if (height > 0) params.height = height
    layoutParams = params
}
