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

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** J1: consent, splash, home. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void localServers() {
        // No test reaches an outside host: the update check goes to a closed local port.
        System.setProperty("update_base_url", UpdateServer.url());
    }

    private static SplashActivity start() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static Intent nextStarted(SplashActivity splash) {
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void agreeingLeadsHomeAndIsRemembered() {
        SplashActivity splash = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProtocolDialog);
        assertTrue(ScreenText.of(splash).contains("同意"));
        ((ProtocolDialog) dialog).getBinding().tvAgree.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());

        ShadowDialog.reset();
        SplashActivity second = start();
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), nextStarted(second).getComponent().getClassName());
    }

    @Test
    public void refusingTwiceFinishesWithoutGoingHome() {
        SplashActivity splash = start();
        ((ProtocolDialog) ShadowDialog.getLatestDialog()).getBinding().tvUnAgree.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(hint instanceof AppHintDialog);
        hint.findViewById(com.wifiaide.fanjing.R.id.tv_refused).performClick();
        assertTrue(splash.isFinishing());
        assertEquals(null, nextStarted(splash));
    }

    @Test
    public void agreeingInTheHintGoesHome() {
        SplashActivity splash = start();
        ((ProtocolDialog) ShadowDialog.getLatestDialog()).getBinding().tvUnAgree.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(com.wifiaide.fanjing.R.id.tv_Agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }
}
