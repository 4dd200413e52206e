/*
 * A single process-wide instance from getInstance keeps the last toast it showed in one field.
 * Every show variant funnels into showToast, which cancels that toast before making and showing
 * the next one, and cancelToast cancels and forgets it.
 */
package com.bralanix.appkit.utils

import android.content.Context
import android.widget.Toast
import com.blankj.utilcode.util.Utils

/**
 * Shows one toast at a time: a new text replaces the toast on screen. A null or empty text is not
 * shown.
 */
class ToastUtil private constructor() {

    private var toast: Toast? = null

    fun showToast(context: Context?, text: String?, duration: Int) {
        if (text.isNullOrEmpty()) return
        // The toast is built on the application context, so the stored toast does not reference
        // the caller's activity.
        val ctx = (context ?: Utils.getApp()).applicationContext
        toast?.cancel()
        // Any duration other than LENGTH_LONG, such as 0 or 5000, is shown as LENGTH_SHORT.
        toast = Toast.makeText(ctx, text, if (duration == Toast.LENGTH_LONG) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)
            .also { it.show() }
    }

    fun show(context: Context?, text: String?, duration: Int) = showToast(context, text, duration)

    fun toastL(context: Context?, text: String?, duration: Int) = showToast(context, text, duration)

    fun showMessage(text: String?) = showToast(null, text, Toast.LENGTH_SHORT)

    fun showText(text: String?) = showMessage(text)

    fun showToastRes(resId: Int) = showMessage(Utils.getApp().getString(resId))

    fun cancelToast() {
        toast?.cancel()
        toast = null
    }

    companion object {
        private val INSTANCE by lazy { ToastUtil() }

        @JvmStatic
        fun getInstance(): ToastUtil = INSTANCE
    }
}
