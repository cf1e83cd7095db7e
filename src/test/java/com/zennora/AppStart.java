/*
 * Drives a whole app start under Robolectric: launch sets up the launcher activity,
 * runUntilAdOrNext and follow advance the paused main looper in 100 ms steps under a 15-second
 * real-time cap, and show reads and draws the current window. Nothing the app posts to the main
 * thread runs until one of these helpers idles the looper, and the start test calls them in a
 * fixed order.
 */
package com.zennora;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * The README's start command: starts the app as Android does (the manifest's Application, then
 * its launcher activity), prints the visible texts of each screen and writes a PNG of it to
 * target/screens where the machine can draw. It agrees to the consent dialog, follows the app to
 * its splash ad and on to the home screen, starts the app a second time, then turns the screen off.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /**
     * Runs the test class through JUnitCore so it can start as a plain program, printing each
     * failure's trace and exiting 0 only when every test passed.
     */
    public static void main(String[] args) {
        Result result = new JUnitCore().run(AppStart.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Takes the first activity the package manager lists for the app package's launcher intent and
     * builds it through setup; an empty list fails with IndexOutOfBoundsException, and a class
     * that will not load fails with IllegalStateException.
     */
    private static Activity launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.wifiaide.fanjing");
        String name = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0).get(0).activityInfo.name;
        try {
            Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class)).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the app's clock until the splash ad shows or the activity has started the next screen. */
    private static void runUntilAdOrNext(Activity activity) {
        // The cap is real time: after 15 seconds the loop ends without error even if neither an ad
        // nor a next screen appeared.
        long end = System.currentTimeMillis() + 15_000;
        while (shadowOf(activity).peekNextStartedActivity() == null && System.currentTimeMillis() < end
                && ScreenText.of(activity).stream().noneMatch(t -> t.contains("开屏广告"))) {
            // Each pass moves the looper's clock 100 ms, so delayed tasks such as an ad timer fire
            // in simulated time; the short real sleep lets background threads post their results.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The activity the given one started (after its splash ad), created and shown. */
    private static Activity follow(Activity from) {
        long end = System.currentTimeMillis() + 15_000;
        while (shadowOf(from).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            // When nothing was started within the cap, the same activity comes back and the next
            // step shows it again.
            return from;
        }
        try {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void show(String step, Activity activity) {
        // The control config arrives from the network; the home screen settles once it is there.
        long end = System.currentTimeMillis() + 5_000;
        // The wait ends once the status holder's live data has any value or 5 seconds pass; a
        // config that never arrives does not fail the step.
        while (lib.platform.sdk.core.util.common.AppUtils.statusHolder().getLiveData().getValue() == null
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + step + ": " + activity.getClass().getSimpleName());
        List<String> texts = ScreenText.of(activity);
        texts.forEach(t -> System.out.println("  " + t));
        try {
            View view = activity.getWindow().getDecorView();
            // A showing dialog, such as the consent dialog, has its own window, so that window is
            // drawn instead of the activity.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                view = dialog.getWindow().getDecorView();
            }
            // Bitmap.createBitmap rejects a zero size, so a view that was never laid out gets a 1
            // by 1 picture.
            int width = Math.max(1, view.getWidth());
            int height = Math.max(1, view.getHeight());
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            File dir = new File("target/screens");
            dir.mkdirs();
            File png = new File(dir, step + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  (screenshot " + png.getPath() + ")");
        } catch (Throwable e) {
            System.out.println("  (no screenshot on this machine: " + e + ")");
        }
    }

    @Test
    public void start() {
        // Each property is set only when absent, so a run given -D values reaches real servers;
        // otherwise calls fail fast against a closed local port.
        if (System.getProperty("update_base_url") == null) {
            System.setProperty("update_base_url", "http://127.0.0.1:9/");
        }
        if (System.getProperty("control_base_url") == null) {
            System.setProperty("control_base_url", "http://127.0.0.1:9/");
        }
        if (System.getProperty("weather_url") == null) {
            System.setProperty("weather_url", "http://127.0.0.1:9/");
        }
        Activity first = launch();
        show("1-first-start", first);
        Dialog consent = ShadowDialog.getLatestDialog();
        // A dialog still showing after the first start is taken to be the consent dialog, and its
        // agree button is clicked; with none, the flow goes straight on.
        if (consent != null && consent.isShowing()) {
            consent.findViewById(com.wifiaide.fanjing.R.id.tv_Agree).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        runUntilAdOrNext(first);
        show("2-splash-ad", first);
        show("3-home", follow(first));
        // Forgetting the first run's dialogs keeps show from drawing a stale one during the second
        // start.
        ShadowDialog.reset();
        Activity second = launch();
        runUntilAdOrNext(second);
        show("4-second-start-splash-ad", second);
        show("5-home", follow(second));
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        // The screen-off broadcast must lead the app to start an activity; that intent is built
        // into LockHostActivity so its lock card can be shown.
        Intent lock = shadowOf(app).getNextStartedActivity();
        show("6-screen-off-lock-card", Robolectric.buildActivity(scene.host.LockHostActivity.class, lock).setup().get());
    }
}
