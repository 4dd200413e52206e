package com.app.wwc.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.LocationClient;
import com.bralanix.appkit.utils.LoginHelper;
import com.bralanix.foundation.GsonUtil;
import com.bralanix.serviceapi.bean.LoginBean;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.LoginRoutes;
import backend.ShellRoutes;

/**
 * Runs the app as the device would, for the launcher and the start's tests: starts an activity,
 * lets time pass on the main looper at the pace of the clock (background threads such as network
 * calls run meanwhile, so they answer within the app's timers as on a device) and brings up
 * each activity the app starts, so {@link #current()} is the screen the user would see. The app's
 * permission prompts are answered "allow", and the device is in the member's city: unless
 * hub.location.fix is set already, the location stand-in reports {@link #MEMBERS_CITY_FIX}.
 */
public final class AppDriver {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Activity> screens = new ArrayList<>();
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
    /** Each running screen started for a result, with the screen that asked for it. */
    private final Map<Activity, Activity> askers = new IdentityHashMap<>();
    /** Drivers not closed yet: the test's end closes them (see {@link #closeAll()}). */
    private static final List<AppDriver> OPEN = new ArrayList<>();

    /** At the member's building (the backend stand-in's Bund Center, Shanghai). */
    public static final String MEMBERS_CITY_FIX = "31.2337,121.4853,Shanghai";

    /**
     * The user allows what the manifest asks for, as when tapping "Allow" on each prompt. Frames come
     * every 250 ms: native drawing of an animating screen holds a few file handles per frame until the
     * garbage collector frees them, so 60 frames a second would run out of handles within seconds.
     */
    public AppDriver() {
        OPEN.add(this);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(250));
        if (System.getProperty(LocationClient.FIX_PROPERTY) == null) {
            System.setProperty(LocationClient.FIX_PROPERTY, MEMBERS_CITY_FIX);
        }
        try {
            String[] asked = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            if (asked != null) {
                shadowOf(app).grantPermissions(asked);
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Signs the backend's member in as the login flow does (a session of the backend, its login
     * answer stored by LoginHelper.saveLoginInfo): a full-time member of a company, or (member
     * false) a user of no company.
     */
    public AppDriver signIn(boolean member) {
        JsonObject bean = LoginRoutes.signIn(ShellRoutes.INSTANCE.signedInUser(member));
        LoginHelper.INSTANCE.saveLoginInfo(GsonUtil.getGson().fromJson(bean, LoginBean.class));
        return this;
    }

    /** Starts the manifest's launcher activity. */
    public AppDriver launch() {
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    public AppDriver start(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup().visible();
            screens.add(controller.get());
            controllers.add(controller);
            return this;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("No activity class for " + intent, e);
        }
    }

    /**
     * A first start asks to accept the privacy policy (backend stand-in's agreement): waits up to
     * 3 s for that dialog, then ticks its box and taps confirm as the user would.
     */
    public AppDriver agreeToTerms() {
        for (int t = 0; t < 30; t++) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            View confirm = dialog != null && dialog.isShowing()
                    ? dialog.findViewById(com.peldevio.hubapp.R.id.btn_privacy_confirm) : null;
            if (confirm != null) {
                dialog.findViewById(com.peldevio.hubapp.R.id.ctv_privacy_agree).performClick();
                confirm.performClick();
                return this;
            }
            run(100);
        }
        return this;
    }

    /**
     * Lets millis of app time pass, starting each activity the app asks for on the way; as on a
     * device, a screen started for a result hands its result to the screen that asked once it finishes.
     */
    public AppDriver run(long millis) {
        for (long t = 0; t < millis; t += 100) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Robolectric hands the most recent start first: launch them in the order the app started them
            List<Intent> started = new ArrayList<>();
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                started.add(0, next);
            }
            Activity asker = current();
            List<Intent> forResult = new ArrayList<>();
            ShadowActivity.IntentForResult request;
            while (asker != null && (request = shadowOf(asker).getNextStartedActivityForResult()) != null) {
                if (request.requestCode >= 0) {
                    forResult.add(request.intent);
                }
            }
            for (Intent intent : started) {
                if (intent.getComponent() != null && !toRunning(intent)) {
                    start(intent);
                    if (forResult.contains(intent)) {
                        askers.put(current(), asker);
                    }
                }
            }
            for (Activity screen : new ArrayList<>(askers.keySet())) {
                if (screen.isFinishing()) {
                    Activity to = askers.remove(screen);
                    if (!to.isFinishing()) {
                        shadowOf(to).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
                    }
                }
            }
        }
        return this;
    }

    /**
     * Lets app time pass, as {@link #run}, until the condition holds or maxMillis have passed (a busy
     * machine answers later); the caller then asserts on what it waited for.
     */
    public AppDriver runUntil(long maxMillis, BooleanSupplier condition) {
        for (long t = 0; t < maxMillis && !condition.getAsBoolean(); t += 100) {
            run(100);
        }
        return this;
    }

    /**
     * As on a device, a running activity that the manifest launches singleTop or singleTask (or an
     * intent with FLAG_ACTIVITY_SINGLE_TOP) takes the intent in onNewIntent: when on top, or, for
     * singleTask or FLAG_ACTIVITY_CLEAR_TOP, anywhere below, closing the screens above it. A standard
     * one that FLAG_ACTIVITY_CLEAR_TOP finds below closes with the screens above it and starts anew;
     * FLAG_ACTIVITY_CLEAR_TASK with FLAG_ACTIVITY_NEW_TASK closes every screen before the start.
     */
    private boolean toRunning(Intent intent) {
        int mode;
        try {
            mode = app.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        int newTask = Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK;
        if ((intent.getFlags() & newTask) == newTask) {
            for (ActivityController<? extends Activity> controller : controllers) {
                controller.get().finish();
            }
            return false;
        }
        boolean singleTask = mode == ActivityInfo.LAUNCH_SINGLE_TASK || mode == ActivityInfo.LAUNCH_SINGLE_INSTANCE;
        boolean clearTop = singleTask || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
        boolean standard = !singleTask && mode != ActivityInfo.LAUNCH_SINGLE_TOP && (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) == 0;
        if (standard && !clearTop) {
            return false;
        }
        for (int i = controllers.size() - 1; i >= 0; i--) {
            Activity activity = controllers.get(i).get();
            if (activity.isFinishing() || activity.isDestroyed()) {
                continue;
            }
            if (intent.getComponent().getClassName().equals(activity.getClass().getName())) {
                for (int above = standard ? i : i + 1; above < controllers.size(); above++) {
                    controllers.get(above).get().finish();
                }
                if (standard) {
                    return false;
                }
                controllers.get(i).newIntent(intent);
                return true;
            }
            if (!clearTop) {
                return false;
            }
        }
        return false;
    }

    /**
     * Opens a route from the running app the way Navigator does (ARouter, from the screen on top):
     * an activity comes up through {@link #run}; a fragment is hosted in the screen on top.
     * Returns what ARouter navigated to (the fragment or provider; null for an activity).
     */
    public Object open(String route) {
        Activity from = current();
        Object target = ARouter.getInstance().build(route).navigation(from != null ? from : app);
        if (target instanceof Fragment && from instanceof AppCompatActivity) {
            ((AppCompatActivity) from).getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, (Fragment) target, route).commitNow();
        }
        run(1000);
        return target;
    }

    /**
     * Ends the run as a device ends the process: destroys every screen still alive, so what they
     * registered in app-wide singletons (event bus subscriptions, app-status listeners) is released
     * and reaches no later test.
     */
    public void close() {
        OPEN.remove(this);
        for (int i = controllers.size() - 1; i >= 0; i--) {
            Activity activity = controllers.get(i).get();
            if (!activity.isDestroyed()) {
                controllers.get(i).pause().stop().destroy();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Closes each driver a test left open, as the process ends with the test: screens left alive
     * would otherwise still draw, observe and load pictures in the next test (whose app never
     * registered what they unregister).
     */
    public static void closeAll() {
        for (AppDriver driver : new ArrayList<>(OPEN)) {
            driver.close();
        }
    }

    /** The screen on top: the last started activity that has not finished. */
    public Activity current() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            if (!screens.get(i).isFinishing() && !screens.get(i).isDestroyed()) {
                return screens.get(i);
            }
        }
        return screens.isEmpty() ? null : screens.get(screens.size() - 1);
    }

    /** Every activity started so far, in order. */
    public List<Activity> screens() {
        return screens;
    }

    /** The texts shown on the current screen, in layout order. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        collect(current().getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /**
     * Views on a software layer draw through a drawing cache bitmap; under the native graphics of
     * the host each such draw holds file handles, so the screenshot draws them straight onto its
     * canvas (the picture is the same) and gives them their layer back afterwards.
     */
    private static void noSoftwareLayers(View view, List<View> changed) {
        if (view.getLayerType() == View.LAYER_TYPE_SOFTWARE) {
            view.setLayerType(View.LAYER_TYPE_NONE, null);
            changed.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                noSoftwareLayers(((ViewGroup) view).getChildAt(i), changed);
            }
        }
    }

    /** Draws the current screen into target/screenshots/<Activity>.png and returns the file. */
    public File screenshot() throws Exception {
        Activity activity = current();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        List<View> softwareLayers = new ArrayList<>();
        noSoftwareLayers(root, softwareLayers);
        root.draw(new Canvas(bitmap));
        for (View view : softwareLayers) {
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        File dir = new File("target/screenshots");
        dir.mkdirs();
        File file = new File(dir, activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
