// Stand-in for the NetEase Yidun one-click login SDK (com.netease.nis.quicklogin), which no public
// registry serves. One-click login is not available here: every request reports an error, so the
// app falls back to its own login screens.
package com.netease.nis.quicklogin;

import android.content.Context;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

public class QuickLogin {
    public static final String NOT_AVAILABLE = "one-click login is not available";
    private static final QuickLogin INSTANCE = new QuickLogin();

    private String appKey;
    private boolean debugMode;
    private UnifyUiConfig uiConfig;

    public static QuickLogin getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appKey) {
        this.appKey = appKey;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void setUnifyUiConfig(UnifyUiConfig config) {
        this.uiConfig = config;
    }

    public void prefetchMobileNumber(QuickLoginPreMobileListener listener) {
        listener.onGetMobileNumberError("", NOT_AVAILABLE);
    }

    public void onePass(QuickLoginTokenListener listener) {
        listener.onGetTokenError("", NOT_AVAILABLE);
    }

    /** No authorization page is ever open, so there is nothing to close. */
    public void quitActivity() {
    }

    public void clearScripCache(Context context) {
    }
}
