/*
 * Holds one indicator item's bounds and its current, mutable fill colour.
 */
package com.bralanix.widgets.pageindicaor.color

import android.graphics.RectF
import androidx.annotation.ColorInt

class ColorItem(
    val rectF : RectF,
    @ColorInt var color : Int
)
