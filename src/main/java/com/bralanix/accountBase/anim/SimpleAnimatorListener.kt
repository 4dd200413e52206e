package com.bralanix.accountBase.anim

import android.view.View
import androidx.core.view.ViewPropertyAnimatorListener

/**
 * Empty bodies for a and c let subclasses override only the callbacks they need.
 */
open class SimpleAnimatorListener : ViewPropertyAnimatorListener {

    override fun a(view: View) {}

    override fun c(view: View) {}
}
