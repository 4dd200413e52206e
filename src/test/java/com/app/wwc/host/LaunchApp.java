package com.app.wwc.host;

import android.app.Activity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendStandIn;

/**
 * The README's start command: {@code mvn -B test -Dtest=LaunchApp [-Droute=/support/main]}.
 * Starts the backend stand-in on loopback (hub.backend.url), launches the manifest's launcher
 * (MyApplication, then MainActivity), lets it run past the splash (accepting the privacy policy), prints the screen it reached with
 * its texts and writes target/screenshots/<Activity>.png. With -Droute it then opens that route from
 * the running app through ARouter, as Navigator does, and does the same for that screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void launch() throws Exception {
        // 3 s reach the next screen.
        AppDriver driver = new AppDriver().launch().agreeToTerms().run(3000);
        report(driver);
        String route = System.getProperty("route");
        if (route != null && !route.isEmpty()) {
            driver.open(route);
            driver.run(2000);
            report(driver);
        }
    }

    private static void report(AppDriver driver) throws Exception {
        Activity screen = driver.current();
        String line = "SCREEN " + screen.getClass().getSimpleName() + ": " + driver.texts()
                + "\nSCREENSHOT " + driver.screenshot().getAbsolutePath();
        System.out.println(line);
    }
}
