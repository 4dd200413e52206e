/*
 * Adapts an RxJava Observer of ResCode responses to a CallBack listener. A code of 0 passes the
 * data to onSuccess, and any other code or stream error goes to onFailure and may show a long
 * toast on the current activity. An optional progress dialog is shown on subscribe and closed on
 * error or completion. onNext, onError and onComplete first check that BaseApplication still has a
 * current activity, and stop there if it has none.
 */
package com.bralanix.appkit.network

import android.app.Activity
import android.widget.Toast
import com.bralanix.appkit.R
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.appkit.utils.LoginErrorHandler
import com.bralanix.appkit.utils.ToastUtil
import com.bralanix.appkit.widget.ProgressDialogHandler
import com.bralanix.serviceapi.ResCode
import com.bralanix.serviceapi.bean.LoginErrorBean
import com.bralanix.serviceapi.exception.LoginException
import com.bralanix.serviceapi.exception.ReLoginException
import com.bralanix.serviceapi.utils.ErrorDataUtil
import com.bralanix.serviceapi.utils.QuiteLoginUtils
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class SubObserver<T>(
    private val listener: CallBack<T>,
    showProgress: Boolean = false,
    withToast: Boolean = true
) : Observer<ResCode<*>> {
    /**
     * When false, showToast does nothing. Set from withToast, or by the secondary constructor.
     */
    private var isToastEnabled = withToast
    private var disposable: Disposable? = null
    /**
     * Null when no progress was requested or after dismissal, and that null turns later show and
     * dismiss calls into no-ops.
     */
    private var progressDialog: ProgressDialogHandler? = null

    init {
        if (showProgress) {
            // The handler gets the activity that is current when the observer is built, not when
            // it subscribes.
            progressDialog = ProgressDialogHandler(BaseApplication.currentActivity)
        }
    }

    private fun dismissProgressDialog() {
        // 消息 2：关闭进度框
        progressDialog?.obtainMessage(2)?.sendToTarget()
        // Dropping the reference means a repeated dismiss, such as onError followed by onComplete,
        // sends nothing more.
        progressDialog = null
    }

    private val isActivityGone: Boolean
        private get() = BaseApplication.currentActivity == null

    private fun handleLoginError(bean: LoginErrorBean) {
        LoginErrorHandler.handleLoginError(ErrorDataUtil.toLoginError(bean))
    }

    private fun showProgressDialog() {
        if (progressDialog != null) {
            // 消息 1：显示进度框
            progressDialog!!.obtainMessage(1)?.sendToTarget()
        }
    }

    private fun showToast(s: String?) {
        if (isToastEnabled) {
            val activity: Activity? = BaseApplication.currentActivity
            if (activity != null) {
                activity.runOnUiThread { showToastOnUi(activity, s) }
            }
        }
    }

    private fun showToastOnUi(activity: Activity, s: String?) {
        // A null msg from a failed ResCode falls back to the time_out string.
        val message: String = s ?: activity.getString(R.string.time_out)

        ToastUtil.getInstance().showToast(activity, message, Toast.LENGTH_LONG)
    }

    override fun onSubscribe(d: Disposable) {
        disposable = d
        showProgressDialog()
    }

    override fun onNext(t: ResCode<*>) {
        if (isActivityGone) return
        // Only code 0 counts as success. The data is cast unchecked to T, so a mismatched type
        // surfaces later in the listener, not here.
        if (t.code == 0) {
            listener.onSuccess(t.data as T)
        } else {
            listener.onFailure(t.code, t.msg)
            showToast(t.msg)
        }
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        if (isActivityGone) return
        if (e is ReLoginException) {
            val errorData = e.errorData
            // errorData is used as the quiet-login reason only when it is a String; anything else,
            // including null, becomes TOKEN_EXPIRED.
            QuiteLoginUtils.runQuietLogin(if (errorData is String) errorData else "TOKEN_EXPIRED")
        } else if (e is LoginException) {
            // The error data is cast to LoginErrorBean and converted by ErrorDataUtil before
            // LoginErrorHandler acts on it.
            val errorData = e.errorData as LoginErrorBean?
            handleLoginError(errorData!!)
        } else {
            // Any other failure reports code -1 with the exception message, or the text null when
            // there is none, then toasts the time_out string.
            listener.onFailure(-1, e.message ?: "null")
            val activity: Activity? = BaseApplication.currentActivity
            showToast(if (activity != null) activity.getString(R.string.time_out) else null)
        }
        // Reached for every error kind once an activity exists, so login redirects also close the
        // dialog.
        dismissProgressDialog()
    }

    override fun onComplete() {
        if (isActivityGone) return
        dismissProgressDialog()
    }

    /**
     * This form never shows a progress dialog, and its toasts follow toastEnabled, which replaces
     * the false passed to the primary constructor.
     */
    constructor(toastEnabled: Boolean, listener: CallBack<T>) : this(listener, false, false) {
        isToastEnabled = toastEnabled
    }
}
