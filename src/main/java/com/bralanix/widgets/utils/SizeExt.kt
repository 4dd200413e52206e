package com.bralanix.widgets.utils

import android.content.res.Resources

/** Converts density-independent pixels to pixels with the display's density. */
fun toPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density
