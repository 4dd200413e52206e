/*
 * A full-width DialogFragment that inflates a layout id taken from its arguments. It then hands
 * the inflated view and itself to an optional customView callback. Arguments must be set, as
 * newInstance does, because onCreateView throws when they are missing. ImmersionBar is set up in
 * onViewCreated and released in onDestroy. show removes and re-adds this instance while tolerating
 * state loss.
 */
package com.bralanix.widgets.dialog

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.gyf.immersionbar.ImmersionBar
import com.bralanix.widgets.R

class WWCustomDialogFragment : DialogFragment() {
    /**
     * This is a plain field, not kept in arguments; when set, it runs in each onViewCreated call.
     */
    private var customView: ((View, DialogFragment) -> Unit)? = null

    private var layoutId: Int? = null

    fun setCustomView(customView: (View, DialogFragment) -> Unit) {
        this.customView = customView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.AppDialogFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Bundle.getInt returns 0 when the key is absent, so layoutId is null only when arguments
        // itself is null.
        layoutId = arguments?.getInt(DIALOG_VIEW_KEY_LAYOUT_ID)
        if (layoutId == null)
            throw Exception("layoutId can't be null")
        return inflater.inflate(layoutId!!, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        ImmersionBar.destroy(this)
    }

    override fun onStart() {
        super.onStart()

        // The width is the screen's pixel width, so the window spans the display while its height
        // wraps the content.
        val width = requireContext().resources.displayMetrics.widthPixels

        dialog?.window?.setLayout(width,
            FrameLayout.LayoutParams.WRAP_CONTENT)


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        customView?.invoke(view, this)
        ImmersionBar.with(this).navigationBarColor(android.R.color.white).init()

    }


    override fun show(manager: FragmentManager, tag: String?) {

        try {
            // Removes this instance in one transaction and adds it in a second; both commits allow
            // state loss, and any exception is only logged under LOG_TAG.
            manager.beginTransaction().remove(this).commitAllowingStateLoss()
            val ft: FragmentTransaction = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: Exception) {
            Log.e(LOG_TAG, e.message ?: "")
        }

    }

    companion object {
        private val LOG_TAG: String = WWCustomDialogFragment::class.java.simpleName
        fun getLogTag(): String {
            return LOG_TAG
        }
        private const val DIALOG_VIEW_KEY_LAYOUT_ID = "layoutId"
        fun newInstance(layoutId: Int?): WWCustomDialogFragment {
            return WWCustomDialogFragment().apply {
                arguments = Bundle().apply {
                    // layoutId!! throws NullPointerException here when null is passed.
                    putInt(DIALOG_VIEW_KEY_LAYOUT_ID, layoutId!!)
                }
            }
        }
    }
}
