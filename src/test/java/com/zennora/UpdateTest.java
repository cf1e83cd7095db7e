/*
 * Robolectric tests that run the app's update check, settings rows, web pages and widget refresh,
 * and check dialogs, toasts, started intents and files. offer writes a version config and an APK
 * into the shared update server's directory. settle pumps the main looper while the app's server
 * requests finish. startWithUpdate carries one update from launch through the dialog's button to
 * DownloadService. @After removes the config, so each test starts with no update on offer.
 */
package com.zennora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import com.wifiaide.fanjing.R;
import com.zennora.activity.AboutUsActivity;
import com.zennora.activity.SettingActivity;
import com.zennora.activity.WebActivity;
import com.zennora.ad.WidgetBroadcast;
import com.zennora.fragment.WifiFragment;
import com.zennora.service.DownloadService;
import com.zennora.util.StorageUtils;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Settings rows, web pages, the update check and download, the widget refresh. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void servers() {
        // Set before any activity is built; url() returns the one shared server, so WifiTabTest
        // sets the same value and either class may run first.
        System.setProperty("update_base_url", UpdateServer.url());
        System.setProperty("control_base_url", "http://127.0.0.1:9/");
    }

    /** The local update server offers version ver, its APK at apkPath. */
    private static void offer(String ver, String apkPath) throws Exception {
        // The server answers the app's update check with this file: offer("1.0.10", "app.apk")
        // gives ver 1.0.10 and a url made of the server's URL plus app.apk, while missing.apk
        // names a file that is never written.
        File config = new File(UpdateServer.root, "app/update/config");
        config.getParentFile().mkdirs();
        Files.write(config.toPath(), ("{\"code\":200,\"data\":{\"ret\":1,\"ver\":\"" + ver + "\",\"log\":\"修复问题\",\"url\":\""
                + UpdateServer.url() + apkPath + "\"}}").getBytes(StandardCharsets.UTF_8));
        // Written every time: 200,000 zero bytes, the exact length
        // newerVersionDownloadsAndInstalls expects of the downloaded file.
        Files.write(new File(UpdateServer.root, "app.apk").toPath(), new byte[200_000]);
    }

    @After
    public void noVersion() {
        // Only the config goes; app.apk stays, and without a config nothing names it.
        new File(UpdateServer.root, "app/update/config").delete();
    }

    /**
     * Waits in wall-clock time because the app's requests to LocalServer finish on other threads;
     * every 20 ms it runs what they posted to the main looper, so settle(500) makes about 25
     * rounds.
     */
    private static void settle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static DialogFragment startWithUpdate(String ver, String apkPath) throws Exception {
        offer(ver, apkPath);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(500);
        DialogFragment dialog = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("UpdateDialog");
        assertNotNull(dialog);
        dialog.getDialog().findViewById(R.id.update_btn).performClick();
        // Robolectric only records startService, so the intent is checked here and delivered to a
        // service by hand below.
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
        // Started for this one download: the system does not start it again without one.
        assertEquals(Service.START_NOT_STICKY, Robolectric.buildService(DownloadService.class).create().get().onStartCommand(download, 0, 1));
        // One second for the download the service now runs to finish and post its result.
        settle(1000);
        return dialog;
    }

    @Test
    public void newerVersionDownloadsAndInstalls() throws Exception {
        startWithUpdate("1.0.10", "app.apk");
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The download is saved under the version's name, update_1.0.10.apk, and must match the
        // 200,000 bytes offer wrote.
        assertEquals(200_000, new File(StorageUtils.getDownloadDir(app), "update_1.0.10.apk").length());
    }

    @Test
    public void failedDownloadSaysSo() throws Exception {
        // missing.apk has no file in the server's directory, so the download fails.
        DialogFragment dialog = startWithUpdate("2.0", "missing.apk");
        assertEquals("下载失败，请重试", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.getDialog().isShowing());
    }

    @Test
    public void sameVersionShowsNothingAtStartButAnswersInSettings() throws Exception {
        // With ver 1.0.0 the startup check stays silent: no dialog and no toast.
        offer("1.0.0", "app.apk");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(500);
        assertNull(home.getSupportFragmentManager().findFragmentByTag("UpdateDialog"));
        assertNull(ShadowToast.getTextOfLatestToast());

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The current-version row runs the check again, and this time it answers with a toast that
        // the app is up to date.
        settings.findViewById(R.id.rel_current_version).performClick();
        settle(500);
        assertEquals("当前是最新版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsRowsDoTheirWork() throws Exception {
        File cached = new File(app.getCacheDir(), "pictures.bin");
        // 3 << 20 is 3,145,728 bytes, which the size row shows as 3.0MB (3,145,728 / 1024 / 1024 =
        // 3.0).
        Files.write(cached.toPath(), new byte[3 << 20]);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ScreenText.of(settings).contains("3.0MB"));
        settings.findViewById(R.id.rel_clear).performClick();
        assertFalse(cached.exists());
        assertTrue(ScreenText.of(settings).contains("0.0KB"));

        settings.findViewById(R.id.rel_comment_back).performClick();
        // The feedback row opens a dialog whose copy button puts the feedback address on the
        // clipboard.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        assertEquals("feedback@u-wifi.backend.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        settings.findViewById(R.id.rel_about_us).performClick();
        Intent about = shadowOf(settings).getNextStartedActivity();
        Activity aboutUs = Robolectric.buildActivity(AboutUsActivity.class, about).setup().get();
        aboutUs.findViewById(R.id.rel_private).performClick();
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(WebActivity.class, web).setup().get();
        assertTrue(ScreenText.of(page).contains("隐私政策"));
    }

    @Test
    public void widgetRefreshOpensTheWifiTab() {
        // An empty intent is enough for the widget receiver, which starts MainActivity with the
        // extra action=refresh.
        new WidgetBroadcast().onReceive(app, new Intent());
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals("refresh", home.getStringExtra("action"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getViewModel().getCurrentFragment() instanceof WifiFragment);
    }
}
