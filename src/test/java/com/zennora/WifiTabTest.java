/*
 * Robolectric tests of the Wi-Fi tab. @Before gives the shadow WifiManager three scan results and
 * marks Home as connected. Each test opens MainActivity, reaches the tab's NewWifiAdapter through
 * the view model's current fragment, and drives row actions through the adapter's callback and the
 * dialogs that follow. Results are read back from saved configurations, toasts, shown dialogs and
 * screen text; delayed steps are reached by advancing the looper clock with idleFor instead of
 * waiting.
 */
package com.zennora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.wifiaide.fanjing.R;
import com.zennora.activity.WifiDetailActivity;
import com.zennora.adapter.NewWifiAdapter;
import com.zennora.dialog.ConnectNetErrorDialog;
import com.zennora.fragment.WifiFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.time.Duration;
import java.util.Arrays;

/** The Wi-Fi tab lists the networks the Wi-Fi manager sees and acts on them. */
@RunWith(RobolectricTestRunner.class)
public class WifiTabTest {
    private Application app;
    private WifiManager wifi;

    @BeforeClass
    public static void localServers() {
        // Same values as UpdateTest, set again because this class may be the first to run in the
        // process.
        System.setProperty("update_base_url", UpdateServer.url());
        System.setProperty("control_base_url", "http://127.0.0.1:9/");
    }

    @Before
    public void networks() {
        app = RuntimeEnvironment.getApplication();
        wifi = app.getSystemService(WifiManager.class);
        // Arguments are SSID, BSSID, capabilities, level in dBm and frequency. Cafe carries no WPA
        // flag, so it is the open network; Office has the strongest signal at -40.
        shadowOf(wifi).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("Office", "aa:bb:cc:00:00:01", "[WPA2-PSK-CCMP][ESS]", -40, 2412),
                ShadowScanResult.newInstance("Cafe", "aa:bb:cc:00:00:02", "[ESS]", -60, 2437),
                ShadowScanResult.newInstance("Home", "aa:bb:cc:00:00:03", "[WPA2-PSK-CCMP][ESS]", -70, 2462)));
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home");
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
        // Home is the connected network through its SSID and the COMPLETED supplicant state,
        // though its -70 signal is the weakest of the three.
        shadowOf(wifi).setConnectionInfo(info);
    }

    private void grant() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private MainActivity home() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The idle runs what setup() posted to the main looper, so the list is filled before tests
        // read it.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static NewWifiAdapter adapter(MainActivity home) {
        // Casts whatever fragment is current, so it holds only while the Wi-Fi tab is showing, as
        // it is right after home().
        WifiFragment tab = (WifiFragment) home.getViewModel().getCurrentFragment();
        RecyclerView recycler = tab.binding.recycler;
        return (NewWifiAdapter) recycler.getAdapter();
    }

    /** Taps "more" on the named row and then the given row of the action sheet. */
    private Dialog action(MainActivity home, String network, int actionId) {
        NewWifiAdapter adapter = adapter(home);
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getWifiName().equals(network)) {
                // With false the callback opens the row's action sheet, which the next lines tap
                // into.
                adapter.getOnWifiItemAction().invoke(adapter.getData().get(i), false);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        // If no row matched, no sheet opened and the click goes to whichever dialog was shown
        // last.
        ShadowDialog.getLatestDialog().findViewById(actionId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog the action opened, or the action sheet itself when the action opened none.
        return ShadowDialog.getLatestDialog();
    }

    private WifiConfiguration saved(String ssid) {
        for (WifiConfiguration config : wifi.getConfiguredNetworks()) {
            // WifiConfiguration.SSID holds the name in double quotes; null means nothing is saved
            // under that name.
            if (config.SSID.equals("\"" + ssid + "\"")) {
                return config;
            }
        }
        return null;
    }

    @Test
    public void listsNetworksWithTheConnectedOneFirst() {
        grant();
        MainActivity home = home();
        NewWifiAdapter adapter = adapter(home);
        // Home comes first although Office is 30 dB stronger (-40 against -70), so the connected
        // row outranks signal strength.
        assertEquals(3, adapter.getData().size());
        assertEquals("Home", adapter.getData().get(0).getWifiName());
        assertEquals("已连接", adapter.getData().get(0).getState());
        assertEquals("Office", adapter.getData().get(1).getWifiName());
        assertTrue(ScreenText.of(home).contains("已连接"));
    }

    @Test
    public void connectAsksForAPasswordAndJoinsWithIt() {
        grant();
        MainActivity home = home();
        Dialog connect = action(home, "Office", R.id.rlSafeConnect);
        // With the password field still empty, agreeing only warns: the dialog stays open and no
        // configuration is saved.
        connect.findViewById(R.id.tvAgree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertTrue(connect.isShowing());
        assertEquals(null, saved("Office"));

        ((EditText) connect.findViewById(R.id.etWifi)).setText("secret123");
        connect.findViewById(R.id.tvAgree).performClick();
        // The passphrase is saved in double quotes, the WifiConfiguration form for a text PSK, and
        // the network enabled is the one just saved.
        assertEquals("\"secret123\"", saved("Office").preSharedKey);
        assertTrue(shadowOf(wifi).getLastEnabledNetwork().first == saved("Office").networkId);

        // The system reports a failed authentication for the new network.
        app.sendBroadcast(new Intent(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, WifiManager.ERROR_AUTHENTICATING));
        // The app's receiver for that broadcast turns ERROR_AUTHENTICATING into a toast asking for
        // the password again.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("密码错误，请重新输入", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unlockJoinsAnOpenNetworkAndReportsALockedOne() {
        grant();
        MainActivity home = home();
        action(home, "Cafe", R.id.rlWifiKey);
        // Two seconds of looper time run the unlock's delayed steps; for the open Cafe they end
        // with a saved configuration.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotNull(saved("Cafe"));

        action(home, "Office", R.id.rlWifiKey);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Office is WPA2-protected, and unlocking it ends in the failure text naming the network.
        assertTrue(ScreenText.of(home).contains("解锁Office失败"));
    }

    @Test
    public void agreeingUnlocksOnceAndCancellingNever() {
        grant();
        MainActivity home = home();
        action(home, "Office", R.id.rlWifiKey).findViewById(R.id.tvAgree).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // getShownDialogs keeps every dialog shown during the test, so a count of 1 means agreeing
        // showed exactly one ConnectNetErrorDialog.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ConnectNetErrorDialog).count());

        action(home, "Office", R.id.rlWifiKey).findViewById(R.id.tvCancle).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ConnectNetErrorDialog).count());
    }

    @Test
    public void detailsShowTheNetwork() {
        grant();
        MainActivity home = home();
        action(home, "Office", R.id.rlWifiDetail);
        Intent next = shadowOf(home).getNextStartedActivity();
        WifiDetailActivity detail = Robolectric.buildActivity(WifiDetailActivity.class, next).setup().get();
        assertTrue(ScreenText.of(detail).contains("MAC：aa:bb:cc:00:00:01"));
        // The MAC line is Office's BSSID, and its [WPA2-PSK-CCMP] capabilities are shown as
        // WPA/WPA2.
        assertTrue(ScreenText.of(detail).contains("加密方式：WPA/WPA2"));
    }

    @Test
    public void missingPermissionsAndWifiOffShowTheirViews() {
        // Without location permission the system hands out no scan results.
        shadowOf(wifi).setScanResults(java.util.Collections.emptyList());
        MainActivity home = home();
        assertTrue(ScreenText.of(home).contains("去开启"));
        home.findViewById(R.id.tv_turn_on).performClick();
        assertEquals(88, shadowOf(home).getLastRequestedPermission().requestCode);
        assertEquals(4, shadowOf(home).getLastRequestedPermission().requestedPermissions.length);
        // Refused: the second tap opens the app's settings, and the return re-checks.
        home.findViewById(R.id.tv_turn_on).performClick();
        assertEquals(100, shadowOf(home).getNextStartedActivityForResult().requestCode);

        grant();
        wifi.setWifiEnabled(false);
        // Robolectric does not answer the request by itself, so the result for code 88 is
        // delivered by hand; new int[4] is four zeros, which is PackageManager.PERMISSION_GRANTED.
        home.onRequestPermissionsResult(88, new String[4], new int[4]);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ScreenText.of(home).contains("开启WiFi"));
        home.findViewById(R.id.tv_open_wifi).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvAgree).performClick();
        assertTrue(wifi.isWifiEnabled());
    }
}
