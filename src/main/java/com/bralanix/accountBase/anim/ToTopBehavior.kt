/*
 * Shows and hides a floating action button from the vertical nested scrolls of its
 * CoordinatorLayout. onStartNestedScroll opts in to vertical scrolls, so onNestedScroll receives
 * them. A positive delta calls showWithFade when the button is not VISIBLE. A negative delta calls
 * hideWithFade through a listener that sets the shared animationLocked flag, and that listener
 * makes the view INVISIBLE when the hide ends.
 */
package com.bralanix.accountBase.anim

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListener
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.bralanix.accountBase.util.AnimationHelper

class ToTopBehavior(context: Context, attrs: AttributeSet) :
        FloatingActionButton.Behavior(context, attrs) {
    /**
     * Set by onAnimationStart (and onAnimationCancel) and cleared by onAnimationEnd of the hide
     * listener; while it is set, no further hide starts.
     */
    private var animationLocked: Boolean = false

    /**
     * A new listener is built for each hide, but every instance writes the behavior's single
     * animationLocked field.
     */
    private fun createAnimatorListener(): ViewPropertyAnimatorListener {
        return object : SimpleAnimatorListener() {
            override fun onAnimationStart(view: View) {
                animationLocked = true
            }

            override fun onAnimationEnd(view: View) {
                animationLocked = false
                // INVISIBLE is not VISIBLE, so the next positive scroll makes onNestedScroll's
                // show branch fire again.
                view.visibility = View.INVISIBLE
            }

            override fun onAnimationCancel(view: View) {
                animationLocked = true
            }
        }
    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: FloatingActionButton, dependency: View): Boolean {
        // Only a RecyclerView sibling counts as a dependency for this button.
        return dependency is RecyclerView
    }

    @SuppressLint("RestrictedApi")
    override fun onNestedScroll(coordinatorLayout: CoordinatorLayout, child: FloatingActionButton, target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
        // A positive delta counts only when exactly one of consumed and unconsumed is positive and
        // the other is zero. For example, dyConsumed=12 with dyUnconsumed=0 shows an INVISIBLE
        // button, while 12 and 5 together match neither branch.
        if ((dyConsumed > 0 && dyUnconsumed == 0 || dyConsumed == 0 && dyUnconsumed > 0) && child.visibility != View.VISIBLE) {
            AnimationHelper.showWithFade(child, null)
        } else if ((dyConsumed < 0 && dyUnconsumed == 0 || dyConsumed == 0 && dyUnconsumed < 0) && child.visibility == View.VISIBLE && !animationLocked) {
            // The hide runs only from VISIBLE and only while unlocked, so further negative scroll
            // events during the fade don't start another hide.
            AnimationHelper.hideWithFade(child, createAnimatorListener())
        }
    }

    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: FloatingActionButton, directTargetChild: View, target: View, axes: Int, type: Int): Boolean {
        // Axes must equal SCROLL_AXIS_VERTICAL exactly; any other value falls back to the
        // superclass decision.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type)
    }
}
