/*
 * Runs the Wi-Fi tool screens on Robolectric's paused main looper until each opens its result
 * screen, then builds that screen from the recorded intent and checks its ad card. run() advances
 * virtual time in 100 ms steps with a short real sleep so worker threads keep pace, and next()
 * turns the latest started intent into a live activity. The neighbour-table test points arp_table
 * at a temporary file. The last test checks RoundCornerRelativeLayout's radius array directly.
 */
package com.zennora;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.calteria.ccc.e.display.RoundCornerRelativeLayout;
import com.wifiaide.fanjing.R;
import com.zennora.activity.CommonResultActivity;
import com.zennora.activity.ProtectNetActivity;
import com.zennora.activity.SafeTextActivity;
import com.zennora.activity.SafeextCompleteActivity;
import com.zennora.activity.SpeedUpUpActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

/** The Wi-Fi tools run to their results, which carry a filled ad card. */
@RunWith(RobolectricTestRunner.class)
public class ToolScreensTest {

    @BeforeClass
    public static void servers() {
        System.setProperty("update_base_url", UpdateServer.url());
        System.setProperty("control_base_url", "http://127.0.0.1:9/");
    }

    /**
     * Duration.ofSeconds(9) gives 90 rounds; a time that is not a multiple of 100 ms rounds up to
     * the next step.
     */
    private static void run(Duration time) throws InterruptedException {
        for (long ms = 0; ms < time.toMillis(); ms += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(2);
        }
    }

    /** The screen that from started, shown, with its ad loaded. */
    private static Activity next(Activity from, Class<? extends Activity> type) {
        // Consumes the next started intent and checks its target before building, so a wrong
        // screen fails with a clear message.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static void assertAdCard(Activity screen) {
        // The ad container, its text and its single image must all be visible.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.adv).getVisibility());
        assertTrue(ScreenText.of(screen).contains("推荐 · finish01"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.adv_single_image).getVisibility());
    }

    @Test
    public void securityCheckMarksSixItemsThenShowsTheResult() throws Exception {
        SafeTextActivity check = Robolectric.buildActivity(SafeTextActivity.class).setup().get();
        run(Duration.ofSeconds(9));
        assertTrue(ScreenText.of(check).contains("检测完成"));
        assertTrue(check.isFinishing());
        assertAdCard(next(check, SafeextCompleteActivity.class));
    }

    @Test
    public void speedUpRefusesBackUntilDoneThenShowsTheResultAndGoesHome() throws Exception {
        SpeedUpUpActivity speedUp = Robolectric.buildActivity(SpeedUpUpActivity.class).setup().get();
        // The window manager shows the window; until then Lottie holds its animations back.
        ReflectionHelpers.callInstanceMethod(speedUp.getWindow().getDecorView().getViewRootImpl(), "dispatchAppVisibility",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        // Finishing before the speed-up is done must be refused with a toast and leave the
        // activity running.
        speedUp.finish();
        assertEquals("正在加速中，请稍后", ShadowToast.getTextOfLatestToast());
        assertFalse(speedUp.isFinishing());
        // The animations load on a worker thread; the screen's clock runs until the result opens.
        long end = System.currentTimeMillis() + 15_000;
        // peek leaves the intent queued so that next() can consume it.
        while (shadowOf(speedUp).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            run(Duration.ofMillis(100));
        }
        Activity result = next(speedUp, CommonResultActivity.class);
        // The reported gain must be between 12% and 18%.
        assertTrue(ScreenText.of(result).stream().anyMatch(t -> t.matches("网络速度提升1[2-8]%")));
        assertAdCard(result);
        // Once the result screen is open, finishing is accepted and starts MainActivity with
        // CLEAR_TOP.
        speedUp.finish();
        assertTrue(speedUp.isFinishing());
        Intent home = shadowOf(speedUp).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void antiFreeloadingListsTheNeighbourTable() throws Exception {
        // Besides the header, two rows have flags 0x2 and one has flags 0x0. The scan must report
        // two devices and list .23 but not .40.
        File table = File.createTempFile("arp", ".txt");
        Files.write(table.toPath(), ("IP address       HW type     Flags       HW address            Mask     Device\n"
                + "192.168.1.1      0x1         0x2         a4:5e:60:00:00:01     *        wlan0\n"
                + "192.168.1.23     0x1         0x2         a4:5e:60:00:00:17     *        wlan0\n"
                + "192.168.1.40     0x1         0x0         00:00:00:00:00:00     *        wlan0\n").getBytes(StandardCharsets.UTF_8));
        System.setProperty("arp_table", table.getPath());
        ProtectNetActivity scan = Robolectric.buildActivity(ProtectNetActivity.class).setup().get();
        // Gives the scan 3 s, then polls up to 5 s more for the completion label.
        run(Duration.ofSeconds(3));
        long end = System.currentTimeMillis() + 5_000;
        while (!ScreenText.of(scan).contains("扫描完成") && System.currentTimeMillis() < end) {
            run(Duration.ofMillis(100));
        }
        List<String> texts = ScreenText.of(scan);
        assertTrue(texts.contains("共发现2台设备"));
        assertTrue(texts.contains("192.168.1.23"));
        assertFalse(texts.contains("192.168.1.40"));

        // A table with only its header must produce the no-other-devices message.
        Files.write(table.toPath(), "IP address HW type Flags HW address Mask Device\n".getBytes(StandardCharsets.UTF_8));
        ProtectNetActivity empty = Robolectric.buildActivity(ProtectNetActivity.class).setup().get();
        run(Duration.ofSeconds(3));
        end = System.currentTimeMillis() + 5_000;
        while (!ScreenText.of(empty).contains("扫描完成") && System.currentTimeMillis() < end) {
            run(Duration.ofMillis(100));
        }
        assertTrue(ScreenText.of(empty).contains("未发现其他设备，网络很安全"));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void adCardCornersTakeEachRadiusOnceInDrawingOrder() throws InterruptedException {
        // Only the bottom radii are set. At xhdpi 1 dp is 2 px, so 4dp becomes 8 px and 8dp
        // becomes 16 px, each written as an x,y pair in the listed corner order.
        RoundCornerRelativeLayout corners = new RoundCornerRelativeLayout(Robolectric.buildActivity(Activity.class).get(),
                Robolectric.buildAttributeSet().addAttribute(R.attr.bottomLeftRadius, "4dp")
                        .addAttribute(R.attr.bottomRightRadius, "8dp").build());
        // Top-left, top-right, bottom-right, bottom-left, at two pixels a dp.
        assertArrayEquals(new float[]{0, 0, 0, 0, 16, 16, 8, 8}, corners.corners, 0.01f);
        // Lets the start-up config land before the test ends, so a still-queued post does not
        // leave the shared holder waiting for a later test.
        ScreenText.awaitControlConfig();
    }
}
