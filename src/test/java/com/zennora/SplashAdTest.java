/*
 * Drives SplashActivity with consent already stored. It checks which splash ad is shown, that the
 * splash always proceeds to MainActivity, and what gets reported. Each test gets a fresh
 * LocalServer whose request log collects the report posts sent to report_url. config() replaces
 * the shipped splash setup with a temp JSON file named by splash_config, and @After clears both
 * properties and stops the server. startAndReachHome runs the paused main looper in 100 ms steps,
 * gathering every visible text, until the splash starts another activity.
 */
package com.zennora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.zennora.activity.SplashActivity;
import com.zennora.common.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lib.storage.core.kv.KvStore;
import server.LocalServer;

/** The splash slot runs its waterfall and roll, shows the best ad, reports (download milestones too), and always reaches home. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {
    private LocalServer reports;

    /**
     * Agreement is stored before the splash starts, so the consent dialog that StartTest exercises
     * does not stand in the way.
     */
    @Before
    public void agreedAndReportServer() throws Exception {
        System.setProperty("update_base_url", UpdateServer.url());
        System.setProperty("control_base_url", "http://127.0.0.1:9/");
        KvStore.getInstance().put(Constants.AGREE_PROTOCOL_KEY, true);
        // A new server for each test means the request log holds only this test's reports.
        reports = new LocalServer(Files.createTempDirectory("reports").toFile()).start();
        System.setProperty("report_url", reports.getUrl() + "report");
    }

    @After
    public void shippedConfig() {
        System.clearProperty("splash_config");
        System.clearProperty("report_url");
        reports.stop();
    }

    /**
     * Wraps the JSON as the value of open01 in a new temp file; config("{}") writes {"open01":{}}.
     * Tests that never call it run with the shipped config.
     */
    private static void config(String json) throws Exception {
        File file = File.createTempFile("splash", ".json");
        Files.write(file.toPath(), ("{\"open01\":" + json + "}").getBytes(StandardCharsets.UTF_8));
        System.setProperty("splash_config", file.getPath());
    }

    /** Starts the app and runs its clock until it leaves the splash; returns every text seen meanwhile. */
    private static List<String> startAndReachHome() throws InterruptedException {
        // Texts are gathered on every round because the ad can be gone before home starts. The
        // loop stops after 20 s of real time.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        List<String> seen = new ArrayList<>();
        long end = System.currentTimeMillis() + 20_000;
        Intent next = null;
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
            seen.addAll(ScreenText.of(splash));
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return seen;
    }

    /**
     * Waits 500 ms for report posts that are still in flight, then extracts the lowercase name
     * field from each request. A body with "name":"ad_show" yields ad_show, while a request
     * without such a field is added whole.
     */
    private List<String> reportNames() throws InterruptedException {
        Thread.sleep(500);
        List<String> names = new ArrayList<>();
        for (String request : reports.getRequests()) {
            names.add(request.replaceAll(".*\"name\":\"([a-z_]+)\".*", "$1"));
        }
        return names;
    }

    @Test
    public void theBestRankedAdShowsThenHomeAndEveryStepIsReported() throws Exception {
        List<String> seen = startAndReachHome();
        // With the shipped config, the 300 bid must be shown and the 200 bid never.
        assertTrue(seen.contains("广点通 开屏广告 · 出价 300"));
        assertFalse(seen.contains("穿山甲 开屏广告 · 出价 200"));
        List<String> names = reportNames();
        assertTrue(names.toString(), names.contains("ad_request"));
        assertTrue(names.toString(), names.contains("sdk_launch_request"));
        assertTrue(names.toString(), names.contains("sdk_finish_request"));
        assertTrue(names.toString(), names.contains("ad_show"));
    }

    @Test
    public void everyNetworkFailingStillReachesHome() throws Exception {
        // Every waterfall and roll item fails, so no ad text may appear, yet home must still be
        // reached.
        config("{\"timeout\":3000,\"waterfall\":[{\"platform\":\"gdt\",\"label\":\"广点通\",\"price\":300,\"category\":\"fail\"}],"
                + "\"roll\":[{\"platform\":\"ks\",\"label\":\"快手\",\"price\":150,\"category\":\"fail\"}]}");
        List<String> seen = startAndReachHome();
        assertFalse(seen.stream().anyMatch(t -> t.contains("开屏广告")));
    }

    @Test
    public void anItemWithNoNetworkIsCountedSoTheFailuresEndTheSplashBeforeTheTimeout() throws Exception {
        // The first item has platform none. It must count as a failure, so that together with the
        // failing second item the splash ends before the 3000 ms timeout. uptimeMillis advances
        // with the looper's virtual time.
        config("{\"timeout\":3000,\"waterfall\":[{\"platform\":\"none\",\"label\":\"无\",\"price\":400},"
                + "{\"platform\":\"gdt\",\"label\":\"广点通\",\"price\":300,\"category\":\"fail\"}]}");
        long start = SystemClock.uptimeMillis();
        startAndReachHome();
        assertTrue(SystemClock.uptimeMillis() - start < 3000);
    }

    @Test
    public void answersPastTheTimeoutAreNotWaitedFor() throws Exception {
        // An answer that arrives after the 2000 ms timeout must not be shown.
        config("{\"timeout\":2000,\"waterfall\":[{\"platform\":\"gdt\",\"label\":\"广点通\",\"price\":300,\"category\":\"slow\"}]}");
        List<String> seen = startAndReachHome();
        assertFalse(seen.stream().anyMatch(t -> t.contains("开屏广告")));
    }

    @Test
    public void rollAdsAtOrBelowTheFloorAreNotShownAndTheBestWins() throws Exception {
        // With a floor of 10, the ad priced 5 is not shown and 50 beats 30. The test then expects
        // the losing 30 to produce an ad_loss report.
        config("{\"timeout\":2000,\"minEcpm\":10,\"roll\":[{\"platform\":\"ks\",\"label\":\"低价\",\"price\":5},"
                + "{\"platform\":\"gdt\",\"label\":\"中价\",\"price\":30},{\"platform\":\"csj\",\"label\":\"高价\",\"price\":50}]}");
        List<String> seen = startAndReachHome();
        assertTrue(seen.contains("高价 开屏广告 · 出价 50"));
        assertFalse(seen.contains("低价 开屏广告 · 出价 5"));
        // The one above the floor that lost is told and reported.
        List<String> names = reportNames();
        assertTrue(names.toString(), names.contains("ad_loss"));
    }

    @Test
    public void anAppAdReportsEachDownloadMilestoneOnce() throws Exception {
        // The unitId doubles as the package that the download ad opens and that the install
        // broadcast later names.
        config("{\"timeout\":3000,\"waterfall\":[{\"platform\":\"gdt\",\"unitId\":\"com.example.game\",\"label\":\"广点通\","
                + "\"price\":300,\"category\":\"download\"}]}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ArrayList<View> ad = new ArrayList<>();
        // Gives the ad up to 50 rounds, 5 s of virtual time, to appear with exactly this text.
        for (int i = 0; i < 50 && ad.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            splash.getWindow().getDecorView().findViewsWithText(ad, "广点通 开屏广告 · 出价 300", View.FIND_VIEWS_WITH_TEXT);
        }
        // Clicks twice, yet the event list below must still hold each milestone once.
        ad.get(0).performClick();
        ad.get(0).performClick();
        assertEquals("market://details?id=com.example.game", shadowOf(splash).getNextStartedActivity().getDataString());
        splash.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.game")));
        shadowOf(Looper.getMainLooper()).idle();

        Thread.sleep(500);
        List<String> events = new ArrayList<>();
        for (String request : reports.getRequests()) {
            // Matches the eventtype digits with or without an opening quote and skips requests
            // without one. The order must be exactly the four values listed.
            Matcher event = Pattern.compile("\"eventtype\":\"?(\\d+)").matcher(request);
            if (event.find()) {
                events.add(event.group(1));
            }
        }
        assertEquals(List.of("1001", "1003", "1002", "1004"), events);
    }
}
