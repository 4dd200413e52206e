/*
 * Reads the "reason" extra before super.onCreate and shows it in initViews. Its two buttons route
 * through onClick, either back to the invoice list or closing this screen.
 */
package com.bralanix.accountPayments.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bralanix.account_preview.R;

/**
 * Shown after a failed payment; displays the reason from the intent after the prefix string
 * R.string.payments_fail_reason.
 */
public class FailActivity extends PaymentsBaseActivity {
    private String reason;

    private TextView reasonView;

    private View closeButton;

    private View viewInvoicesButton;

    @Override
    public void initViews() {
        actionBar.setTitle(R.string.payments_fail_title);
        actionBar.setBackVisible(true);
        actionBar.setCloseVisible(false);
        actionBar.bindActivity(this);

        reasonView = findViewById(R.id.tv_fail_reason);
        // String concatenation turns a missing extra into the text "null" after the prefix.
        reasonView.setText(getString(R.string.payments_fail_reason) + reason);

        closeButton = findViewById(R.id.btn_close);
        viewInvoicesButton = findViewById(R.id.btn_view_invoices);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment_fail;
    }

    @Override
    public void initListeners() {
        super.initListeners();
        viewInvoicesButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_view_invoices) {
            Intent listIntent = new Intent(FailActivity.this, InvoicesFilterActivity.class);
            // CLEAR_TOP finishes any activities above an existing InvoicesFilterActivity in the
            // task, such as payment screens opened from it.
            listIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(listIntent);
        } else if (id == R.id.btn_close) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            reason = intent.getStringExtra("reason");
        }
        super.onCreate(savedInstanceState);
    }
}
