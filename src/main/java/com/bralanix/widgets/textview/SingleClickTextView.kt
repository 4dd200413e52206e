package com.bralanix.widgets.textview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view whose click listener ignores a second tap that comes within 500 ms of the last
 * accepted one (tool bar buttons).
 */
class SingleClickTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var lastClickTime = 0L

    override fun setOnClickListener(listener: OnClickListener?) {
        if (listener == null) {
            super.setOnClickListener(null)
            return
        }
        super.setOnClickListener { v ->
            val now = System.currentTimeMillis()
            if (now - lastClickTime >= INTERVAL_MS) {
                lastClickTime = now
                listener.onClick(v)
            }
        }
    }

    companion object {
        private const val INTERVAL_MS = 500L
    }
}
