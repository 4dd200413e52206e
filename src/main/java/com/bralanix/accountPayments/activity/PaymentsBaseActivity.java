/*
 * Base screen for the payment activities: onCreate hides any action bar, inflates the subclass
 * layout from getLayoutId, finds the custom action bar, styles both system bars white with dark
 * status icons through ImmersionBar, then calls initViews followed by initListeners. Subclasses
 * can therefore use actionBar inside initViews, and can rely in initListeners on fields that
 * initViews has set. Selecting the home menu item closes the screen.
 */
package com.bralanix.accountPayments.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.LanguageUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.bralanix.accountBase.widget.WeworkActionBar;
import com.bralanix.account_preview.R;
import com.bralanix.widgets.utils.DeviceUtil;

public abstract class PaymentsBaseActivity extends AppCompatActivity implements View.OnClickListener {

    protected WeworkActionBar actionBar;
    protected ImmersionBar immersionBar;

    public abstract int getLayoutId();

    public abstract void initViews();

    public void initListeners() {

    }

    private void hideActionBars() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        if (getActionBar() != null) {
            getActionBar().hide();
        }
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(LanguageUtils.attachBaseContext(context));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        hideActionBars();
        super.onCreate(savedInstanceState);
        // Must run before findViewById: the layout of every subclass needs a view with id
        // action_bar, or the post call below fails on null.
        setContentView(getLayoutId());

        actionBar = findViewById(R.id.action_bar);
        // Posting moves the padding change onto the main thread's queue, so it runs after onCreate
        // has returned.
        actionBar.post(() -> applyStatusBarPadding());

        immersionBar = ImmersionBar.with(this);
        immersionBar
            .navigationBarColor(android.R.color.white)
            .statusBarColor(android.R.color.white)
            .statusBarDarkFont(true, 0.2f)
            .init();
        immersionBar.init();

        initViews();
        initListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // Pushes the content view below the status bar.
    private void applyStatusBarPadding() {
        // The top padding is replaced rather than added to, so a second call leaves the same
        // value; the other three sides keep their current padding.
        int statusBarHeight = DeviceUtil.getStatusBarHeight(this);

        View view = getWindow().getDecorView().findViewById(android.R.id.content);
        view.setPadding(
            view.getPaddingLeft(),
            statusBarHeight,
            view.getPaddingRight(),
            view.getPaddingBottom());
    }
}
