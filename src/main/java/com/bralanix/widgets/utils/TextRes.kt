package com.bralanix.widgets.utils

import android.widget.TextView

/**
 * Sets a text given as a string resource id (Int) or as text; anything else is shown with
 * toString(), and null clears the text.
 */
fun setTextByRes(textView: TextView, res: Any?) {
    when (res) {
        is Int -> textView.setText(res)
        is CharSequence -> textView.text = res
        null -> textView.text = ""
        else -> textView.text = res.toString()
    }
}
