/*
 * Wraps PopupWindow so that, when it is built from a context that is a LifecycleOwner, it observes
 * that lifecycle and dismisses itself on ON_DESTROY. Each show call first checks that the host
 * Activity is not finishing or destroyed and that the anchor is attached, and skips the show
 * otherwise. A successful show registers the observer again, because dismiss removes it.
 */
package com.bralanix.widgets.popupwindow

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

/**
 * PopupWindow that auto-dismisses when the lifecycle owner is destroyed.
 */
open class LifecyclePopupWindow(
    private val context: Context,
) : PopupWindow(), LifecycleObserver {

    /**
     * Resolved on first read. It stays null for contexts that are not a LifecycleOwner, and then
     * every observer call below does nothing.
     */
    private val owner: Lazy<Lifecycle?> = lazy {
        if (context is LifecycleOwner) {
            context.lifecycle
        } else null
    }

    private val lifecycle: Lifecycle?
        get() = owner.value

    init {
        lifecycle?.addObserver(this)
    }

    /**
     * A null anchor counts as gone: null?.isAttachedToWindow ?: false yields false, which is
     * negated to true.
     */
    private fun isHostGone(anchor: View?): Boolean {
        return (context as? Activity)?.isFinishing == true ||
            (context as? Activity)?.isDestroyed == true ||
            !(anchor?.isAttachedToWindow ?: false)
    }

    override fun dismiss() {
        lifecycle?.removeObserver(this)
        super.dismiss()
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onOwnerDestroy(@Suppress("UNUSED_PARAMETER") source: LifecycleOwner) {
        if (isShowing) {
            dismiss()
        }
    }

    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int, gravity: Int) {
        if (isHostGone(anchor)) return
        super.showAsDropDown(anchor, xoff, yoff, gravity)
        lifecycle?.addObserver(this)
    }

    override fun showAtLocation(anchor: View?, gravity: Int, x: Int, y: Int) {
        if (isHostGone(anchor)) return
        try {
            super.showAtLocation(anchor, gravity, x, y)
            lifecycle?.addObserver(this)
        } catch (e: WindowManager.BadTokenException) {
            if (isShowing) dismiss()
        }
    }

    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int) {
        if (isHostGone(anchor)) return
        super.showAsDropDown(anchor, xoff, yoff)
        lifecycle?.addObserver(this)
    }

}
