package com.bralanix.widgets.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.WindowManager

/**
 * Sizes a dialog's window before it is shown.
 */
object DialogUtil {

    /** A dialog in the middle of the screen, 80% of the screen wide. */
    @JvmStatic
    fun setupDialog(context: Context?, dialog: Dialog) {
        val window = dialog.window ?: return
        val width = (context ?: dialog.context).resources.displayMetrics.widthPixels
        window.setGravity(Gravity.CENTER)
        window.setLayout(width * 4 / 5, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    /** A sheet along the bottom of the screen, as wide as the screen. */
    @JvmStatic
    fun setupBottomDialog(context: Context?, dialog: Dialog) {
        val window = dialog.window ?: return
        window.setGravity(Gravity.BOTTOM)
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }
}
