/*
 * Shows one invoice as a PDF and lets the user share it, open the payment screen or reach support.
 * The invoice arrives as the "data" parcelable before super.onCreate, and initViews then hides
 * share and starts the download. downloadInvoice fixes pdfFile and requests the document by issue
 * date. handleResponse writes a PDF body to pdfFile on an IO thread and hands it to showPdf on the
 * main thread, while a non-PDF body is read for an error code. pdfFile is shared state: the
 * download writes it, showPdf reveals share only once it has content, and shareInvoicePdf reads
 * it.
 */
package com.bralanix.accountPayments.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;

import com.github.barteksc.pdfviewer.PDFView;
import com.bralanix.accountBase.BaseApp;
import com.bralanix.accountBase.util.Preferences;
import com.bralanix.accountPayments.invoiceList.InvoiceHelper;
import com.bralanix.accountPayments.model.Invoice;
import com.bralanix.account_preview.R;
import com.bralanix.appkit.dataprovider.invoices.InvoicesServiceImpl;
import com.bralanix.appkit.router.Navigator;
import com.bralanix.appkit.utils.AnalyticsUtil;
import com.bralanix.appkit.utils.ToastUtil;
import com.bralanix.serviceapi.ServiceCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class DetailActivity extends PaymentsBaseActivity {
    private Invoice invoice;

    private PDFView pdfView;

    private View payButton;

    private LinearLayout supportLayout;

    /**
     * Starts empty and is filled by downloadInvoice, so the retry dialog's message ends in the
     * invoice number only after a download has begun.
     */
    private String invoiceNumber = "";

    /**
     * Target of the download: set in downloadInvoice before the request, written in handleResponse
     * and read by showPdf and shareInvoicePdf.
     */
    public File pdfFile;

    private void downloadInvoice() {
        invoiceNumber = invoice.getNumber();
        // For an invoice numbered 1042 the name is ww_payments_1042.pdf in the app's external
        // Downloads folder, so each retry for the same invoice writes to one file.
        String name = "ww_payments_" + invoiceNumber + ".pdf";
        pdfFile = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name);
        pdfFile.setWritable(true);
        pdfFile.setReadable(true);

        // The request is keyed by the issue date's toString form, not by the number. onSuccess
        // treats the result as an OkHttp ResponseBody.
        new InvoicesServiceImpl().getInvoice(invoice.getIssueDate().toString(), new ServiceCallback<Object>() {
            @Override
            public void onError(int code, String message, Object data) {
                showErrorDialog(getString(R.string.payments_invoice_load_failed) + " (" + code + ") ");
            }

            @Override
            public void onSuccess(Object result) {
                handleResponse((ResponseBody) result);
            }
        });
    }

    private void onShareClick(View v) {
        shareInvoicePdf();
    }

    private void shareInvoicePdf() {
        if (pdfFile != null && pdfFile.exists()) {
            // The authority is the package name plus ".provider", and FileProvider.getUriForFile
            // throws if no provider is declared with that authority. The read grant flag lets the
            // receiving app open the content URI.
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", pdfFile);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setType("application/pdf");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(intent);
        } else {
            ToastUtil.getInstance().showMessage("file not exists!");

        }
    }

    private void showErrorDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.ConfirmDialog);
        builder.setMessage(message);
        // The dialog cannot be cancelled, so its button is the only way out, and it leaves the
        // screen through onBackPressed.
        builder.setNegativeButton(Html.fromHtml("<b>" + getString(R.string.payments_back) + "<b>"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                onBackPressed();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    private void showRetryDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.ConfirmDialog);
        // Retry dismisses the dialog and runs downloadInvoice again, which rebuilds pdfFile and
        // sends a new request. The negative button leaves the screen instead.
        builder.setMessage(getString(R.string.payments_invoice_not_found) + " " + invoiceNumber);
        builder.setPositiveButton(Html.fromHtml("<b>" + getString(R.string.payments_retry) + "<b>"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                downloadInvoice();
            }
        });
        builder.setNegativeButton(R.string.payments_back, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                onBackPressed();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    private void trackClick() {
        HashMap<String, String> properties = new HashMap<>();
        properties.put("feature", "invoice");
        properties.put("object", "pay");
        properties.put("screen_name", "current_invoice_preview");
        // add_properties is sent as one string value holding the text shown, not as a nested map.
        properties.put("add_properties", "{'team': 'billing'}");
        AnalyticsUtil.logTrackEvent("click", properties);
    }

    @Override
    public void initViews() {
        actionBar.setTitle(R.string.payments_detail_title);
        actionBar.setBackVisible(true);
        actionBar.setCloseVisible(false);
        actionBar.bindActivity(this);
        // Share stays hidden until showPdf receives a non-empty file.
        actionBar.setShareVisible(false);
        pdfView = findViewById(R.id.pdf_view);
        payButton = findViewById(R.id.btn_pay);
        supportLayout = findViewById(R.id.ll_support);
        boolean payVisible = InvoiceHelper.INSTANCE.isPayable(invoice);
        // The view R.id.ll_pay is shown only for invoices that InvoiceHelper reports as payable.
        findViewById(R.id.ll_pay).setVisibility(payVisible ? View.VISIBLE : View.GONE);
        // The download starts only after pdfView and the action bar are set up, since showPdf uses
        // both.
        downloadInvoice();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_payments_detail;
    }

    @Override
    public void initListeners() {
        super.initListeners();
        payButton.setOnClickListener(this);
        supportLayout.setOnClickListener(this);
        // Share uses its own lambda, while pay and support route to onClick below.
        actionBar.setShareListener(v -> onShareClick(v));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_pay) {
            trackClick();
            Intent intent = new Intent(this, PaymentActivity.class);
            Bundle bundle = new Bundle();
            // The invoice goes under "data", the key PaymentActivity.onCreate reads.
            bundle.putParcelable("data", invoice);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (v.getId() == R.id.ll_support) {
            Navigator.INSTANCE.navigate(this, "/support/submit_request", null, 0, null, false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called only for whatever setup getInstance performs; the returned instance is not kept.
        Preferences.getInstance(BaseApp.Companion.getAppContext());
        // Reading the extra ahead of super.onCreate means invoice is set before anything the
        // superclass does during creation.
        invoice = getIntent().getExtras().getParcelable("data");
        super.onCreate(savedInstanceState);
    }

    public void showPdf(File pdfFile) {
        // A null or zero-length file counts as a failed download: the retry dialog opens and share
        // stays hidden.
        if (pdfFile == null || pdfFile.length() <= 0) {
            showRetryDialog();
            actionBar.setShareVisible(false);
            return;
        }
        actionBar.setShareVisible(true);
        // Renders with vertical scrolling from the first page, with double tap enabled, no
        // password and no scroll handle.
        pdfView.fromFile(pdfFile)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .defaultPage(0)
                .enableAnnotationRendering(false)
                .password(null)
                .scrollHandle(null)
                .enableAntialiasing(true)
                .spacing(0)
                .load();
    }


    @SuppressLint("CheckResult")
    public void handleResponse(ResponseBody body) {
        // Only the subtype is compared, so application/pdf takes the file branch and any other
        // type, such as application/json, is parsed as JSON.
        if (body.contentType().subtype().equals("pdf")) {
            Observable.just(body)
                    .map(new Function<ResponseBody, File>() {
                        @Override
                        public File apply(ResponseBody responseBody) throws Exception {
                            // Logs the thread name, which shows the copy running on an RxJava IO
                            // thread because of the subscribeOn below.
                            Log.w("DetailActivity", Thread.currentThread().getName());
                            InputStream is = responseBody.byteStream();
                            try {
                                FileOutputStream fos = new FileOutputStream(pdfFile);
                                try {
                                    // Copies in 4096-byte chunks. A 10,000-byte body takes as few
                                    // as three reads, of 4096, 4096 and 1808 bytes, before read
                                    // returns -1.
                                    byte[] buffer = new byte[4096];
                                    int len;
                                    while ((len = is.read(buffer)) != -1) {
                                        fos.write(buffer, 0, len);
                                    }
                                } finally {
                                    // The inner finally closes the file before the outer one
                                    // closes the stream, so both close even when a write fails.
                                    fos.close();
                                }
                            } finally {
                                is.close();
                            }
                            return pdfFile;
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<File>() {
                        @Override
                        public void accept(File file) throws Exception {
                            showPdf(file);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Any copy failure, including an IO error on the file, arrives here on
                            // the main thread and offers a retry.
                            throwable.printStackTrace();
                            showRetryDialog();
                            actionBar.setShareVisible(false);
                        }
                    });
        } else {
            try {
                JSONObject json = new JSONObject(body.string());
                // A code that is not an Integer throws ClassCastException and lands in the catch,
                // which offers a retry. A code of 0 or no code leaves the screen as it is with no
                // dialog.
                if (json.has("code") && ((Integer) json.get("code")) != 0) {
                    showErrorDialog(getString(R.string.payments_invoice_load_failed) + " (" + json.get("code") + ") ");
                }
            } catch (Exception e) {
                e.printStackTrace();
                showRetryDialog();
            }
        }
    }
}
