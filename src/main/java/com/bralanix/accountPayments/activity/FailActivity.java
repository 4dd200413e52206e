package com.bralanix.accountPayments.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bralanix.account_preview.R;

/**
 * Shown after a failed payment; displays the reason from the intent after the prefix string
 * R.string.X.
 */
public class FailActivity extends PaymentsBaseActivity {
    private String reason;

    private TextView reasonView;

    private View closeButton;

    private View viewInvoicesButton;

    @Override
    public void initViews() {
        actionBar.setTitle(R.string.S);
        actionBar.setBackVisible(true);
        actionBar.setCloseVisible(false);
        actionBar.bindActivity(this);

        reasonView = findViewById(R.id.P);
        reasonView.setText(getString(R.string.X) + reason);

        closeButton = findViewById(R.id.j);
        viewInvoicesButton = findViewById(R.id.g);
    }

    @Override
    public int getLayoutId() {
        return R.layout.d;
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
        if (id == R.id.g) {
            Intent listIntent = new Intent(FailActivity.this, InvoicesFilterActivity.class);
            // If InvoicesFilterActivity is already in the task, this flag finishes every activity
            // above it, this one included.
            listIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(listIntent);
        } else if (id == R.id.j) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The reason is read before super.onCreate because initViews uses it.
        Intent intent = getIntent();
        if (intent != null) {
            reason = intent.getStringExtra("reason");
        }
        super.onCreate(savedInstanceState);
    }
}
