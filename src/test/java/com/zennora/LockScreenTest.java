/*
 * Drives the lock screen end to end under Robolectric. A screen-off broadcast must start
 * LockHostActivity, which the test then builds and polls until the weather and ad texts appear.
 * Each test gets its own WeatherServer, backed by a one-region table in a temporary folder. The
 * server URL and the layout choice go through JVM-wide system properties, which clearSettings
 * removes after every test. Power broadcasts exercise the charging header and shimmer. Synthetic
 * touch sequences check that a short drag snaps back while a drag past a third of the width
 * finishes the activity.
 */
package com.zennora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.calteria.ccc.e.scene.R;
import com.calteria.ccc.e.scene.ui.VaaLockCleanLayout;
import com.calteria.ccc.e.scene.ui.VaaLockCleanLayoutNormal;
import com.calteria.ccc.e.scene.ui.VaaLockTimeHorizontalView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Locale;

import lib.sdk.ad.core.storage.PrefsHelper;
import scene.host.LockHostActivity;
import server.WeatherServer;

/** The screen turning off shows the lock card (time, weather, ad); charging switches the header; a slide past a third unlocks. */
@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {
    /**
     * TemporaryFolder creates a fresh directory for each test and deletes it afterwards, so every
     * test can create its own weather.json without clashing.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Runs after every test, pass or fail. The properties are JVM-wide, so a leftover lock_layout
     * of normal would make the next test's cast to VaaLockCleanLayout fail.
     */
    @After
    public void clearSettings() {
        System.clearProperty("weather_url");
        System.clearProperty("lock_layout");
    }

    /**
     * Idling the main looper lets the screen-off receiver run and record the activity it starts.
     * Robolectric records started activities but does not launch them, so the recorded intent is
     * used to build the host through its whole lifecycle.
     */
    private static LockHostActivity screenOff() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        Intent host = shadowOf(app).getNextStartedActivity();
        assertEquals(LockHostActivity.class.getName(), host.getComponent().getClassName());
        return Robolectric.buildActivity(LockHostActivity.class, host).setup().get();
    }

    /**
     * Polls against a 10-second wall-clock deadline. Each round advances the paused main looper by
     * 50 ms of virtual time and sleeps 5 ms of real time, so background work such as the weather
     * request can post its result. On failure, the assertion message prints the whole visible text
     * list.
     */
    private static void awaitText(LockHostActivity activity, String text) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!ScreenText.of(activity).contains(text) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
        assertTrue(ScreenText.of(activity) + " lacks " + text, ScreenText.of(activity).contains(text));
    }

    /** Drags the card from x=5 to x=80 (past the touch slop) and on to toX, releases it and lets it settle. */
    private static void slide(View mainView, float toX) {
        // All four events share downTime t and are 300 ms apart: DOWN at t, the two MOVEs at t+300
        // and t+600, and UP at t+900.
        long t = SystemClock.uptimeMillis();
        float y = mainView.getHeight() / 2f;
        // The MOVE to x=80 crosses the touch slop first, so the later move to toX counts as a drag
        // rather than a tap.
        float[] xs = {5, 80, toX, toX};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < xs.length; i++) {
            mainView.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 300L, actions[i], xs[i], y, 0));
        }
        // Sixty rounds of 20 ms give 1.2 s of virtual time. computeScroll is called by hand each
        // round, so a scroll-driven settle advances even though nothing is drawn.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            mainView.computeScroll();
        }
    }

    /**
     * Read once from the JVM default locale, so the table key and the expected text always agree;
     * with a default of en_US it is "US", and the expected weather line starts with "US ".
     */
    private static final String REGION = Locale.getDefault().getCountry();

    /** A weather server that knows the device's region; the card is pointed at it. */
    private WeatherServer weather() throws Exception {
        // Writes a one-entry table keyed by REGION. awaitText later expects the "21" value shown
        // as "21°" after the condition, with the advice on a second line. The caller must stop the
        // returned server.
        File table = folder.newFile("weather.json");
        Files.write(table.toPath(), ("{\"" + REGION + "\": {\"tc\": \"21\", \"wtid\": \"1\", \"wt\": \"晴\", \"fct\": \"适宜出行\"}}").getBytes("UTF-8"));
        WeatherServer weather = new WeatherServer(table).start();
        System.setProperty("weather_url", weather.getUrl());
        return weather;
    }

    @Test
    public void screenOffShowsTheLockCardAndASlideUnlocks() throws Exception {
        WeatherServer weather = weather();
        try {
            LockHostActivity activity = screenOff();
            // With no lock_layout property set, the host's layout must be the VaaLockCleanLayout
            // variant; otherwise this cast fails.
            VaaLockCleanLayout layout = (VaaLockCleanLayout) activity.layout;
            awaitText(activity, REGION + " 晴 21°\n适宜出行");
            awaitText(activity, "推荐 · bignormal");
            // The time text must be exactly two digits, a colon and two digits.
            assertTrue(layout.mainView.itemView.timeView.timeText.getText().toString().matches("\\d\\d:\\d\\d"));

            // Each power broadcast is followed by idle() so the receiver runs before the
            // assertions. Connecting must swap in the horizontal time view and the charging label,
            // and disconnecting must remove the label again.
            activity.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(layout.mainView.itemView.timeView instanceof VaaLockTimeHorizontalView);
            assertTrue(ScreenText.of(activity).contains("正在充电"));
            activity.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(ScreenText.of(activity).contains("正在充电"));

            // The width is read before any drag. The first drag to x=100 ends only 20 px past the
            // slop point, so the root must settle back to left 0 and the activity keeps running.
            // The second drag goes 10 px beyond a third of the width measured from x=80; with a
            // width of 480 that is 80+160+10=250, which must finish the activity.
            int width = layout.mainView.getWidth();
            slide(layout.mainView, 100);
            assertEquals(0, layout.mainView.root.getLeft());
            assertFalse(activity.isFinishing());
            slide(layout.mainView, 80 + width / 3f + 10);
            assertTrue(activity.isFinishing());
        } finally {
            weather.stop();
        }
    }

    @Test
    public void storedSceneDataWithoutRegionOrPlaceAsksForTheDevicesRegion() throws Exception {
        // Stored scene data holds only a city, while the weather table is keyed only by REGION.
        // The expected text starts with that city, so the lookup must still succeed with the
        // device's region.
        new PrefsHelper().putString(RuntimeEnvironment.getApplication(), "xm_lock_screen_data", "{\"city\":\"深圳\"}");
        WeatherServer weather = weather();
        try {
            awaitText(screenOff(), "深圳 晴 21°\n适宜出行");
        } finally {
            weather.stop();
        }
    }

    @Test
    public void simpleCardShowsTheAdAndSwitchesTheShimmerWhileCharging() throws Exception {
        // Selects the normal layout; clearSettings removes the property after the test.
        System.setProperty("lock_layout", "normal");
        LockHostActivity activity = screenOff();
        VaaLockCleanLayoutNormal layout = (VaaLockCleanLayoutNormal) activity.layout;
        awaitText(activity, "推荐 · bignormal");
        assertTrue(layout.mainView.shimmerRunning);

        activity.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        // While charging, the shimmer view's drawable must be created from the charge shimmer
        // resource.
        assertEquals(R.drawable.moke_screen_charge_shimmer, shadowOf(layout.mainView.shimmerView.getDrawable()).getCreatedFromResId());

        // Calling onPause on the layout directly must stop the shimmer.
        activity.layout.onPause();
        assertFalse(layout.mainView.shimmerRunning);
    }
}
