package com.app.wwc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.app.wwc.host.AppDriver;
import com.bralanix.widgets.upgrade.UpdateFragment;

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
import backend.ShellRoutes;

/** The start: MyApplication, the splash, the version check and where MainActivity goes next. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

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
    public void signedOutWithTheSameVersionGoesOnToLogin() {
        AppDriver driver = new AppDriver().launch().run(6000);
        assertEquals("LoginActivity", driver.current().getClass().getSimpleName());
    }

    @Test
    public void signedInGoesToTheTabs() {
        signIn();
        AppDriver driver = new AppDriver().launch().run(6000);
        assertEquals("TabActivity", driver.current().getClass().getSimpleName());
    }

    @Test
    public void aNewerVersionShowsTheUpgradeDialogAndWaits() {
        ShellRoutes.INSTANCE.release("1", 2, "Faster start", false);
        AppDriver driver = new AppDriver().launch().run(6000);
        assertEquals(MainActivity.class, driver.current().getClass());
        assertNotNull(((FragmentActivity) driver.current()).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UpdateFragment).findFirst().orElse(null));
    }

    @Test
    public void aNoticeIntentOpensItsPathAfterTheTabs() {
        signIn();
        Context app = RuntimeEnvironment.getApplication();
        Intent notice = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                .putExtra("path", "/web/view").putExtra("url", "about:blank");
        AppDriver driver = new AppDriver().start(notice).run(3000);
        List<String> names = names(driver);
        assertTrue(names.toString(), names.indexOf("TabActivity") > 0);
        assertEquals("WebViewActivity", driver.current().getClass().getSimpleName());
        assertEquals("about:blank", driver.current().getIntent().getStringExtra("url"));
    }
}
