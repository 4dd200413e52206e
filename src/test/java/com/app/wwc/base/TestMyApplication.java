package com.app.wwc.base;

import com.app.wwc.host.ARouterHost;
import com.blankj.utilcode.util.Utils;

/**
 * Robolectric uses this in place of the manifest's MyApplication (its "Test" + class name
 * convention): ARouter gets to find the route tables on the JVM before MyApplication's start runs.
 */
public class TestMyApplication extends MyApplication {
    @Override
    public void onCreate() {
        ARouterHost.prepare(this);
        // A device starts each run in a fresh process; here utilcode's Utils.getApp() would still
        // hand out an earlier test's application.
        Utils.init(this);
        super.onCreate();
        ARouterHost.groupProviders();
    }
}
