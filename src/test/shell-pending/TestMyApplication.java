package com.app.wwc.base;

import com.app.wwc.host.ARouterHost;

/**
 * Robolectric uses this in place of the manifest's MyApplication (its "Test" + class name
 * convention): ARouter gets to find the route tables on the JVM before MyApplication's start runs.
 */
public class TestMyApplication extends MyApplication {
    @Override
    public void onCreate() {
        ARouterHost.prepare(this);
        super.onCreate();
    }
}
