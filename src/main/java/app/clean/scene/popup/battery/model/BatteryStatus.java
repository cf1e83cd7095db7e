/*
 * A snapshot of the battery for the pop-up, built from the sticky ACTION_BATTERY_CHANGED
 * broadcast.
 */
package app.clean.scene.popup.battery.model;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.BatteryManager;

import java.util.ArrayList;
import java.util.List;

/** The battery as the pop-up shows it: level in percent and whether it charges. */
public class BatteryStatus {
    public final int level;
    public final boolean charging;
    /** Icons of the apps the pop-up lists, at most five. */
    public final List<Drawable> appIcons = new ArrayList<>();

    public BatteryStatus(int level, boolean charging) {
        this.level = level;
        this.charging = charging;
    }

    /** From the system's battery broadcast (ACTION_BATTERY_CHANGED). */
    public static BatteryStatus from(Intent battery) {
        // The scale is at least 1, so a zero or negative scale cannot divide by zero; a missing
        // scale counts as 100.
        int scale = Math.max(1, battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100));
        int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, 0);
        // The percent is level times 100 over scale in integer division, so level 45 of 100 gives
        // 45 and level 7 of 15 gives 46. A full status also counts as charging.
        return new BatteryStatus(battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / scale,
                status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL);
    }
}
