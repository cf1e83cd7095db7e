/*
 * Builds MainActivity, then sets a hand-made control config on the shared status holder to decide
 * which of the news and video tabs appear. It then checks the news channel pager and the video
 * feed. For the whole class, update checks go to the local update server and control fetches go to
 * a closed local port.
 */
package com.zennora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.wifiaide.fanjing.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import lib.platform.sdk.core.util.common.AppUtils;

/** The news tab's channel pages and the video tab, as the control config switches them. */
@RunWith(RobolectricTestRunner.class)
public class NewsVideoTest {

    /**
     * Runs once before any activity is built, so both properties are in place when the app starts.
     */
    @BeforeClass
    public static void servers() {
        System.setProperty("update_base_url", UpdateServer.url());
        System.setProperty("control_base_url", "http://127.0.0.1:9/");
    }

    /**
     * The real 300 ms sleep followed by idle() gives start-up work posted from other threads time
     * to land before the test sets its own config on the live data.
     */
    private static MainActivity home(String news, String video) throws InterruptedException {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        AppUtils.statusHolder().getLiveData().setValue(HomeTest.config(news, video));
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    @Test
    public void newsTabShowsItsChannelsAndSwitchesPages() throws Exception {
        MainActivity home = home("1", "2");
        home.findViewById(R.id.tab_info).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = home.findViewById(R.id.tab_layout);
        // The news page must have five channel tabs. Selecting the tab at index 2 must move the
        // ViewPager2 to page 2 and show that channel's text.
        assertEquals(5, tabs.getTabCount());
        assertTrue(ScreenText.of(home).contains("资讯 · 推荐"));
        tabs.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((ViewPager2) home.findViewById(R.id.vp)).getCurrentItem());
        assertTrue(ScreenText.of(home).contains("资讯 · 娱乐"));
    }

    @Test
    public void videoTabShowsItsFeedAndTheNewsSwitchHidesNews() throws Exception {
        // With these switch values, the news tab must be gone and the video tab must still open
        // its feed.
        MainActivity home = home("2", "1");
        assertEquals(View.GONE, home.findViewById(R.id.tab_info).getVisibility());
        home.findViewById(R.id.tab_video).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ScreenText.of(home).contains("短视频"));
    }
}
