package com.app.wwc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;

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

    /** sRGB relative luminance, as contrast ratios are worked out. */
    private static double luminance(int color) {
        int[] rgb = {Color.red(color), Color.green(color), Color.blue(color)};
        double[] weight = {0.2126, 0.7152, 0.0722};
        double sum = 0;
        for (int i = 0; i < 3; i++) {
            double c = rgb[i] / 255.0;
            sum += weight[i] * (c <= 0.03928 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4));
        }
        return sum;
    }

    /** The first start's privacy dialog: CANCEL's word, and OK's once the box is ticked, stand out from their buttons (contrast 4.5:1 or more). */
    @Test
    public void thePrivacyDialogsButtonsAreReadable() {
        driver = new AppDriver().launch();
        driver.runUntil(10_000, () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(com.peldevio.hubapp.R.id.btn_privacy_disagree) != null);
        TextView cancel = ShadowDialog.getLatestDialog().findViewById(com.peldevio.hubapp.R.id.btn_privacy_disagree);
        assertTrue(cancel.isShown());
        assertTrue("CANCEL contrast " + contrast(cancel), contrast(cancel) >= 4.5);
        ShadowDialog.getLatestDialog().findViewById(com.peldevio.hubapp.R.id.ctv_privacy_agree).performClick();
        TextView ok = ShadowDialog.getLatestDialog().findViewById(com.peldevio.hubapp.R.id.btn_privacy_confirm);
        assertTrue(ok.isEnabled());
        assertTrue("OK contrast " + contrast(ok), contrast(ok) >= 4.5);
    }

    private static double contrast(TextView button) {
        double text = luminance(button.getCurrentTextColor());
        double background = luminance(button.getBackgroundTintList().getColorForState(button.getDrawableState(), 0));
        return (Math.max(text, background) + 0.05) / (Math.min(text, background) + 0.05);
    }
}
