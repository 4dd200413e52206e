package com.app.wwc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.app.wwc.host.AppDriver;
import com.app.wwc.receive.MyReceiver;
import com.bralanix.foundation.WWKV;
import com.bralanix.vr.view.VrPreviewMainFragment;
import com.google.android.material.tabs.TabLayout;
import com.peldevio.hubapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.BackendStandIn;
import cn.jpush.android.api.JPushInterface;

/** The start, signed in: the main tabs (TabActivity, /main/tab), their pages, and notices. */
@RunWith(RobolectricTestRunner.class)
public class StartSignedInTest {

    /**
     * Started once for the whole class; the tests share it and depend on reset for a fresh store.
     */
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    /**
     * Stays null if a test fails before building a driver, which endRun checks before closing.
     */
    private AppDriver driver;

    @Before
    public void freshBackend() {
        BackendStandIn.reset();
    }

    @After
    public void endRun() {
        if (driver != null) {
            driver.close();
        }
    }

    /**
     * Returns the simple class names in the order driver.screens() gives them, so a test can check
     * which screen sits under which.
     */
    private static List<String> names(AppDriver driver) {
        List<String> names = new ArrayList<>();
        for (Activity activity : driver.screens()) {
            names.add(activity.getClass().getSimpleName());
        }
        return names;
    }

    /**
     * Assigns the field before waiting, so endRun still closes the driver if the wait or a later
     * assertion fails.
     */
    private AppDriver startSignedIn(boolean member) {
        driver = new AppDriver().signIn(member).launch().agreeToTerms();
        // the door service reports over the network whether a member's tabs hold the door button (then 5 tabs)
        driver.runUntil(15_000, () -> driver.current() instanceof TabActivity
                && ((TabLayout) driver.current().findViewById(R.id.tab_layout)).getTabCount() == 5);
        // The extra 2 s after the tabs appear lets their pages load before a test inspects them.
        return driver.run(2000);
    }

    /**
     * Names the fragment behind the pager's current item and appends " (not shown)" when it is not
     * resumed or has no view. An assertion on the bare name, such as "MeMainFragment", therefore
     * fails for a page that exists but is off screen.
     */
    private static String page(TabActivity tabs) {
        ViewPager pager = tabs.findViewById(R.id.view_pager);
        Fragment shown = tabs.getTabModels().get(pager.getCurrentItem()).getFragment();
        return shown.getClass().getSimpleName() + (shown.isResumed() && shown.getView() != null ? "" : " (not shown)");
    }

    @Test
    public void aMemberLandsOnTheFourTabsAndEachTabShowsItsPage() {
        startSignedIn(true);
        TabActivity tabs = (TabActivity) driver.current();
        TabLayout tabLayout = tabs.findViewById(R.id.tab_layout);
        // home, discover, the door button (the member has doors), message, me
        assertEquals(5, tabLayout.getTabCount());
        assertTrue(tabs.getTabModels().get(2).isNonFragmentTab());
        assertEquals("HomePageMainFragment", page(tabs));
        // the home tab shows the backend's bookings of the signed-in member
        driver.runUntil(10_000, () -> driver.texts().contains("Harbour"));
        assertTrue(driver.texts().toString(), driver.texts().contains("Harbour"));
        // pages[i] is the page expected after clicking tab fragmentTabs[i]. Tab 2 is left out
        // because it holds no fragment, and ending on tab 0 checks the way back to home.
        String[] pages = {"DiscoverMainFragment", "MessageMainFragment", "MeMainFragment", "HomePageMainFragment"};
        int[] fragmentTabs = {1, 3, 4, 0};
        for (int i = 0; i < pages.length; i++) {
            // Clicks the tab's custom view, as a finger's tap on the tab would.
            tabLayout.getTabAt(fragmentTabs[i]).getCustomView().performClick();
            driver.run(500);
            assertEquals(pages[i], page(tabs));
        }
    }

    @Test
    public void theMeTabOfAMemberOffersTheAccountOverview() {
        startSignedIn(true);
        TabActivity tabs = (TabActivity) driver.current();
        ((TabLayout) tabs.findViewById(R.id.tab_layout)).getTabAt(4).getCustomView().performClick();
        driver.runUntil(10_000, () -> driver.texts().contains("Account overview"));
        assertTrue(driver.texts().toString(), driver.texts().contains("Account overview"));
    }

    @Test
    public void aUserOfNoCompanyGetsTheNonMemberHomeAndTheTourTab() {
        startSignedIn(false);
        TabActivity tabs = (TabActivity) driver.current();
        assertEquals("HomePageMainFragmentNonMember", page(tabs));
        assertEquals(5, tabs.getTabModels().size());
        assertTrue(tabs.getTabModels().get(2).isNonFragmentTab());
        driver.runUntil(10_000, () -> driver.texts().contains("VR preview"));
        assertTrue(driver.texts().toString(), driver.texts().contains("VR preview"));
    }

    /** The texts the VR Preview page (hosted in the tabs' pages) shows. */
    private static List<String> vrPreviewTexts(FragmentManager fragments) {
        // Walks the fragments depth-first through each child fragment manager, because VR preview
        // sits nested inside a tab page. Only VR preview fragments with a view add texts.
        List<String> texts = new ArrayList<>();
        for (Fragment fragment : fragments.getFragments()) {
            if (fragment instanceof VrPreviewMainFragment && fragment.getView() != null) {
                collect(fragment.getView(), texts);
            }
            texts.addAll(vrPreviewTexts(fragment.getChildFragmentManager()));
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not visible hides its whole subtree, so none of its texts are collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        // The instanceof check sits in the loop condition, so a view that is not a ViewGroup runs
        // the loop zero times.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    @Test
    public void aNonMembersStartShowsVrPreviewsSpaces() {
        // a start after the first: the door flag the last run kept (doors stay offered), so the tabs are built once
        WWKV.Companion.putBoolean("isShowDoorOpenIcon", true);
        startSignedIn(false);
        TabActivity tabs = (TabActivity) driver.current();
        // Discover: a non-member's first page there is VR Preview, built with the tabs
        ((TabLayout) tabs.findViewById(R.id.tab_layout)).getTabAt(1).getCustomView().performClick();
        // Waits on VR preview's own texts rather than driver.texts(), so the same words shown
        // elsewhere on the screen do not count.
        driver.runUntil(10_000, () -> vrPreviewTexts(tabs.getSupportFragmentManager()).contains("Bund Center"));
        List<String> shown = vrPreviewTexts(tabs.getSupportFragmentManager());
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("Shanghai", "Bund Center")));
    }

    @Test
    public void theStartLocatesTheDeviceInTheMembersCity() {
        startSignedIn(true);
        driver.open("/vr/container");
        driver.runUntil(10_000, () -> driver.texts().containsAll(java.util.Arrays.asList("Shanghai", "Bund Center")));
        assertTrue(driver.texts().toString(), driver.texts().containsAll(java.util.Arrays.asList("Shanghai", "Bund Center")));
    }

    @Test
    public void aPushedNoticeMarksTheMessageTab() {
        startSignedIn(true);
        TabActivity tabs = (TabActivity) driver.current();
        // Tab 3 is the message tab; its dot must start gone.
        View dot = ((TabLayout) tabs.findViewById(R.id.tab_layout)).getTabAt(3).getCustomView().findViewById(R.id.iv_dot);
        assertEquals(View.GONE, dot.getVisibility());
        // Delivers a "received" notice straight to the receiver, with no push service involved,
        // then expects the dot to turn visible.
        new MyReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED)
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 7));
        driver.run(300);
        assertEquals(View.VISIBLE, dot.getVisibility());
    }

    @Test
    public void anOpenedNoticeWithNoExtraDataLeavesTheTabsOnTop() {
        startSignedIn(true);
        Activity tabs = driver.current();
        // An opened notice carrying no path must leave the very same tab activity instance
        // current.
        new MyReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 7));
        driver.run(300);
        assertEquals(tabs, driver.current());
    }

    @Test
    public void aNoticeIntentOpensItsPathAfterTheTabs() {
        // This driver only sets up the signed-in state and is not kept in the field, so endRun
        // closes just the second one.
        new AppDriver().signIn(true);
        Context app = RuntimeEnvironment.getApplication();
        // The launcher intent carries the path and url extras a tapped notice would carry into a
        // cold start.
        Intent notice = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                .putExtra("path", "/web/view").putExtra("url", "about:blank");
        driver = new AppDriver().start(notice).agreeToTerms().run(3000);
        driver.runUntil(10_000, () -> driver.current() instanceof WebViewActivity);
        List<String> names = names(driver);
        // indexOf returns -1 when the name is absent, so "> 0" requires TabActivity to be present
        // and also not to be the first screen.
        assertTrue(names.toString(), names.indexOf("TabActivity") > 0);
        assertEquals(names.toString(), "WebViewActivity", driver.current().getClass().getSimpleName());
        assertEquals("about:blank", driver.current().getIntent().getStringExtra("url"));
    }
}
