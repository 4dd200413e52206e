package com.bralanix.foundation

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import androidx.core.content.ContextCompat

/**
 * Builds a text from pieces: append(text, 0) adds plain text, append(text, drawableRes) shows the
 * drawable (at its intrinsic size) in place of the text.
 */
class SpannableBuilder(private val context: Context) {
    private val builder = SpannableStringBuilder()

    fun append(text: CharSequence, drawableRes: Int): SpannableBuilder {
        val start = builder.length
        builder.append(text)
        if (drawableRes != 0) {
            ContextCompat.getDrawable(context, drawableRes)?.let { drawable ->
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                builder.setSpan(ImageSpan(drawable), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return this
    }

    fun build(): SpannableStringBuilder = builder
}
