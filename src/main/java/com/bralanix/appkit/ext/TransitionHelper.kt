/*
 * No-op TransitionListener base that lets subclasses override only the callbacks they need.
 */
package com.bralanix.appkit.ext

import android.transition.Transition

open class TransitionHelper : Transition.TransitionListener {
    override fun onTransitionEnd(transition: Transition) {}

    override fun onTransitionCancel(transition: Transition) {}

    override fun onTransitionStart(transition: Transition) {}

    override fun onTransitionPause(transition: Transition) {}

    override fun onTransitionResume(transition: Transition) {}
}
