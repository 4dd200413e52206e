package com.bralanix.widgets.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/** dp to pixels on this context's screen. */
fun Context.dp2px(dp: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()

fun Context.dpToPx(dp: Float): Int = dp2px(dp)

fun View.dpToPx(dp: Float): Int = context.dp2px(dp)

/** The image loads follow these shapes. */
const val IMAGE_PLAIN = 0
const val IMAGE_ROUNDED = 1
const val IMAGE_CIRCLE = 2

/**
 * Loads a url, file, uri, resource id or drawable into this view with Glide.
 * type: 0 as is (centre-cropped), 1 rounded corners of radius dp, 2 a circle.
 * width/height (pixels, when above 0) fix the decoded size; the placeholder and error images are
 * taken from the drawables when given, else from the resource ids when not 0.
 */
fun ImageView.loadImage(
    source: Any?,
    type: Int = IMAGE_PLAIN,
    radius: Float = 0f,
    width: Int = 0,
    height: Int = 0,
    placeholderRes: Int = 0,
    errorDrawableRes: Int = 0,
    placeholder: Drawable? = null,
    errorDrawable: Drawable? = null
) {
    var options = when (type) {
        IMAGE_ROUNDED -> RequestOptions().transform(CenterCrop(), RoundedCorners(context.dp2px(radius).coerceAtLeast(1)))
        IMAGE_CIRCLE -> RequestOptions().transform(CircleCrop())
        else -> RequestOptions().transform(CenterCrop())
    }
    if (width > 0 && height > 0) options = options.override(width, height)
    options = when {
        placeholder != null -> options.placeholder(placeholder)
        placeholderRes != 0 -> options.placeholder(placeholderRes)
        else -> options
    }
    options = when {
        errorDrawable != null -> options.error(errorDrawable)
        errorDrawableRes != 0 -> options.error(errorDrawableRes)
        else -> options
    }
    Glide.with(this).load(source).apply(options).into(this)
}
