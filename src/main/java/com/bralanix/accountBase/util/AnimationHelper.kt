/*
 * Fades a view in or out over one second on a fast-out-slow-in curve, scaling it between full size
 * and zero along with its alpha, and passes the optional listener to the animator.
 */
package com.bralanix.accountBase.util

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListener
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

object AnimationHelper {

    @JvmStatic
    fun showWithFade(view: View, listener: ViewPropertyAnimatorListener?) {
        // Made visible before animating so the fade-in shows; hideWithFade never changes
        // visibility, so a hidden view stays VISIBLE at zero alpha and scale.
        view.visibility = View.VISIBLE
        ViewCompat.animate(view)
            .scaleX(1F)
            .scaleY(1F)
            .alpha(1F)
            .setDuration(1000)
            .setListener(listener)
            .setInterpolator(FastOutSlowInInterpolator())
            .start()
    }

    fun hideWithFade(view: View, listener: ViewPropertyAnimatorListener?) {
        ViewCompat.animate(view)
            .scaleX(0F)
            .scaleY(0F)
            .alpha(0F)
            .setDuration(1000)
            .setInterpolator(FastOutSlowInInterpolator())
            .setListener(listener)
            .start()
    }

}
