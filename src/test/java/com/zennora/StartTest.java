/*
 * Covers the consent flow in front of the splash: the protocol dialog on first start, the hint
 * dialog after a refusal, and the path to MainActivity once either dialog is agreed to. Dialogs
 * come from ShadowDialog and started activities from the splash's shadow. awaitNext is
 * package-visible for other tests and runs the paused clock until an activity is started.
 */
package com.zennora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.zennora.activity.SplashActivity;
import com.zennora.dialog.AppHintDialog;
import com.zennora.dialog.ProtocolDialog;

import android.app.Activity;
import java.time.Duration;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Consent, splash, home. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void localServers() {
        // No test reaches an outside host: the update check goes to a closed local port.
        System.setProperty("update_base_url", UpdateServer.url());
    }

    /**
     * idle() after setup lets the dialog show and any posted start-up work run before the test
     * looks.
     */
    private static SplashActivity start() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static Intent nextStarted(SplashActivity splash) {
        return shadowOf(splash).getNextStartedActivity();
    }

    /** Lets the splash ad load, show and close (the clock runs); the screen the activity then started. */
    static Intent awaitNext(Activity activity) throws InterruptedException {
        // Runs 100 ms virtual steps with short real sleeps for up to 15 s, and returns null if
        // nothing is started in time.
        long end = System.currentTimeMillis() + 15_000;
        Intent next = null;
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void agreeingLeadsHomeAndIsRemembered() throws InterruptedException {
        SplashActivity splash = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProtocolDialog);
        assertTrue(ScreenText.of(splash).contains("同意"));
        ((ProtocolDialog) dialog).getBinding().tvAgree.performClick();
        assertEquals(MainActivity.class.getName(), awaitNext(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Clearing the recorded dialogs means a null latest dialog proves the second start showed
        // none, because the agreement was remembered.
        ShadowDialog.reset();
        SplashActivity second = start();
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), awaitNext(second).getComponent().getClassName());
    }

    @Test
    public void refusingTwiceFinishesWithoutGoingHome() {
        SplashActivity splash = start();
        ((ProtocolDialog) ShadowDialog.getLatestDialog()).getBinding().tvUnAgree.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(hint instanceof AppHintDialog);
        // Refusing again in the hint must finish the splash without starting any activity.
        hint.findViewById(com.wifiaide.fanjing.R.id.tv_refused).performClick();
        assertTrue(splash.isFinishing());
        assertEquals(null, nextStarted(splash));
    }

    @Test
    public void agreeingInTheHintGoesHome() throws InterruptedException {
        SplashActivity splash = start();
        ((ProtocolDialog) ShadowDialog.getLatestDialog()).getBinding().tvUnAgree.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(com.wifiaide.fanjing.R.id.tv_Agree).performClick();
        assertEquals(MainActivity.class.getName(), awaitNext(splash).getComponent().getClassName());
    }
}
