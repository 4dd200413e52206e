package com.app.wwc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.app.wwc.host.AppDriver;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.BackendStandIn;

/** The start, signed in (waits on TabActivity, /main/tab): the tabs, and a notice intent's path. */
@RunWith(RobolectricTestRunner.class)
public class StartSignedInTest {

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Before
    public void freshBackend() {
        BackendStandIn.reset();
    }

    private static void signIn() {
        RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE)
                .edit().putBoolean("preferenceLogin", true).commit();
    }

    private static List<String> names(AppDriver driver) {
        List<String> names = new ArrayList<>();
        for (Activity activity : driver.screens()) {
            names.add(activity.getClass().getSimpleName());
        }
        return names;
    }

    @Test
    public void signedInGoesToTheTabs() {
        signIn();
        AppDriver driver = new AppDriver().launch().agreeToTerms().run(6000);
        assertEquals("TabActivity", driver.current().getClass().getSimpleName());
    }

    @Test
    public void aNoticeIntentOpensItsPathAfterTheTabs() {
        signIn();
        Context app = RuntimeEnvironment.getApplication();
        Intent notice = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                .putExtra("path", "/web/view").putExtra("url", "about:blank");
        AppDriver driver = new AppDriver().start(notice).agreeToTerms().run(3000);
        List<String> names = names(driver);
        assertTrue(names.toString(), names.indexOf("TabActivity") > 0);
        assertEquals("WebViewActivity", driver.current().getClass().getSimpleName());
        assertEquals("about:blank", driver.current().getIntent().getStringExtra("url"));
    }
}
