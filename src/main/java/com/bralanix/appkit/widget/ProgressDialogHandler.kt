/*
 * Drives one cached loading dialog through Handler messages: what 1 shows it so that only the back
 * key closes it, 3 shows it so that an outside touch closes it too, and 2 dismisses it. Both show
 * paths reuse the cached dialog and do nothing without an activity. The no-argument Handler
 * constructor binds to the creating thread's Looper, so messages sent from any thread run there.
 */
package com.bralanix.appkit.widget

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Handler
import android.os.Message
import android.view.KeyEvent
import com.bralanix.appkit.R
import com.bralanix.widgets.dialog.loading.LoadingDialog

class ProgressDialogHandler(private val activity: Activity?) : Handler() {

    private var dialog: LoadingDialog? = null

    /**
     * Clears the field only after a successful dismiss; the key listener can call this for both
     * the down and the up event of one back press, and the second call finds the field null and
     * does nothing.
     */
    private fun dismissDialog() {
        dialog?.let {
            try {
                it.dismiss()
                dialog = null
            } catch (e: Exception) {
                // do nothing
            }
        }
    }

    private fun getOrCreateDialog(activity: Activity, text: String): LoadingDialog {
        // An existing dialog is returned as is, so text is only used when a new one is created.
        return dialog ?: LoadingDialog(activity, text).also {
            dialog = it
        }
    }

    private fun showWaitingDialog() {
        activity?.let { activity ->
            val text = activity.getString(R.string.waiting)
            dialog = getOrCreateDialog(activity, text).apply {
                setCanceledOnTouchOutside(true)
            }

            dialog?.setOnKeyListener { _, i, _ -> // the waiting dialog can be dismissed by touching outside or pressing back
                if (i == KeyEvent.KEYCODE_BACK) {
                    dismissDialog()
                }

                return@setOnKeyListener false
            }

            try {
                dialog?.show()
            } catch (e: Exception) {
                // unable to show dialog, maybe it's a destroyed activity?
            }

        }
    }
    private fun showNonCancelableDialog() {
        activity?.let { activity ->
            val text = activity.getString(R.string.waiting)
            dialog = getOrCreateDialog(activity, text).apply {
                setCanceledOnTouchOutside(false)
            }

            dialog?.setOnKeyListener { _, i, _ -> // touching outside does nothing, only the back key dismisses it
                if (i == KeyEvent.KEYCODE_BACK) {
                    dismissDialog()
                }
                return@setOnKeyListener false
            }

            try {
                dialog?.show()
            } catch (e: Exception) {
                // unable to show dialog, maybe it's a destroyed activity?
            }
        }
    }

    override fun handleMessage(msg: Message) {
        when(msg.what) {
            1 -> showNonCancelableDialog()
            2 -> dismissDialog()
            3 -> showWaitingDialog()
        }
    }
}
