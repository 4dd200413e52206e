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
 * The README's start command: {@code mvn -B test -Dtest=LaunchApp [-Dsignin=true] [-Droute=/support/main]}.
 * With -Dsignin=true a member is signed in first, as the login flow stores it, so the start goes on to
 * the main tabs. The device's location fix is in the member's city (AppDriver's), or the one that
 * -Dhub.location.fix=latitude,longitude[,address] gives.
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
        // 3 s reach the next screen; signed in (-Dsignin=true), 6 s reach the tabs with the home page loaded.
        boolean signIn = Boolean.getBoolean("signin");
        AppDriver driver = new AppDriver();
        if (signIn) {
            driver.signIn(true);
        }
        driver.launch().agreeToTerms().run(signIn ? 6000 : 3000);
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
