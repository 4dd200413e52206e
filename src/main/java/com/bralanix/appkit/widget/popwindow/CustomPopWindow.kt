/*
 * A PopupWindowBuilder owns one instance: setView and setStyle write its fields, and create calls
 * build, which makes the PopupWindow from them. The show and dismiss methods act on that window
 * and return the instance for chaining.
 */
package com.bralanix.appkit.widget.popwindow

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * A PopupWindow around a content view, built with PopupWindowBuilder (view, animation style).
 * Touching outside dismisses it.
 */
class CustomPopWindow private constructor(private val context: Context) {

    private var contentView: View? = null
    /**
     * -1 means no style was set, so the PopupWindow keeps its default animation.
     */
    private var animationStyle = -1
    private var popupWindow: PopupWindow? = null

    val isShowing: Boolean
        get() = popupWindow?.isShowing == true

    fun showAtLocation(parent: View, gravity: Int, x: Int, y: Int): CustomPopWindow {
        popupWindow?.showAtLocation(parent, gravity, x, y)
        return this
    }

    fun showAsDropDown(anchor: View, xOff: Int = 0, yOff: Int = 0): CustomPopWindow {
        popupWindow?.showAsDropDown(anchor, xOff, yOff)
        return this
    }

    fun dismiss() {
        popupWindow?.dismiss()
    }

    private fun build(): CustomPopWindow {
        // Without a content view an empty View is shown.
        val view = contentView ?: View(context)
        // Wraps its content in both directions; the last argument makes the window focusable.
        popupWindow = PopupWindow(
            view,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        ).apply {
            // Qualified names are needed because inside apply, animationStyle alone is the
            // PopupWindow's property.
            if (this@CustomPopWindow.animationStyle != -1) animationStyle = this@CustomPopWindow.animationStyle
            isOutsideTouchable = true
        }
        return this
    }

    class PopupWindowBuilder(context: Context) {
        /**
         * Calling create again builds a new PopupWindow into the same instance, replacing the
         * reference to the earlier one.
         */
        private val window = CustomPopWindow(context)

        fun setView(view: View): PopupWindowBuilder {
            window.contentView = view
            return this
        }

        fun setStyle(animationStyle: Int): PopupWindowBuilder {
            window.animationStyle = animationStyle
            return this
        }

        fun create(): CustomPopWindow = window.build()
    }
}
