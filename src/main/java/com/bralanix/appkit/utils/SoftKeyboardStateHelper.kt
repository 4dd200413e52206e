/*
 * Detects the soft keyboard opening and closing by watching global layouts of a root view and
 * broadcasting each change to registered listeners. Constructing the helper registers it on the
 * view tree, so listeners added later hear only later transitions; keyboardVisible holds the last
 * reported state so each transition is announced once.
 */
package com.bralanix.appkit.utils

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import com.bralanix.appkit.R
import java.util.LinkedList

class SoftKeyboardStateHelper(private val activityRootView: View, private var keyboardVisible: Boolean = false) : ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Listeners are notified in the order added; adding one twice notifies it twice.
     */
    private val listeners = LinkedList<SoftKeyboardStateListener>()

    interface SoftKeyboardStateListener {
        fun onKeyboardOpened(keyboardHeightInPx: Int)

        fun onKeyboardClosed()
    }

    private fun notifyKeyboardClosed() {
        for (listener in listeners) {
            listener.onKeyboardClosed()
        }
    }

    private fun notifyKeyboardOpened(height: Int) {
        for (listener in listeners) {
            listener.onKeyboardOpened(height)
        }
    }

    init {
        activityRootView.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    fun addListener(listener: SoftKeyboardStateListener) {
        listeners.add(listener)
    }

    override fun onGlobalLayout() {
        val r = Rect()
        activityRootView.getWindowVisibleDisplayFrame(r)

        val navigationBarHeight = ScreenUtil.navigationBarHeight
        // height hidden below the visible frame, not counting the navigation bar
        val keyboardHeight = activityRootView.rootView.height - (r.bottom - r.top) - navigationBarHeight
        // The 100 px threshold separates a keyboard from small insets, and exactly 100 changes
        // nothing. E.g. root 2340, frame 1400 tall and navigation bar 126 give 814, so an open is
        // reported.
        if (!keyboardVisible && keyboardHeight > 100) {
            keyboardVisible = true
            // With a navigation bar present, the reported height is further reduced by the
            // navigation_bar_offset dimension.
            notifyKeyboardOpened(
                if (navigationBarHeight > 0) keyboardHeight - activityRootView.resources.getDimensionPixelSize(R.dimen.navigation_bar_offset)
                else keyboardHeight
            )
        } else if (keyboardVisible && keyboardHeight < 100) {
            keyboardVisible = false
            notifyKeyboardClosed()
        }
    }
}
