package com.app.wwc.base;

import backend.BackendStandIn;
import com.app.wwc.host.ARouterHost;
import com.app.wwc.host.AppDriver;
import com.blankj.utilcode.util.Utils;

import java.lang.reflect.Field;
import java.util.Collection;


/**
 * Robolectric uses this in place of the manifest's MyApplication (its "Test" + class name
 * convention): ARouter gets to find the route tables on the JVM before MyApplication's start runs.
 */
public class TestMyApplication extends MyApplication {
    @Override
    public void onCreate() {
        ARouterHost.prepare(this);
        // A device starts each run in a fresh process; here utilcode's Utils.getApp() would still
        // hand out an earlier test's application, and ActivityUtils.getTopActivity() an earlier
        // test's screen (the start would navigate from it, out of this test's sight).
        forgetEarlierActivities();
        Utils.init(this);
        // The app's first start in a JVM sets up the network for good (Network.init once): it
        // talks to the backend stand-in on loopback, whichever test class starts it first.
        BackendStandIn.start();
        super.onCreate();
    }

    /** Robolectric ends each test here: the test's screens end with it. */
    @Override
    public void onTerminate() {
        AppDriver.closeAll();
        super.onTerminate();
    }

    /** Empties utilcode's static lists of started activities and app-status listeners. */
    private static void forgetEarlierActivities() {
        try {
            Class<?> impl = Class.forName("com.blankj.utilcode.util.UtilsActivityLifecycleImpl");
            Field instance = impl.getDeclaredField("INSTANCE");
            instance.setAccessible(true);
            for (String name : new String[] {"mActivityList", "mStatusListeners"}) {
                Field list = impl.getDeclaredField(name);
                list.setAccessible(true);
                ((Collection<?>) list.get(instance.get(null))).clear();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
