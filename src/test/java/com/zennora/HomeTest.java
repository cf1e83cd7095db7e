/*
 * Tests how MainActivity's tabs follow the ControlBean published through AppUtils.statusHolder().
 * With the control calls aimed at a closed port, the config stays empty and only the wifi fragment
 * shows; a config set on the live data shows the bar and the tabs its switches allow. The
 * BeforeClass methods set the base URLs before any activity starts, with the update URL pointing
 * at the local UpdateServer.
 */
package com.zennora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.wifiaide.fanjing.R;
import com.zennora.fragment.NewsFragment;
import com.zennora.fragment.WifiFragment;
import com.zennora.net.bean.ControlBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import app.control.ApiConfig;
import lib.platform.sdk.core.util.common.AppUtils;

/** The home screen's tabs follow the control config and keep their fragments. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @BeforeClass
    public static void localServers() {
        System.setProperty("update_base_url", UpdateServer.url());
        System.setProperty("control_base_url", "http://127.0.0.1:9/");
    }

    @BeforeClass
    public static void closedControlServer() {
        ApiConfig.INSTANCE.setBaseUrl("http://127.0.0.1:9/");
        ApiConfig.INSTANCE.setRetrofit(null);
    }

    /**
     * The real 500 ms sleep gives the failing fetch time to finish off the main thread; the idle
     * then delivers its result to the activity.
     */
    private static MainActivity startHome() throws InterruptedException {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The control fetch fails at once against the closed port and publishes an empty config.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /**
     * Builds a config with a single switches entry: news sets the info-stream switch and video
     * sets the video switch.
     */
    static ControlBean config(String news, String video) {
        ControlBean.SwtichAllBean switches = new ControlBean.SwtichAllBean();
        switches.setBaidu_infostream(news);
        switches.setKuaishou(video);
        ControlBean bean = new ControlBean();
        bean.setSwtich_all(Collections.singletonList(switches));
        return bean;
    }

    @Test
    public void withoutConfigOnlyTheWifiTabShows() throws InterruptedException {
        MainActivity home = startHome();
        assertTrue(home.getViewModel().getCurrentFragment() instanceof WifiFragment);
        assertEquals(View.GONE, home.findViewById(R.id.tab_bottom_bar).getVisibility());
    }

    @Test
    public void switchingTabsKeepsEachFragment() throws InterruptedException {
        MainActivity home = startHome();
        // config("1", "2") is expected to show the bar and the info tab but leave the video tab
        // hidden.
        AppUtils.statusHolder().getLiveData().setValue(config("1", "2"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, home.findViewById(R.id.tab_bottom_bar).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.tab_info).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.tab_video).getVisibility());
        Fragment wifi = home.getViewModel().getCurrentFragment();
        assertTrue(wifi instanceof WifiFragment);

        // Opening the info tab must hide the wifi fragment rather than remove it, and must
        // register the news fragment under the tag tab_news.
        home.findViewById(R.id.tab_info).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment news = home.getViewModel().getCurrentFragment();
        assertTrue(news instanceof NewsFragment);
        assertTrue(wifi.isAdded());
        assertTrue(wifi.isHidden());
        assertFalse(news.isHidden());
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag("tab_news"));
    }
}
