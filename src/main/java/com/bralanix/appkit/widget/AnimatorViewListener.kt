/*
 * Implements all four Animator.AnimatorListener callbacks as no-ops, so subclasses override only
 * the ones they need.
 */
package com.bralanix.appkit.widget

import android.animation.Animator

open class AnimatorViewListener : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {

    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationStart(animation: Animator) {
    }
}
