/*
 * Runs the speed and delay tests against a LocalServer on this machine that serves two random 8
 * MiB images and a control config file. Every ping and delay host is redirected by system property
 * to loopback or to a name that never resolves. The server and properties are shared by the whole
 * class. The @Before method counts app starts and waits for each one's config POST, so every test
 * sees the config the server returns. runSpeedTest drives a test from its start button to the
 * result screen's intent, which the tests then build to read its text.
 */
package com.zennora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.wifiaide.fanjing.R;
import com.zennora.activity.DelayTestActivity;
import com.zennora.activity.NetWorkTestCompleteActivity;
import com.zennora.activity.NetworkTextActivity;
import com.zennora.net.bean.ControlBean;
import com.zennora.util.wifi.PingState;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Random;

import app.control.ApiConfig;
import lib.platform.sdk.core.util.common.AppUtils;
import server.LocalServer;

/** Speed test and delay test against this machine, with the control config from the local server. */
@RunWith(RobolectricTestRunner.class)
public class SpeedTestTest {
    /**
     * Static and started once for the class, so its request log keeps growing across tests.
     */
    private static LocalServer server;

    @BeforeClass
    public static void localServer() throws Exception {
        File root = Files.createTempDirectory("speedtest").toFile();
        // 8 << 20 is 8,388,608 bytes. Seed 1 gives the same bytes on every run, and both image
        // files share that content.
        byte[] image = new byte[8 << 20];
        new Random(1).nextBytes(image);
        Files.write(new File(root, "rand-3000px-1.jpg").toPath(), image);
        Files.write(new File(root, "rand-3000px-2.jpg").toPath(), image);
        server = new LocalServer(root).start();
        // The config sits at app-control/polling.config under the server root. Its speedtest_url
        // points back at this server, so the download reaches the images above.
        File config = new File(root, "app-control/polling.config");
        config.getParentFile().mkdirs();
        Files.write(config.toPath(), ("{\"swtich_all\":[{\"baidu_infostream\":\"1\",\"kuaishou\":\"1\"}],"
                + "\"test_need\":{\"speedtest_url\":\"" + server.getUrl() + "\"}}").getBytes(StandardCharsets.UTF_8));
        ApiConfig.INSTANCE.setBaseUrl(server.getUrl());
        ApiConfig.INSTANCE.setRetrofit(null);
        System.setProperty("update_base_url", UpdateServer.url());
        // The ping host and two delay hosts go to loopback. The third uses the reserved .invalid
        // domain, which never resolves, so that target is expected to show the timeout text.
        System.setProperty("ping_host", "127.0.0.1");
        System.setProperty("delay_host_taobao", "127.0.0.1");
        System.setProperty("delay_host_wechat", "localhost");
        System.setProperty("delay_host_weibo", "unreachable.invalid");
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    /**
     * Counts the tests started so far in this class. Robolectric builds a new application for each
     * test, and each one is expected to add one POST to the server log.
     */
    private static int apps;

    /** Each test's App fetches the control config once at start; waits until this one has landed. */
    @Before
    public void awaitConfig() throws InterruptedException {
        // Waits until the server has logged at least as many POSTs as tests so far and the held
        // config carries this server's speedtest URL; on the third test, for example, until three
        // POSTs. Gives up after 10 s without failing.
        apps++;
        long end = System.currentTimeMillis() + 10_000;
        while ((server.getRequests().stream().filter(r -> r.startsWith("POST")).count() < apps
                || AppUtils.controlBean().getTest_need() == null
                || !server.getUrl().equals(AppUtils.controlBean().getTest_need().getSpeedtest_url()))
                && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Starts the test and returns the result screen it opens. */
    private static Intent runSpeedTest() throws InterruptedException {
        // The stop label must appear right after the click, before the looper runs.
        NetworkTextActivity test = Robolectric.buildActivity(NetworkTextActivity.class).setup().get();
        test.findViewById(R.id.tv_speed).performClick();
        assertTrue(ScreenText.of(test).contains("中止测速"));
        // Real sleeps let the download threads progress while the looper is idled, for up to 20 s,
        // until the test screen records a started activity.
        long end = System.currentTimeMillis() + 20_000;
        Intent next = null;
        while (next == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(test).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(NetWorkTestCompleteActivity.class.getName(), next.getComponent().getClassName());
        // The test screen must finish itself when it opens the result screen.
        assertTrue(test.isFinishing());
        return next;
    }

    @Test
    public void controlConfigFromTheServerShowsTheTabs() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(server.getRequests().stream().anyMatch(r -> r.startsWith("POST /app-control/polling.config")));
        assertEquals(View.VISIBLE, home.findViewById(R.id.tab_info).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.tab_video).getVisibility());
    }

    @Test
    public void speedTestDownloadsFromTheConfiguredServer() throws Exception {
        Intent result = runSpeedTest();
        // A default of 0 makes a missing downKey extra fail the positive check.
        double down = result.getDoubleExtra("downKey", 0);
        assertTrue(down > 0);
        assertTrue(server.getRequests().stream().anyMatch(r -> r.startsWith("GET /rand-3000px-1.jpg")));
        Activity screen = Robolectric.buildActivity(NetWorkTestCompleteActivity.class, result).setup().get();
        List<String> texts = ScreenText.of(screen);
        // The result screen shows the rate with at most two decimals, so 12.3456 becomes "12.35
        // Mbps", plus a delay value in ms.
        assertTrue(texts.contains(new java.text.DecimalFormat("#.##").format(down) + " Mbps"));
        assertTrue(texts.stream().anyMatch(t -> t.matches("[0-9.]+ ms")));
    }

    @Test
    public void unreachableServersRateZeroNotTheLastRun() throws Exception {
        // Replaces the held config with one whose speed test URL is a closed local port, so the
        // download cannot succeed.
        ControlBean.TestNeed need = new ControlBean.TestNeed();
        need.setSpeedtest_url("http://127.0.0.1:9/");
        ControlBean bean = new ControlBean();
        bean.setTest_need(need);
        AppUtils.statusHolder().getLiveData().setValue(bean);
        // The last run's delays are still held; the ping target does not answer this time.
        PingState.INSTANCE.setPingDelay(42);
        PingState.INSTANCE.setAvgPingDelay(42);
        // The property is JVM-wide, so the finally block restores loopback for later tests.
        System.setProperty("ping_host", "unreachable.invalid");
        try {
            Intent result = runSpeedTest();
            // The -1 default makes a missing extra differ from the expected 0.0, compared with
            // zero tolerance.
            assertEquals(0.0, result.getDoubleExtra("downKey", -1), 0);
            Activity screen = Robolectric.buildActivity(NetWorkTestCompleteActivity.class, result).setup().get();
            // The screen must show "0 ms" rather than the 42 left over from the previous run.
            assertTrue(ScreenText.of(screen).toString(), ScreenText.of(screen).contains("0 ms"));
        } finally {
            System.setProperty("ping_host", "127.0.0.1");
        }
    }

    @Test
    public void delayTestShowsItsThreeTargets() throws Exception {
        DelayTestActivity test = Robolectric.buildActivity(DelayTestActivity.class).setup().get();
        long end = System.currentTimeMillis() + 20_000;
        // Polls while the in-progress label is still shown, for up to 20 s.
        while (ScreenText.of(test).contains("测试中") && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<String> texts = ScreenText.of(test);
        // Relies on ScreenText's depth-first order, in which the text right after each target's
        // label is that target's result. Both loopback targets must show milliseconds, and the
        // .invalid one must show the timeout label.
        assertTrue(texts.get(texts.indexOf("淘宝") + 1).matches("[0-9.]+ ms"));
        assertTrue(texts.get(texts.indexOf("微信") + 1).matches("[0-9.]+ ms"));
        assertEquals("超时", texts.get(texts.indexOf("微博") + 1));
        assertTrue(texts.contains("12"));
        assertTrue(texts.contains("8"));
        assertTrue(texts.contains("33%"));
    }
}
