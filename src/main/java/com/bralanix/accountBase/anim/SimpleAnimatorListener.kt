package com.bralanix.accountBase.anim

import android.view.View
import androidx.core.view.ViewPropertyAnimatorListener

/**
 * Empty bodies let subclasses override only the callbacks they need.
 */
open class SimpleAnimatorListener : ViewPropertyAnimatorListener {

    override fun onAnimationStart(view: View) {}

    override fun onAnimationCancel(view: View) {}

    override fun onAnimationEnd(view: View) {}
}
