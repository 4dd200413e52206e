/*
 * Checks runtime permissions through a stored application context and declares an activity that
 * requests permissions. hasPermissions reads the context set by init, so init must run first.
 * Below API 23 every permission counts as granted. PermissionActivity reads the theme callback and
 * the permission list from the static instance, requests them, and finishes once any result
 * arrives.
 */
package com.bralanix.widgets.upgrade;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import java.util.List;

public final class PermissionUtils {

    /**
     * Set only by init; hasPermissions depends on it being set.
     */
    @SuppressLint("StaticFieldLeak") private static Context appContext;
    // Never assigned, so PermissionActivity always works against a null instance.
    private static PermissionUtils instance;

    private ThemeCallback themeCallback;
    private List<String> permissions;

    public static boolean hasPermissions(String... permissions) {
        // Returns false at the first permission not granted; an empty list returns true.
        for (String p : permissions) { if (!isGranted(p)) return false; }
        return true;
    }

    /**
     * Stores the application context, so the static field does not hold the caller's Activity.
     */
    public static void init(Context context) { appContext = context.getApplicationContext(); }

    private static boolean isGranted(String permission) {
        // Runtime permissions start at API 23 (M); below that, permissions are granted at install,
        // so the check is skipped.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(appContext, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean shouldSkipRequest(Activity activity) {
        return false;
    }

    private void onRequestFinished(Activity activity) {
    }

    public interface ThemeCallback {
        void apply(Activity activity);
    }

    public static class PermissionActivity extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // super.onCreate runs before finish even on this early exit, because an Activity must
            // call it.
            if (instance == null) { super.onCreate(savedInstanceState); finish(); return; }
            // The theme is applied before super.onCreate so it takes effect when the activity is
            // set up.
            if (instance.themeCallback != null) { instance.themeCallback.apply(this); }
            super.onCreate(savedInstanceState);

            if (instance.shouldSkipRequest(this)) { finish(); return; }

            if (instance.permissions != null) {
                int count = instance.permissions.size();
                // Request code 0x1; the answer arrives in onRequestPermissionsResult, which
                // finishes without inspecting the grants.
                requestPermissions(instance.permissions.toArray(new String[count]), 0x1);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            instance.onRequestFinished(this);
            finish();
        }
    }
}
