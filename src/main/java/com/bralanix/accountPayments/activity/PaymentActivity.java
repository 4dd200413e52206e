/*
 * Shows an invoice's summary and runs a payment for it through the Alipay SDK. A pay tap, allowed
 * only while the agreement icon is visible, swaps the button for a spinner and chains two service
 * calls. createInvoice returns a token that is saved to preferences, then updateInvoice with the
 * invoice id returns a schemaUrl. payWithAlipay hands that to PayTask on a new thread, and
 * MyHandler receives the result map on the main thread to open SuccessActivity or FailActivity.
 * The service error handlers and the catch blocks restore the button and hide the spinner.
 */
package com.bralanix.accountPayments.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.bralanix.accountBase.util.TruncateUtil;
import com.bralanix.accountBase.util.ViewController;
import com.bralanix.accountPayments.model.Invoice;
import com.bralanix.accountPayments.model.PayResult;
import com.bralanix.account_preview.R;
import com.bralanix.appkit.dataprovider.invoices.InvoicesServiceImpl;
import com.bralanix.appkit.utils.ToastUtil;
import com.bralanix.foundation.Preference;
import com.bralanix.serviceapi.ServiceCallback;
import com.bralanix.serviceapi.model.ErrorCode;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class PaymentActivity extends PaymentsBaseActivity {

    /**
     * Created with the activity on the main thread, so its messages are handled there; it keeps
     * only a weak reference back to the activity.
     */
    private Handler handler = new MyHandler(this);

    private TextView titleView;

    private TextView numberView;

    private TextView dateView;

    private TextView amountView;

    private View toggleButton;

    private View payButton;

    private View loadingView;

    private View shakeView;

    private ImageView detailIcon;

    private Invoice invoice;

    /**
     * Holds the last message built on payWithAlipay's worker thread before it is sent to handler.
     */
    public Message payMessage;

    /**
     * Static and holding a WeakReference, so a queued result does not keep a finished activity
     * alive. If the activity has been collected, the result is dropped.
     */
    static class MyHandler extends Handler {
        private WeakReference<PaymentActivity> activityRef;

        MyHandler(PaymentActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            PaymentActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // msg.obj is the map returned by PayTask.payV2, and the status text is parsed as an
            // int to pick the outcome.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            payResult.getResult();
            int status = Integer.valueOf(payResult.getResultStatus());
            // 9000 opens SuccessActivity and restores the button. Every other status opens
            // FailActivity with a mapped message: 6001, for instance, shows
            // payments_result_cancelled, and unlisted codes fall back to payments_result_failed.
            if (status == 9000) {
                Intent intent = new Intent(activity, SuccessActivity.class);
                activity.startActivity(intent);
                activity.loadingView.setVisibility(View.GONE);
                activity.payButton.setVisibility(View.VISIBLE);           }
            else {
                String msgToDisplay;
                switch (status) {
                    case 8000:
                        msgToDisplay = activity.getResources().getString(R.string.payments_result_processing);
                        break;
                    case 4000:
                        msgToDisplay = activity.getResources().getString(R.string.payments_result_failed);
                        break;
                    case 5000:
                        msgToDisplay = activity.getResources().getString(R.string.payments_result_repeated);
                        break;
                    case 6001:
                        msgToDisplay = activity.getResources().getString(R.string.payments_result_cancelled);
                        break;
                    case 6002:
                        msgToDisplay = activity.getResources().getString(R.string.payments_result_network);
                        break;
                    case 6004:
                        msgToDisplay = activity.getResources().getString(R.string.payments_result_unknown);
                        break;
                    default:
                        msgToDisplay = activity.getResources().getString(R.string.payments_result_failed);
                        break;
                }
                activity.showFailPage(msgToDisplay);
            }
        }
    }

    /**
     * Second step of the chain: sends the invoice id to updateInvoice, and on a zero code passes
     * the whole response JSON to handlePayResult.
     */
    private void createPayOrder(Map<String, Object> params) {
        new InvoicesServiceImpl().updateInvoice(params, new ServiceCallback<Object>() {
            @Override
            public void onError(int i, String s, Object data) {
                // Prefers the server message and falls back to payments_order_failed when it is
                // empty. In both cases the spinner gives way to the button again.
                if (!TextUtils.isEmpty(s)) {
                    ToastUtil.getInstance().showToast(PaymentActivity.this, s, Toast.LENGTH_LONG);
                } else {
                    ToastUtil.getInstance().showToast(PaymentActivity.this, getString(R.string.payments_order_failed), Toast.LENGTH_LONG);
                }
                loadingView.setVisibility(View.GONE);
                payButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(Object result) {
                try {
                    ResponseBody body = (ResponseBody) result;
                    JSONObject json = new JSONObject(body.string());
                    if (json.getInt("code") != 0) {
                        // A non-zero code is routed through onError with the server msg, so one
                        // place restores the UI.
                        onError(json.getInt("code"), json.getString("msg"), null);
                    } else {
                        handlePayResult(json);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Parsing failures, including a body that is not JSON, reuse onError with
                    // ERROR_UNKNOWN and the exception text.
                    onError(ErrorCode.ERROR_UNKNOWN.getCode(), e.getLocalizedMessage(), null);
                }
            }
        });
    }

    /**
     * Entry point from the pay button. Any exception thrown while starting the token request is
     * shown as a toast, using the exception text when there is one.
     */
    private void onPayClick() {
        try {
            if (invoice == null) {
                Toast.makeText(this, R.string.payments_no_invoice, Toast.LENGTH_SHORT).show();
                return;
            }
            requestPayToken();
        } catch (Exception e) {
            loadingView.setVisibility(View.GONE);
            payButton.setVisibility(View.VISIBLE);
            if (e.getLocalizedMessage() != null) {
                Toast.makeText(this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, R.string.payments_pay_failed, Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void requestPayToken() {
        TreeMap<String, Object> params = new TreeMap<>();
        // The token request carries only the channel name; the invoice itself goes in the later
        // updateInvoice call.
        params.put("payChannel", "APP_BILLING_REPAYMENT");

        new InvoicesServiceImpl().createInvoice(params, new ServiceCallback<Object>() {
            @Override
            public void onError(int i, String s, Object data) {
                loadingView.setVisibility(View.GONE);
                payButton.setVisibility(View.VISIBLE);
                ToastUtil.getInstance().showToast(PaymentActivity.this, s, Toast.LENGTH_LONG);
            }

            @Override
            public void onSuccess(Object result) {
                try {
                    ResponseBody body = (ResponseBody) result;
                    JSONObject json = new JSONObject(body.string());
                    if (json.getInt("code") != 0) {
                        onError(json.getInt("code"), json.getString("msg"), null);
                    } else {
                        // data must be a non-empty string. It is stored under payment_token before
                        // the order request, so the token stays saved even if that request then
                        // fails.
                        if (!TextUtils.isEmpty(json.getString("data"))) {
                            Preference.prefs.edit().putString("payment_token", json.getString("data")).apply();
                            String billingUuid = invoice.getId();
                            TreeMap<String, Object> params = new TreeMap<>();
                            params.put("billingUuid", billingUuid);
                            createPayOrder(params);
                        } else {
                            onError(ErrorCode.ERROR_UNKNOWN.getCode(), PaymentActivity.this.getString(R.string.payments_pay_failed), null);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onError(ErrorCode.ERROR_UNKNOWN.getCode(), e.getLocalizedMessage(), null);
                }
            }
        });
    }

    /**
     * Opens FailActivity with the text as its reason extra and resets this screen for another
     * attempt when the user returns.
     */
    private void showFailPage(String reason) {
        Intent intent = new Intent(this, FailActivity.class);
        intent.putExtra("reason", reason);
        startActivity(intent);
        loadingView.setVisibility(View.INVISIBLE);
        payButton.setVisibility(View.VISIBLE);
    }

    private void handlePayResult(JSONObject result) {
        try {
            // The spinner is cleared before the SDK is launched, so the button is tappable again
            // while the payment runs.
            loadingView.setVisibility(View.GONE);
            payButton.setVisibility(View.VISIBLE);

            // A null or empty response, or one without data, stops here with payments_no_schema.
            // data must then hold a schemaUrl string, or the lookup throws into the catch.
            if (result == null || result.length() <= 0 || !result.has("data") || result.getJSONObject("data") == null) {
                Toast.makeText(this, R.string.payments_no_schema, Toast.LENGTH_SHORT).show();
                return;
            }
            String schemaUrl = result.getJSONObject("data").getString("schemaUrl");
            // A null or empty id is sent as the empty string.
            String invoiceUUID = TextUtils.isEmpty(invoice.getId()) ? "" : invoice.getId();
            payWithAlipay(schemaUrl, invoiceUUID);
        } catch (Exception e) {
            loadingView.setVisibility(View.GONE);
            payButton.setVisibility(View.VISIBLE);
            if (e.getLocalizedMessage() != null) {
                Toast.makeText(this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, R.string.payments_pay_failed, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * payV2 is a blocking call, so it runs on a new thread. The result map is posted to handler to
     * be handled on the main thread.
     */
    private void payWithAlipay(final String schemaUrl, final String invoiceUUID) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PaymentActivity.this);
                Map<String, String> result = alipay.payV2(schemaUrl, true);
                alipay.getVersion();
                payMessage = handler.obtainMessage();
                payMessage.what = 123;
                payMessage.obj = result;
                final Bundle data = new Bundle();
                data.putString("invoiceUUID", invoiceUUID);
                payMessage.setData(data);
                handler.sendMessage(payMessage);
            }
        };
        new Thread(payRunnable).start();
    }

    @Override
    public void initViews() {
        actionBar.setTitle(R.string.payments_title);
        actionBar.setBackVisible(true);
        actionBar.setCloseVisible(false);
        actionBar.bindActivity(this);
        actionBar.setMoreVisible(false);

        amountView = findViewById(R.id.tv_amount);
        // dateView is the tv_currency view and below receives the currency, while titleView is
        // tv_date and receives the description.
        dateView = findViewById(R.id.tv_currency);
        ViewController.applyBoldTypeface(this, amountView);

        titleView = findViewById(R.id.tv_date);
        numberView = findViewById(R.id.tv_number);

        toggleButton = findViewById(R.id.ll_agree);
        payButton = findViewById(R.id.btn_pay);
        loadingView = findViewById(R.id.pb_paying);

        shakeView = findViewById(R.id.tv_agreement);

        detailIcon = findViewById(R.id.iv_agree);

        // The visible icon stands for accepted terms, so the agreement starts accepted and each
        // tap on ll_agree toggles it.
        detailIcon.setVisibility(View.VISIBLE);

        if (invoice != null) {
            titleView.setText(invoice.getDescription());
            numberView.setText(invoice.getNumber());
            dateView.setText(invoice.getCurrency());
            // Null amounts count as 0.00. The total wins when positive, otherwise amount is used:
            // a total of 120.00 with an amount of 100.00 shows 120.00, and a total of 0.00 with
            // 50.00 shows 50.00.
            Double totalAmount = invoice.getTotalAmount() == null ? 0.00 : invoice.getTotalAmount().doubleValue();
            Double amount = invoice.getAmount() == null ? 0.00 : invoice.getAmount().doubleValue();
            // Prefer the total amount when it is positive
            Double price = totalAmount > 0 ? totalAmount : amount;
            if (totalAmount.equals(amount)) {
                price = amount;
            }
            amountView.setText(TruncateUtil.INSTANCE.formatAmount(price, true));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment;
    }

    @Override
    public void initListeners() {
        super.initListeners();
        toggleButton.setOnClickListener(this);
        payButton.setOnClickListener(this);
        shakeView.setOnClickListener(this);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_agree) {
            if (detailIcon.getVisibility() == View.VISIBLE) {
                detailIcon.setVisibility(View.INVISIBLE);
            } else {
                detailIcon.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.btn_pay) {
            // With the agreement icon hidden, a pay tap only shows a toast. Otherwise the spinner
            // replaces the button until a callback restores it.
            if (detailIcon.getVisibility() != View.VISIBLE) {
                Toast.makeText(this, getString(R.string.payments_agree_first), Toast.LENGTH_SHORT).show();
                return;
            }
            loadingView.setVisibility(View.VISIBLE);
            payButton.setVisibility(View.GONE);
            onPayClick();
        } else if (id == R.id.tv_agreement) {
            // Tapping the agreement text shakes it and vibrates for 120 ms, using VibrationEffect
            // from API 26 and the older long overload below it.
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.payments_shake);
            shakeView.startAnimation(animation);
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(120, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(120);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Reading the extra ahead of super.onCreate means invoice is set before anything the
        // superclass does during creation.
        invoice = getIntent().getExtras().getParcelable("data");
        super.onCreate(savedInstanceState);
    }

}
