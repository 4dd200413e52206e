/*
 * A Dialog with the LoadingWindow theme that puts all content inside its own RelativeLayout root,
 * so the content setters add views to that root instead of replacing the dialog's content.
 * Cancelling first notifies the listener, if one is set. It then drops the window background and
 * the root, and after that every content call does nothing because each one uses a safe call on
 * the root.
 */
package com.bralanix.widgets.dialog.loading

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import com.bralanix.widgets.R

open class LWindow : Dialog {
    private var listener: Ilistener? = null
    private val activity: Activity
    private var contentLayout: RelativeLayout? = null

    /**
     * The root is installed through super.setContentView because this class's own overrides only
     * add children to the root.
     */
    constructor(activity: Activity) : super(activity, R.style.LoadingWindow) {
        this.activity = activity
        contentLayout = RelativeLayout(this.activity)
        super.setContentView(contentLayout!!)

        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        setOnCancelListener { dialog -> onCancel(dialog) }
    }

    /**
     * Notification happens before cleanup, so the listener still sees the dialog with its content
     * intact.
     */
    private fun onCancel(dialog: DialogInterface) {
        listener?.onEvent(Ilistener.Event())

        window?.setBackgroundDrawable(null)
        contentLayout?.background = null
        contentLayout = null
        listener = null
    }

    fun addToContent(v: View) {
        contentLayout?.addView(v)
    }

    /**
     * Zeroing dimAmount leaves the screen behind the dialog undimmed, and returning this lets
     * callers chain the call.
     */
    fun clearDimming (): LWindow {
        val lp = window?.attributes
        lp?.dimAmount = 0.0f
        window?.attributes = lp
        return this
    }

    override fun setContentView(v: View) {
        // The added view fills the root, and repeated calls stack children on top of earlier ones
        // rather than replacing them.
        contentLayout?.addView(v, WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    override fun setContentView(layoutResID: Int) {
        val inflate = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with a null parent drops the layout's own root LayoutParams in favour of the
        // MATCH_PARENT params that setContentView(View) applies.
        val view = inflate.inflate(layoutResID, null)
        setContentView(view)
    }
}
