/*
 * Keeps an activity's content view above the soft keyboard by listening to global layout changes.
 * On each change it measures the window's visible height. When the keyboard covers more than a
 * quarter of the root view, it shrinks the content view's layout-params height. When the keyboard
 * goes away, it restores the height that was saved earlier.
 */
package com.bralanix.appkit.utils

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout

class AndroidBug5497Workaround private constructor(activity: Activity) {
    private val contentView: View
    private val contentLayoutParams: FrameLayout.LayoutParams
    private val context: Context
    /**
     * Layout-params height captured before the first shrink; 0 means nothing is saved yet.
     */
    private var savedContentHeight = 0
    /**
     * Set on the first keyboard show and never cleared, so savedContentHeight is captured only
     * once.
     */
    private var contentResized = false
    /**
     * Prevents a loop: requestLayout fires another global layout, and the work repeats only when
     * the visible height has actually changed.
     */
    private var lastVisibleHeight = 0


    private val visibleHeight: Int
        get() {
            val r = Rect()
            contentView.getWindowVisibleDisplayFrame(r)
            return r.bottom - r.top
        } // r.bottom is absolute, but r.top is app offset

    init {
        context = activity
        val content = activity.findViewById<FrameLayout>(android.R.id.content)
        // Uses the first child of android.R.id.content, so the content view must already be set.
        contentView = content.getChildAt(0)
        contentView.getViewTreeObserver().addOnGlobalLayoutListener() { adjustLayout() }
        contentLayoutParams = contentView.getLayoutParams() as FrameLayout.LayoutParams
    }

    private val statusBarHeight: Int
        get() {
            val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            // Returns -1 when the dimension is not found, which then shifts the computed height by
            // one pixel.
            return if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else -1
        }

    private fun adjustLayout() {
        val visibleHeight = visibleHeight
        if (visibleHeight != lastVisibleHeight) {
            val viewRootHeight = contentView.rootView.height
            val keyboardHeight = viewRootHeight - visibleHeight
            // Example: root 2000 px, visible 1200 px gives a keyboard of 800 px, which is more
            // than 500 px, so the keyboard counts as shown; with a 60 px status bar the new height
            // is 2000 + 60 - 800 = 1260.
            val isKeyboardShowing = keyboardHeight > viewRootHeight / 4
            if (isKeyboardShowing) {
                if (!contentResized) {
                    savedContentHeight = contentLayoutParams.height
                    contentResized = true
                }
                contentLayoutParams.height = viewRootHeight + statusBarHeight - keyboardHeight
            } else if (savedContentHeight != 0) {
                contentLayoutParams.height = savedContentHeight
            }
            contentView.requestLayout()
            lastVisibleHeight = visibleHeight
        }
    }

    companion object {

        /**
         * Call this on the Activity onCreate method after setting the content view
         */
        fun assistActivity(activity: Activity): AndroidBug5497Workaround {
            return AndroidBug5497Workaround(activity)
        }
    }

}
