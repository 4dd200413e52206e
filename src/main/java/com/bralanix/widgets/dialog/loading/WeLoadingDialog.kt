/*
 * A frameless DialogFragment loading indicator styled by WeLoadingDialog and inflated from
 * dialog_we_loading. Its cancel flags are fixed at construction and applied in onStart, once the
 * fragment's dialog exists. A caller can register one callback that runs after each dismissal. The
 * dialog can also be shown through a transaction committed with state loss allowed, which avoids
 * the failure a normal commit hits after state has been saved.
 */
package com.bralanix.widgets.dialog.loading

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bralanix.widgets.R

class WeLoadingDialog(
    private val canceledOnTouchOutside: Boolean = false,
    private val cancelable: Boolean = true

) : DialogFragment() {
    private var dismissCallback: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is created, for the style and the no-frame
        // flag to take effect.
        setStyle(STYLE_NO_FRAME, R.style.WeLoadingDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_we_loading, container)
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }

    override fun onStart() {
        super.onStart()
        // The dialog exists by onStart, so the constructor flags are applied here, and the safe
        // calls skip the step if there is no dialog.
        dialog?.setCanceledOnTouchOutside(canceledOnTouchOutside)
        dialog?.setCancelable(cancelable)
    }

    /**
     * Only the most recent callback is kept, and it runs after super.onDismiss on every dismissal.
     */
    fun setDismissCallback(dismissCallback: () -> Unit) {
        this.dismissCallback = dismissCallback
    }

    fun showAllowingStateLoss(manager: FragmentManager, tag: String) {
        // Sets DialogFragment's private dismissed/shown state by reflection before committing the transaction.
        try {
            val dismissed = DialogFragment::class.java.getDeclaredField("m")
            dismissed.isAccessible = true
            dismissed.set(this, false)
            val shown = DialogFragment::class.java.getDeclaredField("n")
            shown.isAccessible = true
            shown.set(this, true)
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: Exception) {
            try {
                manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
            } catch (e: Exception) {
                Log.i("WeLoading", "showAllowStateLoss error")
            }
            Log.i("WeLoading", "reflect showAllowStateLoss error")
        }

    }

}
