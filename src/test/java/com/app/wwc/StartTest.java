package com.app.wwc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.app.wwc.host.AppDriver;
import com.bralanix.widgets.upgrade.UpdateFragment;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import backend.BackendStandIn;
import backend.ShellRoutes;

/** The start, signed out: MyApplication, the splash, the version check, then the login screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    @Before
    public void freshBackend() {
        BackendStandIn.reset();
    }

    /**
     * Past the privacy policy the Umeng APM SDK keeps retrying its unreachable config server, and
     * each failed TLS socket holds file handles until collected: runs stop early and the handles
     * are freed between cases, so later classes can still open files.
     */
    private AppDriver driver;
    private ServiceController<FileDownloadService.SeparateProcessService> downloader;

    @After
    public void freeHandles() {
        if (driver != null) {
            driver.close();
        }
        if (downloader != null) {
            downloader.destroy();
        }
        System.gc();
        System.runFinalization();
    }

    @Test
    public void signedOutWithTheSameVersionGoesOnToLogin() {
        driver = new AppDriver().launch().agreeToTerms();
        driver.runUntil(15_000, () -> "LoginActivity".equals(driver.current().getClass().getSimpleName()));
        assertEquals("LoginActivity", driver.current().getClass().getSimpleName());
    }

    @Test
    public void aNewerVersionShowsTheUpgradeDialogAndWaits() {
        ShellRoutes.INSTANCE.release("1", 2, "Faster start", false);
        driver = new AppDriver().launch().agreeToTerms().run(3000);
        // the release check answers over the network: on a busy machine its dialog comes later
        driver.runUntil(15_000, () -> ((FragmentActivity) driver.current()).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof UpdateFragment));
        assertEquals(MainActivity.class, driver.current().getClass());
        assertNotNull(((FragmentActivity) driver.current()).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UpdateFragment).findFirst().orElse(null));
    }

    @Test
    public void updateNowDownloadsTheReleaseThenGoesOnToLogin() {
        ShellRoutes.INSTANCE.release("1", 2, "Faster start", false);
        // the downloader's service, which FileDownloader binds (its own process on a device)
        Intent bind = new Intent(RuntimeEnvironment.getApplication(), FileDownloadService.SeparateProcessService.class);
        downloader = Robolectric.buildService(FileDownloadService.SeparateProcessService.class, bind).create();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(bind.getComponent(), downloader.get().onBind(bind));
        driver = new AppDriver().launch().agreeToTerms();
        driver.runUntil(15_000, () -> updateDialog() != null);
        updateDialog().requireDialog().findViewById(com.bralanix.widgets.R.id.tv_ok).performClick();
        driver.runUntil(15_000, () -> "LoginActivity".equals(driver.current().getClass().getSimpleName()));
        assertEquals("LoginActivity", driver.current().getClass().getSimpleName());
    }

    private UpdateFragment updateDialog() {
        return (UpdateFragment) ((FragmentActivity) driver.current()).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UpdateFragment).findFirst().orElse(null);
    }
}
