/*
 * Location picker: it reads a list of location models from the "locations" extra, shows it through
 * AccountLocationAdapter and, on confirm, returns the chosen location and company ids as an OK
 * result. The adapter's copy of the list holds the same model objects, so the selection flags it
 * sets are seen by findSelected on this activity's list. Closing the screen or tapping outside it
 * returns a cancelled result.
 */
package com.bralanix.account_preview.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LanguageUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.bralanix.account_preview.R;
import com.bralanix.account_preview.adapter.AccountLocationAdapter;
import com.bralanix.account_preview.model.AccountLocationModel;

import java.util.ArrayList;
import java.util.List;

public class AccountLocationSelectActivity extends AppCompatActivity implements View.OnClickListener {
    protected ImmersionBar immersionBar;
    private RecyclerView recyclerView;
    private List<AccountLocationModel> locations;

    private AccountLocationAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        immersionBar = ImmersionBar.with(this);
        immersionBar
                .navigationBarColor(android.R.color.white)
                .transparentStatusBar()
                .statusBarDarkFont(false, 0.2f)
                .init();

        // Without the extra, the screen closes at once and no layout is set; the overridden finish
        // still plays the exit animation.
        if (getIntent().hasExtra("locations")) {
            setContentView(R.layout.activity_account_location_select);
            initViews();
        } else {
            finish();
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initViews() {
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.v_outside).setOnClickListener(this);
        findViewById(R.id.btn_location_confirm).setOnClickListener(this);

        recyclerView = findViewById(R.id.rv_locations);
        adapter = new AccountLocationAdapter();
        recyclerView.setAdapter(adapter);

        // The extra has to be an ArrayList of AccountLocationModel; any other type fails this
        // cast.
        locations = (ArrayList<AccountLocationModel>) getIntent().getSerializableExtra("locations");
        adapter.setLocations(locations);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LanguageUtils.attachBaseContext(newBase));
    }

    @Override
    public void finish() {
        super.finish();
        // This runs on every close, so each way out of the screen uses location_select_out as the
        // exit animation, with no enter animation for the screen beneath.
        overridePendingTransition(0, R.anim.location_select_out);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.v_outside || view.getId() == R.id.iv_close) {
            setResult(RESULT_CANCELED);
            finish();
        } else if (view.getId() == R.id.btn_location_confirm) {
            AccountLocationModel selectedLocationModel = AccountLocationModel.findSelected(locations);
            // If nothing is selected, or the selected row has no location id, the screen stays
            // open and shows a hint.
            if (selectedLocationModel == null || TextUtils.isEmpty(selectedLocationModel.locationUuid)) {
                Toast.makeText(this, R.string.account_location_pick_one, Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent();
                // The caller reads these two keys from the result. Only the location id is
                // checked, so the company id may be empty.
                intent.putExtra("location", selectedLocationModel.locationUuid);
                intent.putExtra("company", selectedLocationModel.companyUuid);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }
}
