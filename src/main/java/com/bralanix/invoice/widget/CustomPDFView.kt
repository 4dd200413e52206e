/*
 * Shows a PDF downloaded over the network in a vertically scrolling viewer, behind a modal loading
 * dialog. loadFromUrl opens the dialog, asks the invoice service for the file and feeds the
 * response stream into the viewer. Completion or error of the download closes the dialog.
 * progressDialog is the shared state: it is reused while set and cleared on a successful dismiss.
 */
package com.bralanix.invoice.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.KeyEvent
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.bralanix.appkit.base.BaseApplication
import com.bralanix.invoice.R
import com.bralanix.serviceapi.Network
import com.bralanix.serviceapi.service.IInvoiceService
import com.bralanix.widgets.dialog.loading.LoadingDialog
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import okhttp3.ResponseBody

/**
 * PDF Reader View for show a pdf file
 */
class CustomPDFView(context: Context, set: AttributeSet) : PDFView(context, set) {

    private var progressDialog: LoadingDialog? = null

    /**
     * If dismiss throws, the exception is swallowed and the field keeps the old dialog, which the
     * next show then reuses.
     */
    private fun dismissDialog() {
        progressDialog?.let {
            try {
                it.dismiss()
                progressDialog = null
            } catch (e: Exception) {
            }
        }
    }

    //show progress dialog
    private fun showProgressDialog() {
        // Without a current activity nothing is shown; otherwise the dialog is built and shown on
        // that activity's UI thread.
        BaseApplication.getCurrentActivity()?.let { activity ->
            activity.runOnUiThread {
                progressDialog = createLoadingDialog(activity, activity.getString(R.string.waiting))
                progressDialog?.setCanceledOnTouchOutside(false)
                progressDialog?.setOnKeyListener { d, keyCode, event ->
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        dismissDialog()
                    }
                    // Returning false leaves the Back event unconsumed after dismissing.
                    false
                }
                try {
                    progressDialog?.show()
                } catch (e: Exception) {
                }
            }
        }
    }

    private fun createLoadingDialog(activity: Activity, text: String) =
        progressDialog ?: LoadingDialog(activity, text).apply {
            progressDialog = this
        }

    /** load remote pdf url and display **/
    fun loadFromUrl(url: String?) {
        //show loading dialog
        showProgressDialog()
        url?.let {
            // No schedulers are set here, so the callback threads follow whatever downloadFile
            // returns.
            Network.create(IInvoiceService::class.java).downloadFile(it)
                .subscribe(object : Observer<ResponseBody> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: ResponseBody) {
                        setBackgroundColor(Color.LTGRAY)

                        // Page errors are only printed; pages are separated by spacing 10, and the
                        // first page shown is index 0.
                        fromStream(t.byteStream())
                            ?.defaultPage(0)
                            ?.swipeHorizontal(false)
                            ?.enableDoubletap(true)
                            ?.onLoad {
                            }
                            ?.scrollHandle(DefaultScrollHandle(context))
                            ?.spacing(10)
                            ?.onPageError { _, e: Throwable -> e.printStackTrace() }
                            ?.load()
                    }

                    // Closing here rather than in onNext keeps the dialog up while the stream is
                    // handed to the viewer.
                    override fun onComplete() {
                        dismissDialog()
                    }

                    override fun onError(e: Throwable) {
                        dismissDialog()
                    }
                })


        }

    }

}
