package com.bralanix.widgets.utils

import android.graphics.drawable.Drawable
import android.widget.ImageView

/**
 * Binding adapters that the layouts' generated bindings call.
 */
object DataBindingAdapter {

    /**
     * The binding form of [loadImage]: the drawables win over the resource ids when given.
     */
    @JvmStatic
    fun loadImage(
        view: ImageView,
        url: Any?,
        type: Int,
        radius: Float,
        width: Int,
        height: Int,
        placeholder: Drawable?,
        errorDrawable: Drawable?,
        placeholderRes: Int?,
        errorRes: Int?
    ) {
        view.loadImage(url, type, radius, width, height, placeholderRes ?: 0, errorRes ?: 0, placeholder, errorDrawable)
    }
}
