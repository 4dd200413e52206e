/*
 * Confirmation screen shown after a payment, with a titled action bar that has a back arrow, and
 * one button that opens the invoice filter screen.
 */
package com.bralanix.accountPayments.activity;

import android.content.Intent;
import android.view.View;

import com.bralanix.account_preview.R;

public class SuccessActivity extends PaymentsBaseActivity {

    private View confirmButton;

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment_success;
    }

    @Override
    public void initViews() {
        actionBar.setTitle(R.string.payments_success_title);
        actionBar.setBackVisible(true);
        actionBar.setCloseVisible(false);
        actionBar.bindActivity(this);

        confirmButton = findViewById(R.id.btn_view_invoices);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_view_invoices) {
            Intent intent = new Intent(this, InvoicesFilterActivity.class);
            // CLEAR_TOP brings an invoice filter screen that already exists in this task to the
            // front and removes the activities above it, this one included.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }
}
