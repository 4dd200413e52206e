package com.bralanix.appkit.base

import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.view.KeyEvent
import com.bralanix.appkit.R
import com.bralanix.widgets.dialog.loading.LoadingDialog

open class DialogAndroidViewModel(application: Application) : BaseActivityViewModel(application) {
    private var loadingDialog: LoadingDialog? = null
    private val cancelOnOutside = true
    private val cancelOnBack = true

    /**
     * Only one dialog is ever created. Later calls keep the first activity and loading text until
     * dismissLoadingDialog() clears it.
     */
    private fun createLoadingDialog(activity: Activity, loadingText: String): LoadingDialog? {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(activity, loadingText)
        }
        return loadingDialog
    }

    private fun showDialog(activity: Activity, cancelable: Boolean) {
        val loadingText = activity.getString(R.string.waiting)
        // 首次使用 LoadingDialog 时, 执行创建动作
        setLoadingDialog(createLoadingDialog(activity, loadingText))

        if (getLoadingDialog() != null) {
            loadingDialog?.setCanceledOnTouchOutside(false)
        }
        if (getLoadingDialog() != null) {
            loadingDialog?.setOnKeyListener { dl, keyCode, event -> onDialogKey(cancelable, dl, keyCode, event) }
        }

        // Any failure from show() is swallowed, and the dialog is dropped so the next call creates
        // a new one.
        try {
            loadingDialog?.show()
        } catch (e: Exception) {
            setLoadingDialog(null)
        }
    }

    /**
     * When cancelable is false, every key is consumed. When it is true, Back dismisses the dialog
     * and the key goes on to default handling.
     */
    private fun onDialogKey(cancelable: Boolean, dl: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        if (cancelable && keyCode == KeyEvent.KEYCODE_BACK) {
            dismissLoadingDialog()
        }
        return !cancelable
    }

    protected fun dismissLoadingDialog() {
        if (loadingDialog != null) {
            try {
                loadingDialog?.dismiss()
                // The reference is cleared only after dismiss() returns. If dismiss() throws, the
                // same dialog is kept and reused.
                setLoadingDialog(null)
            } catch (e: Exception) {
            }
        }
    }

    protected fun getLoadingDialog(): LoadingDialog? {
        return loadingDialog
    }

    protected fun setLoadingDialog(loadingDialog: LoadingDialog?) {
        this.loadingDialog = loadingDialog
    }

    protected fun setProgressDialog(isCancel: Boolean = false) {
        val activity = BaseApplication.getCurrentActivity()
        // With no current activity, nothing is shown.
        activity?.runOnUiThread(Runnable { showDialog(activity, isCancel) })
    }

    override fun hasToolbar(): Boolean {
        return cancelOnOutside
    }

    override fun hasLoading(): Boolean {
        return cancelOnBack
    }
}
