/*
 * Base activity for other screens to extend. It adapts the base context through ScreenUtil, hides
 * any action bar and sets up an ImmersionBar in onCreate, and applies the enter and exit
 * animations. It also offers an alert that cannot be cancelled and has a single button.
 */
package com.bralanix.accountInvoice.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.barlibrary.ImmersionBar;
import com.bralanix.accountBase.util.ScreenUtil;
import com.bralanix.account_preview.R;

/**
 * @描述 基类activity
 */

public class BaseActivity extends AppCompatActivity {
    protected ImmersionBar immersionBar;

    private void hideActionBars() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().i();
        }
        if (getActionBar() != null) {
            getActionBar().hide();
        }
    }


    protected void showAlertDialog(String appLanguage, String warn, boolean isFinishPage) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        builder.setMessage(warn);

        String action;
        // Any language string containing "en", such as "en-US", gets the English label; every
        // other value gets the Chinese one.
        if (appLanguage.contains("en")) {
            action = "Dismiss";
        } else {
            action = "确定";
        }
        builder.setNegativeButton(action,
            new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    dialog.dismiss();
                    if (isFinishPage) {
                        finish();

                    }
                }
            });
        // With cancelling disabled, back presses and outside taps do nothing, so the button is the
        // only way out; when isFinishPage is true, the button also closes the activity.
        builder.setCancelable(false);
        builder.show();
    }

    @Override
    protected void attachBaseContext(Context context) {
        Context adapterContext = ScreenUtil.adaptContext(context);
        super.attachBaseContext(adapterContext);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        hideActionBars();
        super.onCreate(savedInstanceState);
        immersionBar = ImmersionBar.b(this);
        immersionBar.b();
        immersionBar.c(android.R.color.white);
        immersionBar.a(true, 0.2f);
        immersionBar.b();
        overridePendingTransition(R.anim.enter, R.anim.exit);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // immersionBar is assigned in onCreate, so it is non-null by the time onDestroy calls a()
        // on it.
        immersionBar.a();
    }

}
