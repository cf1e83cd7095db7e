/*
 * Drives the power-connected flow: a sticky battery broadcast supplies level 42 of 100 while
 * charging, the power-connected broadcast must start PopupHostActivity, and building that host
 * shows a dialog whose texts ScreenText reads. Closing the dialog must finish the host and clear
 * FogStateFlags.dialogShowing.
 */
package com.zennora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import com.wifiaide.fanjing.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.clean.state.FogStateFlags;
import scene.host.PopupHostActivity;

/** Connecting power shows the battery pop-up, filled from the battery, with its ad card; closing it ends the host. */
@RunWith(RobolectricTestRunner.class)
public class BatteryPopupTest {

    @Test
    public void powerConnectedShowsTheBatteryPopup() {
        Application app = RuntimeEnvironment.getApplication();
        // Sending the battery state sticky before power connects lets a receiver read the last
        // battery intent; 42 of 100 gives the 42% in the expected text.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 42)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        // Idling delivers the power broadcast, and the receiver's start of the host is then
        // recorded on the application.
        shadowOf(Looper.getMainLooper()).idle();
        Intent host = shadowOf(app).getNextStartedActivity();
        assertEquals(PopupHostActivity.class.getName(), host.getComponent().getClassName());

        PopupHostActivity activity = Robolectric.buildActivity(PopupHostActivity.class, host).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertTrue(ScreenText.of(activity).contains("电量 42%，正在充电，以下应用正在耗电"));
        assertTrue(ScreenText.of(activity).contains("推荐 · battery01"));

        popup.findViewById(R.id.iv_close).performClick();
        assertFalse(popup.isShowing());
        assertTrue(activity.isFinishing());
        assertFalse(FogStateFlags.dialogShowing.get());
    }
}
