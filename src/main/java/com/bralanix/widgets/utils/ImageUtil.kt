package com.bralanix.widgets.utils

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * View and drawable sizing used by the feed screens. A size below 0 (ViewGroup.LayoutParams
 * WRAP_CONTENT or MATCH_PARENT) is set as given for a view and means "intrinsic size" for a
 * drawable.
 */
object ImageUtil {

    @JvmStatic
    fun setViewSize(view: View, width: Int, height: Int) {
        val params = view.layoutParams ?: ViewGroup.LayoutParams(width, height)
        params.width = width
        params.height = height
        view.layoutParams = params
    }

    @JvmStatic
    fun setDrawableSize(textView: TextView, width: Int, height: Int) {
        val drawables = textView.compoundDrawablesRelative
        for (drawable in drawables) {
            drawable ?: continue
            drawable.setBounds(0, 0,
                if (width < 0) drawable.intrinsicWidth else width,
                if (height < 0) drawable.intrinsicHeight else height)
        }
        textView.setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], drawables[3])
    }
}
